/*
 * EditText that clears its text when the user presses and releases inside a strip at its right
 * edge. onMeasure sizes that strip from the end compound drawable, and onTouchEvent checks both
 * ends of the gesture against it. Touches elsewhere, and releases that follow a press outside the
 * strip, go to the normal EditText handling.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import timber.log.Timber;

public class ClearEditText extends AppCompatEditText {


    /**
     * Recomputed on every measure pass and read by onTouchEvent, so it always holds the size from
     * the latest layout.
     */
    private Rect clearRect = new Rect();
    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrss, int defStyleAttr) {
        super(context, attrss, defStyleAttr);
    }

    /**
     * After measuring, sets the clear area to full height at the right edge: the end relative
     * compound drawable's width plus three drawable paddings. For a width of 600, a drawable of 48
     * and padding of 8, left is 600 - 48 - 24 = 528.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Drawable[] ds = getCompoundDrawablesRelative();
        Drawable left = ds[2];
        // With no end drawable, the width stays 0 but three paddings are still reserved: a width
        // of 600 and padding of 8 give left 576.
        int leftWidth = 0;
        if (left != null) {
            leftWidth = left.getIntrinsicWidth();
        }
        int padding = getCompoundDrawablePadding();
        clearRect.right = getMeasuredWidth();
        clearRect.left = clearRect.right - leftWidth - padding * 3;
        clearRect.top = 0;
        clearRect.bottom = getMeasuredHeight();

    }

    /**
     * Set on ACTION_DOWN and kept until ACTION_UP or ACTION_CANCEL, so a clear needs a press that
     * started inside the strip.
     */
    boolean hit = false;
    float x, y;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                // The touch coordinates are relative to this view, which is the same space
                // clearRect uses.
                hit = inLocation(x, y);
                Timber.i("" + x + "," + y + "," + hit);
                break;

            case MotionEvent.ACTION_CANCEL:
                hit = false;
                break;
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                if (hit) {
                    hit = inLocation(x, y);
                    Timber.i("" + x + "," + y + ",----" + hit);
                    if (hit) {
                        // pressed and released inside the clear area at the right edge
                        setText(null);
                        // Returning true consumes the release, so the normal EditText handling
                        // does not also receive it.
                        return true;
                    }
                }
                break;
        }
        // Down, move and all other events reach the normal handling, so focus and the cursor
        // behave as usual.
        return super.onTouchEvent(event);
    }

    /**
     * Edges count as inside, because each bound uses an inclusive comparison.
     */
    private boolean inLocation(float x, float y) {
        return x >= clearRect.left && x <= clearRect.right && y >= clearRect.top && y <= clearRect.bottom;
    }
}
