/*
 * A LinearLayout that draws a thin grey line along its bottom edge, inset by its padding, through
 * a LineCompat built in the constructor.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 一个带底部线条的LinearLayout
 */

public class LineLinearLayout extends LinearLayout {

    LineCompat lineCompat;

    public LineLinearLayout(Context context) {
        this(context, null);
    }

    public LineLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        lineCompat = new LineCompat(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super.onDraw, so anything painted later, such as dividers and children,
        // appears over the line.
        lineCompat.draw(canvas);
        super.onDraw(canvas);
    }
}
