/*
 * A dialog that fills the window and places its content inside a padded wrapper at a chosen
 * gravity, centred by default. Each setContentView overload ends in setContentView(View, int),
 * which puts the view into cm_dialog_wrap with 24dp padding. onCreate adjusts the window flags,
 * keyboard mode and size. When no theme is given, the context's bottom-sheet dialog theme is used.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.design.R;
import android.support.v7.app.AppCompatDialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivanix.mall.common.util.MathUtils;

public class ThemeDialog extends AppCompatDialog {

    public ThemeDialog(Context context) {
        super(context, getThemeResId(context, 0));
    }

    public ThemeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        // Without a window there is nothing to configure.
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing FLAG_ALT_FOCUSABLE_IM and FLAG_NOT_FOCUSABLE keeps the window able to take
            // focus and show the soft keyboard; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets it paint
            // the system bar areas.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The window resizes for the keyboard, and the keyboard starts hidden.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Match-parent sizing lets the wrapper, not the dialog frame, decide where the content
        // sits.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 获取dialog主题
     *
     * @param context context
     * @param theme   themeResId
     * @return themeResId
     */
    private static int getThemeResId(Context context, int theme) {
        // A nonzero id is returned as given.
        int themeId = theme;
        if (themeId == 0) {
            // If the provided theme is 0, then retrieve the dialogTheme from our theme
            TypedValue outValue = new TypedValue();
            if (context.getTheme()
                    .resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) {
                themeId = outValue.resourceId;
            } else {
                // bottomSheetDialogTheme is not provided; we default to our light theme
                themeId = R.style.Theme_Design_Light_BottomSheetDialog;
            }
        }
        return themeId;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResId) {
        // Inflating with a null root drops the XML root's layout params; the wrapper supplies
        // WRAP_CONTENT params in their place.
        setContentView(getLayoutInflater().inflate(layoutResId, null, false), Gravity.CENTER);
    }

    /**
     * 设置位置
     *
     * @param gravity     {@link android.view.Gravity}
     */
    public void setContentView(@LayoutRes int layoutResId, int gravity) {
        setContentView(getLayoutInflater().inflate(layoutResId, null, false), gravity);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, Gravity.CENTER);
    }

    public void setContentView(View view, int gravity) {
        // A fresh wrapper is inflated on each call, so a second setContentView replaces the whole
        // content.
        final FrameLayout dialog = (FrameLayout) View.inflate(getContext(), com.mivanix.mall.common.R.layout.cm_dialog_wrap, null);
        int padding = MathUtils.dp2px(24);
        dialog.setPadding(padding, padding, padding, padding);

        // Content keeps its own size so the gravity can position it inside the padded wrapper.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = gravity;
        dialog.addView(view, layoutParams);
        super.setContentView(dialog);
    }
}
