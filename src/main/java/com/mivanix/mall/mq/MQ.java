/*
 * Provides two process-wide, in-memory RxJava buses. Every bind method returns the same Event
 * subject, so an event pushed through any bind reaches subscribers of all of them. Bundles travel
 * on a separate subject: publish stamps queueName and action keys into a bundle and emits it, and
 * declare passes each subscriber only the bundles whose queueName matches.
 */
package com.mivanix.mall.mq;

import android.os.Bundle;

import com.mivanix.mall.vo.Event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class MQ {
    private static final Subject<Event> subject = PublishSubject.create();
    private static final PublishSubject<Bundle> messengerSubject = PublishSubject.create();

    public static Subject<Event> bindCommodity() {
        return subject;
    }

    public static Subject<Event> bindMain() {
        return subject;
    }

    public static Subject<Event> bindOrder() {
        return subject;
    }

    public static Subject<Event> bindUser() {
        return subject;
    }

    public static Subject<Event> bindIM() {return subject;}

    /**
     * PublishSubject does not replay, so subscribe here before publishing; bundles emitted earlier
     * are never seen.
     */
    public static Observable<Bundle> declare(String queueName) {
        return messengerSubject.filter(bundle -> queueName.equals(bundle.getString("queueName")));
    }

    public static void publish(String queueName, String action, Bundle bundle) {
        // Mutates the caller's bundle, overwriting any existing queueName or action entries.
        bundle.putString("queueName", queueName);
        bundle.putString("action", action);
        messengerSubject.onNext(bundle);
    }

    public static void publish(String queueName, String action) {
        Bundle bundle = new Bundle();
        bundle.putString("queueName", queueName);
        bundle.putString("action", action);
        messengerSubject.onNext(bundle);
    }

}
