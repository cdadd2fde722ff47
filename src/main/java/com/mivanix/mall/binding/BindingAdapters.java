/*
 * Static data binding adapters that turn a boolean layout attribute into view visibility, using
 * GONE so a hidden view takes no layout space.
 */
package com.mivanix.mall.binding;

import android.databinding.BindingAdapter;
import android.view.View;

public class BindingAdapters {
    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    /**
     * Same behaviour as visibleGone under a second attribute name, so layouts may use either.
     */
    @BindingAdapter("can_visible")
    public static void setVisible(View view,boolean isVisible){
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
