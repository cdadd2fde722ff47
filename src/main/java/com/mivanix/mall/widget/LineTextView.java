/*
 * A TextView that paints its own thin grey bottom line across its full width, ignoring padding,
 * before the text is drawn.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.mivanix.mall.common.util.MathUtils;

/**
 * 带底部分割线的TextView
 */

public class LineTextView extends AppCompatTextView {

    private Paint paint;
    float strokeWidth;

    public LineTextView(Context context) {
        super(context);
        initLineTextView();
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLineTextView();
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLineTextView();
    }

    private void initLineTextView() {
        paint = new Paint();
        paint.setColor(Color.rgb(200, 200, 200));
        //set to 0.3dp
        float dp2pxFloat = MathUtils.dp2pxFloat(0.3f);
        // Colour and stroke width match LineCompat's: light grey, 0.3dp wide.
        paint.setStrokeWidth(dp2pxFloat);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The line sits 0.5dp above the bottom edge; if dp2px(0.5f) gives 1 on a screen, a
        // 48px-high view draws it at y = 47.
        int y = getHeight() - MathUtils.dp2px(0.5f);
        int stopX = getWidth();
        canvas.drawLine(0, y, stopX, y, paint);

        // Called after the line is drawn, so the text paints over it.
        super.onDraw(canvas);
    }
}
