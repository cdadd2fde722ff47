/*
 * Wraps an Observer and forwards a value only when it is a different reference from the last value
 * forwarded.
 */
package com.mivanix.mall.common.util;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import timber.log.Timber;

public class DelegateObserver<T> implements Observer<T> {
   Observer<T> source;
   T prevValue;
    public DelegateObserver(Observer<T> observer) {
        this.source = observer;
    }

    @Override
    public void onChanged(@Nullable T curr) {
        // Values are compared by reference: an equal but distinct object is still forwarded. A
        // null first value is dropped because prevValue starts as null.
        if (prevValue == curr) {
            return;
        }else if (prevValue != null) {
            Timber.i("prevValue" + prevValue.toString());
            Timber.i("curr" + curr);
            Timber.i(this.hashCode() + "---------------");
        }
        this.prevValue = curr;
        source.onChanged(curr);
    }
}
