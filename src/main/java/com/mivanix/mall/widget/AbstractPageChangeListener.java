/*
 * ViewPager page change listener with empty bodies for all three callbacks, so a subclass
 * overrides only the ones it needs.
 */
package com.mivanix.mall.widget;

import android.support.v4.view.ViewPager;

public abstract class AbstractPageChangeListener implements ViewPager.OnPageChangeListener{

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
