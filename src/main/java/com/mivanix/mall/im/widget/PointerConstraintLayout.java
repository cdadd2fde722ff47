/*
 * On every touch event that reaches onTouchEvent, and before the normal ConstraintLayout handling,
 * it refreshes pointerX and pointerY, which callers read as public fields.
 */
package com.mivanix.mall.im.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 记录最近一次触摸的 x 坐标，以及布局在窗口中的 y 坐标的布局容器
 */
public class PointerConstraintLayout extends ConstraintLayout {
    public int pointerX;
    public int pointerY;

    /**
     * Reused buffer for getLocationInWindow, so no array is allocated per event; index 1 holds the
     * y.
     */
    int[] windowLocation = new int[2];

    public PointerConstraintLayout(Context context) {
        super(context);
    }

    public PointerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Measured from this view's left edge and truncated to an int.
        pointerX = (int) event.getX();
        this.getLocationInWindow(windowLocation);
        // Unlike pointerX, this is the view's top in the window and does not depend on where the
        // touch landed.
        pointerY = windowLocation[1];
        return super.onTouchEvent(event);
    }
}
