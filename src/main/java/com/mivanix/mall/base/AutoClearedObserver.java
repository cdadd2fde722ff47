/*
 * When a fragment's view is destroyed, removes that fragment's observers from each given
 * ICareLifecycle, then unregisters its callback so this happens once.
 */
package com.mivanix.mall.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * ViewModel数据观察器
 */
public class AutoClearedObserver {

    private ICareLifecycle[] lifecycles;

    public AutoClearedObserver(Fragment fragment, ICareLifecycle... lifecycles) {

        FragmentManager fragmentManager = fragment.getFragmentManager();

        // The fragment must be attached so getFragmentManager() returns a manager; false skips
        // fragments in child managers. lifecycles is read only when the callback fires.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                if (f == fragment) {
                    for (ICareLifecycle lifecycle : AutoClearedObserver.this.lifecycles) {
                        lifecycle.removeObservers(f);
                    }
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);

        this.lifecycles = lifecycles;
    }
}
