/*
 * An in-layout loading overlay that reuses the loading dialog layout inside a frame with a
 * translucent black background. It is shown and hidden by toggling its visibility instead of
 * opening a window.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivanix.mall.common.R;

public class LoadingView extends FrameLayout {

    private TextView contentTextView;

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //will draw something
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#33000000"));

        LayoutInflater.from(getContext())
                .inflate(R.layout.loading_dialog_layout, this, true);

        // The content text keeps whatever the layout defines until setContentText is called.
        contentTextView = (TextView) findViewById(R.id.content);

    }

    /**
     * whether it is currently visible
     */
    public boolean canVisiable() {
        // Only VISIBLE counts as visible; INVISIBLE and GONE both return false.
        return getVisibility() == VISIBLE;
    }

    /**
     * set it visiable
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        // Uses GONE rather than INVISIBLE, so the hidden overlay also stops taking up layout
        // space.
        setVisibility(GONE);
    }

    public void setContentText(String contentText) {
        contentTextView.setText(contentText);
    }
}
