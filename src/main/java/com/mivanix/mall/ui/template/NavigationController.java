/*
 * Picks a child fragment from the "childFragment" value of a Bundle and puts it into one container
 * of the given FragmentManager. "commodity" gives a CommodityFragment and "note" gives a
 * NoteFragment, each with that same bundle as arguments. A null bundle, a missing key or any other
 * value yields no fragment, so dispatch does nothing.
 */
package com.mivanix.mall.ui.template;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class NavigationController {
    private FragmentManager mFragmentManager;
    private int mContainerId;

    public NavigationController(FragmentManager fragmentManager, int mContainerId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerId = mContainerId;
    }

    protected Fragment instantiateFragment(Bundle param) {
        if (param == null) return null;
        String childFragment = param.getString("childFragment", "");
        switch (childFragment) {
            case "commodity":
                return CommodityFragment.getFragment(param);
            case "note":
                return NoteFragment.getFragment(param);
        }
        return null;
    }

    public void dispatch(Bundle param) {
        Fragment fragment = instantiateFragment(param);
        if (fragment == null) return;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(mContainerId, fragment);
        // Commits even after state is saved, accepting that the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
