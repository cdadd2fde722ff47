/*
 * A stepper with the same three-cell look as the counting stepper, but its buttons never change
 * the shown value themselves. Minus and plus only report a step of -1 or +1 to the listener, and
 * the owner decides the new value and shows it through setNumber. The children are built as minus,
 * number, plus, and onMeasure, onLayout and onDraw rely on that order to size, place and divide
 * the cells.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.common.util.MathUtils;

public class PassiveNumLayout extends ViewGroup {
    Rect rect;
    RectF rectF;
    int borderWidth;
    int lineWidth;
    Paint paint;
    TextView minus;
    TextView plus;
    TextView number;
    int minNum, maxNum;
    private OnNumChangeListener numChangeListener;

    public PassiveNumLayout(Context context) {
        this(context, null);
    }

    public PassiveNumLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassiveNumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rect = new Rect();
        rectF = new RectF();
        borderWidth = MathUtils.dp2px(1.5f);
        lineWidth = MathUtils.dp2px(1);
        // A ViewGroup skips onDraw by default; clearing this flag lets the outline and the
        // dividers be painted.
        setWillNotDraw(false);
        paint = new Paint();
        minNum = 1;
        maxNum = Integer.MAX_VALUE;

        // Children are added as minus, number, plus, and onLayout places them left to right in
        // that order.
        minus = new TextView(getContext());
        setTextCommon(minus);
        addView(minus);
        number = new TextView(getContext());
        setTextCommon(number);
        addView(number);
        plus = new TextView(getContext());
        setTextCommon(plus);
        addView(plus);

        minus.setText("－");
        number.setText("1");
        number.setCursorVisible(false);
        plus.setText("＋");
        // No bound is checked here; the listener gets the step -1, not a new value, and applies
        // any limit itself.
        minus.setOnClickListener(view -> {
            if (numChangeListener != null)
                numChangeListener.OnNumChange(-1);
        });
        // +1 for plus; the number cell changes only when setNumber is called.
        plus.setOnClickListener(view -> {
            if (numChangeListener != null)
                numChangeListener.OnNumChange(1);
        });
    }

    public void setNumChangeListener(OnNumChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    public interface OnNumChangeListener {
        void OnNumChange(int num);
    }

    private void setTextCommon(TextView textView) {
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 0, 0, 0);
        textView.setTextSize(14f);
        textView.setTextColor(Color.rgb(33, 33, 33));
        // generateViewId gives each cell its own id.
        textView.setId(generateViewId());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Cells are placed with a borderWidth gap between them: in a 300px layout with a 3px
            // border the 98px cells start at 0, 101 and 202.
            int left = (child.getMeasuredWidth() + borderWidth) * i;
            child.layout(left, 0, left + child.getMeasuredWidth(), 0 + child.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(108, 108, 108));
        rectF.set(rect);
        canvas.drawRoundRect(rectF, 10f, 10f, paint);

        int childCount = getChildCount();
        int offsetX = getPaddingStart();

        paint.setStrokeWidth(lineWidth);
        // One divider after each child but the last. Offsets start at the start padding and add
        // child widths and the border-width gaps between cells.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            offsetX += child.getWidth();
            // The line sits at the right edge of the cell, where the gap begins: with 98px cells
            // and a 3px border the two dividers land at 98 and 199.
            canvas.drawLine(offsetX, 0, offsetX, rect.bottom, paint);
            offsetX += borderWidth;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Two border widths are taken off before splitting into three, leaving room for the two
        // gaps; the remainder of the integer division stays unused.
        int childMeasureWidth = (width - borderWidth * 2) / 3;
        int childMeasureHeight = height - borderWidth * 2;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childMeasureWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(childMeasureHeight, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        // rect keeps the full measured size for the outline drawn in onDraw.
        rect.set(0, 0, width, height);
    }

    public void setNumber(int num) {
        // Only the shown text changes; no listener is called, so setting the value here does not
        // come back as a step.
        number.setText(String.valueOf(num));
    }
}
