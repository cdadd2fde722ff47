/*
 * Controls which fragment is visible in one container of a FragmentActivity, keyed by a string
 * tag. On first creation, dispatch reads the starting tag from the intent's "fragment" extra;
 * after recreation it uses the tag saved by saveState. Either way the tag goes to to(). to()
 * reuses a fragment already added under the tag or asks the subclass's instantiateFragment for a
 * new one. It marks the shown fragment as the manager's primary navigation fragment, which is what
 * saveState reads.
 */
package com.mivanix.mall.base;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mivanix.mall.common.R;

import java.util.List;

/**
 * fragment控制器
 */
public abstract class AbstractController implements Controller {

    private final int mContainerId;
    private FragmentActivity mActivity;
    protected FragmentManager mFragmentManager;
    private Window window;


    public AbstractController(FragmentActivity activity, int containerId) {
        mActivity = activity;
        mFragmentManager = mActivity.getSupportFragmentManager();
        mContainerId = containerId;
        window = mActivity.getWindow();
    }

    /**
     * When fitting is off, the status bar becomes transparent and system UI flags are cleared; the
     * common container view, if present, gets the flag either way. setStatusBarColor needs API 21.
     */
    @TargetApi(21)
    private void setFitsSystemWindows(boolean fitsSystemWindows) {
        if (!fitsSystemWindows) {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(0);
        }
        FrameLayout container = mActivity.findViewById(R.id.container);
        if (container != null) {
            container.setFitsSystemWindows(fitsSystemWindows);
        }
    }


    /**
     * 指定fragment
     */
    public void dispatch(@Nullable Bundle savedInstanceState) {
        // On restore the fragment manager has already re-added the fragments, so restoreState only
        // has to show the saved tag again.
        if (savedInstanceState == null) {
            Bundle extras = mActivity.getIntent().getExtras();
            if (extras == null) {
                Toast.makeText(mActivity, "负载不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            String fragment = extras.getString("fragment", null);
            if (TextUtils.isEmpty(fragment)) {
                Toast.makeText(mActivity, "路径不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            //fitsSystemWindows
            setFitsSystemWindows(getFitsSystemWindows(fragment));
            to(fragment, extras);
        } else {
            restoreState(savedInstanceState);
        }
    }


    public abstract Fragment instantiateFragment(String path, Bundle extras);


    /**
     * 跳转与返回
     */
    public void to(String tag) {
        to(tag, null);
    }

    @Override
    public void to(String tag, Bundle extras) {
        Fragment cur = mFragmentManager.getPrimaryNavigationFragment();
        Fragment target = mFragmentManager.findFragmentByTag(tag);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // A new fragment hides the current one and joins the back stack only when a current one
        // exists, so the first fragment added is not put on the back stack.
        if (target == null) {
            target = instantiateFragment(tag, extras);
            if (target == null) {
                //不应该出现的情况
                Toast.makeText(mActivity, "页面404", Toast.LENGTH_SHORT).show();
                mActivity.finish();
                return;
            }
            if (cur != null)
                transaction.hide(cur);
            transaction.add(mContainerId, target, tag)
                    .setPrimaryNavigationFragment(target);
            if (cur != null) {
                transaction.addToBackStack(tag);
            }
        } else {
            // An existing fragment is shown by hiding every other fragment in the manager; with a
            // single fragment nothing changes. Example: with A and B added and B primary, to("A")
            // shows A, hides B and makes A primary.
            List<Fragment> fragments = mFragmentManager.getFragments();
            if (fragments != null) {
                int count = fragments.size();
                if (count > 1) {
                    for (Fragment fragment : fragments) {
                        if (tag.equals(fragment.getTag())) {
                            transaction.setPrimaryNavigationFragment(target)
                                    .show(fragment);
                        } else {
                            transaction.hide(fragment);
                        }
                    }
                }
            }
        }

        transaction.commitAllowingStateLoss();
    }


    /**
     * Saves the primary fragment's tag under "curFragmentName" for restoreState.
     */
    public void saveState(Bundle outState) {
        Fragment crutFragment = this.mFragmentManager.getPrimaryNavigationFragment();
        outState.putString("curFragmentName", crutFragment.getTag());
    }


    public void restoreState(Bundle savedInstanceState) {
        String crutFragmentName = savedInstanceState.getString("curFragmentName");
        if (!TextUtils.isEmpty(crutFragmentName))
            to(crutFragmentName, null);
    }

    @Override
    public void replace(String tag, Bundle extras) {
        // Unlike to(), this always builds a new fragment, replaces whatever the container holds
        // and adds nothing to the back stack.
        Fragment target = instantiateFragment(tag, extras);
        mFragmentManager.beginTransaction()
                .replace(mContainerId, target, tag)
                .setPrimaryNavigationFragment(target)
                .commitAllowingStateLoss();
    }

    /**
     * Default for every tag; subclasses can override it to choose per-fragment status bar handling
     * in dispatch.
     */
    public boolean getFitsSystemWindows(String tag) {
        return true;
    }

}
