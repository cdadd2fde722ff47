package com.mivanix.mall;

import static org.junit.Assert.fail;

import android.arch.lifecycle.LiveData;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Waits, bounded, for a LiveData that Room or a background executor fills to hold a wanted value.
 * The query is asked again now and then, for rows written through another database instance.
 */
public final class LiveDataWait {
    private LiveDataWait() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T await(Supplier<LiveData<T>> query, Predicate<T> wanted) throws InterruptedException {
        final Object[] box = new Object[1];
        for (int i = 0; i < 250; i++) {
            if (i % 10 == 0) query.get().observeForever(value -> box[0] = value);
            ShadowLooper.idleMainLooper();
            if (wanted.test((T) box[0])) return (T) box[0];
            Thread.sleep(20);
        }
        fail("no wanted value, last: " + box[0]);
        return null;
    }
}
