/*
 * A three-cell quantity stepper: a minus cell, a number cell and a plus cell sit side by side
 * inside a rounded outline. The constructor builds the three TextViews in that child order, and
 * onMeasure, onLayout and onDraw all index the children by that order. Clicks on minus and plus
 * step the value shown in the number cell within minNum and maxNum. Each text change of that cell
 * is parsed back by getNumber and passed to the listener, so setNumber and setLimit notify it too.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivanix.mall.common.util.MathUtils;

public class NumLayout extends ViewGroup {
    Rect rect;
    RectF rectF;
    int borderWidth;
    int lineWidth;
    Paint paint;
    TextView minus;
    TextView plus;
    TextView number;
    /**
     * Inclusive bounds checked by the two step buttons; they start at 1 and Integer.MAX_VALUE, so
     * plus stops at the top of int range instead of wrapping.
     */
    int minNum, maxNum;
    private OnNumChangeListener numChangeListener;

    public NumLayout(Context context) {
        this(context, null);
    }

    public NumLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        minus.setOnClickListener(view -> {
            int num = getNumber();
            // At or below the lower bound the click does nothing, so this button never takes the
            // value under minNum.
            if (num <= minNum)
                return;
            num--;
            // Setting the text fires the TextWatcher below, and that is what notifies the
            // listener.
            number.setText(String.valueOf(num));
        });
        plus.setOnClickListener(view -> {
            int num = getNumber();
            if (num >= maxNum)
                return;
            num++;
            number.setText(String.valueOf(num));
        });
        // Only onTextChanged is overridden; it parses the new text and passes the value on each
        // time the text is set.
        number.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int num = getNumber();
                if (numChangeListener != null)
                    numChangeListener.OnNumChange(num);
            }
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
            // Cells are placed with a borderWidth gap between them. For example, a 300px wide
            // layout with a 3px border measures cells at 98px, so they start at 0, 101 and 202.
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
        // One divider for each gap, so two for three cells. offsetX moves past each cell and its
        // gap, and the line is drawn half a border back, at the centre of the gap; with the
        // numbers above the lines fall at 99.5 and 200.5.
        for (int i = 0; i < childCount - 1; i++) {
            View child = getChildAt(i);
            offsetX += child.getWidth() + borderWidth;
            canvas.drawLine(offsetX - borderWidth / 2f, 0, offsetX - borderWidth / 2f, rect.bottom, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Two border widths are taken off before splitting into three, leaving room for the two
        // gaps; any remainder of the integer division stays unused at the right.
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

    public void setLimit(int min, int max) {
        // A range with max below min is ignored and the old bounds stay in force.
        if (max < min)
            return;
        if (max > maxNum) {
            number.setText(String.valueOf(min));
        }
        this.minNum = min;
        this.maxNum = max;
    }

    /**
     * Enables or disables both step buttons together; the number cell is left as it is.
     */
    public void setIncreaseEnable(boolean enable) {
        this.minus.setEnabled(enable);
        this.plus.setEnabled(enable);
    }

    public void setNumber(int num) {
        number.setText(String.valueOf(num));
    }

    public int getNumber() {
        // Empty text reads as 0; any other text goes through Integer.parseInt.
        String text = number.getText().toString();
        if (!TextUtils.isEmpty(text))
            return Integer.parseInt(text);
        return 0;
    }
}
