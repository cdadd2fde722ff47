/*
 * Maps tab positions to fragments in one container. Each created fragment stays added, and
 * switching uses hide and show instead of replace. setPrimaryItem and destroyItem queue their work
 * on a FragmentTransaction that is started lazily and kept in mCurTransaction. Nothing takes
 * effect until commitAllowingStateLoss commits that transaction and clears the field, so callers
 * commit after each batch. Fragments are looked up by a tag built from the position, so a fragment
 * already registered under that tag is reused instead of created again.
 */
package com.mivanix.mall.app.widget;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public abstract class NavigationAdapter {
    /**
     * This holds the fragment currently shown, which is hidden when another position is selected.
     * It starts null, so the first selection hides nothing.
     */
    private Fragment mCurrentPrimaryItem = null;
    private final int mContainerId;
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    public NavigationAdapter(FragmentManager fragmentManager, int containerId) {
        mContainerId = containerId;
        mFragmentManager = fragmentManager;
    }
    public abstract String getTitle(int position);

    public abstract int getIconResource(int position);

    public abstract int getCount();

    public abstract Fragment getFragment(int position);

    public abstract int getTextColor();

    protected void setPrimaryItem(int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        String tag=makeFragmentName(position);
        Fragment fragment =  mFragmentManager.findFragmentByTag(tag);
        // With no fragment under this tag, one is created through getFragment, the current one is
        // hidden, and the new one is added under the tag so later selections find it.
        if(fragment==null){
            //初始化
            fragment=getFragment(position);
            if(mCurrentPrimaryItem!=null){
                mCurTransaction.hide(mCurrentPrimaryItem);
            }
            mCurTransaction.add(mContainerId,fragment,tag);
            mCurrentPrimaryItem=fragment;
        }else if (fragment != mCurrentPrimaryItem) {
            if(mCurrentPrimaryItem!=null){
                mCurTransaction.hide(mCurrentPrimaryItem);
            }
            mCurTransaction.show(fragment);
            mCurrentPrimaryItem=fragment;
        }
    }
    public void restoreState(Parcelable parcelable,ClassLoader classLoader){

    }
    public Parcelable saveState(){
        return null;
    }
    public void commitAllowingStateLoss(){
        if (mCurTransaction != null) {
            mCurTransaction.commitAllowingStateLoss();

        }
        // The field is cleared even when nothing was pending, so the next setPrimaryItem or
        // destroyItem begins a new transaction.
        mCurTransaction = null;
    }

    protected void destroyItem(int position) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        String tag=makeFragmentName(position);
        Fragment fragment =  mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // The removal is only queued here and runs when the caller commits.
            mCurTransaction.remove(fragment);
        }
    }
    private String makeFragmentName(int pos){
        // Example: position 2 gives "lef:nav:2". The tag depends only on position, so adapters
        // sharing a FragmentManager use the same tags.
        return "lef:nav:"+pos;
    }
    protected void clearStage(){

    }
}
