/*
 * Draws 27 index labels stacked evenly over the padded height, and turns touches into selections.
 * A touch's y is converted to a slot index and clamped to the ends. Only a change of slot redraws
 * the highlight and calls the listener once. Lifting or cancelling clears the highlight without a
 * callback.
 */
package com.mivanix.mall.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: A–Z 与 "#" 竖排,按下或滑过某个字母时通过监听器报告该字母。
 */
public class WaveSideBar extends View {

    private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means nothing is pressed, so onDraw highlights no label.
     */
    private int currentIndex = -1;
    /**
     * May be null; selections then only change the highlight.
     */
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 11 sp, converted to pixels for this screen's density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // Example: a height of 560 with 14 px top and bottom padding gives (560 - 28) / 27 ≈ 19.7
        // px per label.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEX_ITEMS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Puts the midpoint between ascent and descent at the slot's middle; ascent is negative,
        // so the baseline lands below the middle.
        float baseline = (itemHeight - metrics.ascent - metrics.descent) / 2f;
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            paint.setColor(i == currentIndex ? Color.parseColor("#FF5722") : Color.parseColor("#666666"));
            canvas.drawText(INDEX_ITEMS[i], x, getPaddingTop() + itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        // Before layout, or when padding fills the view, the slot height is zero or negative and
        // no index can be computed.
        if (itemHeight <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example with 20 px slots and 10 px top padding: y 55 gives (55 - 10) / 20 = 2,
                // the label C.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                // A drag above the top or below the bottom is held at A or #.
                index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
                // Moving within the same slot neither redraws nor repeats the callback.
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEX_ITEMS[index]);
                    }
                }
                // Returning true on down keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the highlight only; the listener is not told.
                currentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
