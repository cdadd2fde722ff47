package com.mivanix.mall.common.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Holds a value for as long as the fragment's view lives. When the view is destroyed the value is
 * dropped, so adapters and bindings do not outlive their views. get() returns null after that.
 *
 * @param <T> the held value
 */
public class AutoClearedValue<T> {
    private T value;

    /**
     * Must be called while the fragment is attached, because the callbacks are registered on its
     * fragment manager. They are not recursive, so only this fragment's own view counts.
     */
    public AutoClearedValue(Fragment fragment, T value) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                            if (f == fragment) {
                                AutoClearedValue.this.value = null;
                                fm.unregisterFragmentLifecycleCallbacks(this);
                            }
                        }
                    }, false);
        }
        this.value = value;
    }

    public T get() {
        return value;
    }
}
