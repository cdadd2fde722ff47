/*
 * Plain holder for one bottom-bar entry: a label, color and icon resource ids, a Fragment and a
 * tag, all set by the constructor except selected, which starts false.
 */
package com.mivanix.mall.app.widget;

import android.support.v4.app.Fragment;

public class BottomItem {
    public String text;
    public int colorId;
    public int resId;
    public boolean selected;
    public Fragment fragment;
    public String tag;

    public BottomItem(String text, int colorId, int resId, Fragment fragment, String tag) {
        this.text = text;
        this.colorId = colorId;
        this.resId = resId;
        this.fragment = fragment;
        this.tag = tag;
    }
}
