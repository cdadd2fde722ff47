/*
 * A TextView that paints a filled red circle behind white text, used as a round badge. onMeasure
 * sizes and centres the circle from the measured view, and onDraw paints it before the text.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class RedDot extends AppCompatTextView {
    Paint paint = new Paint();
    int radius;
    int centerX;
    int centerY;

    public RedDot(Context context) {
        this(context, null);
    }

    public RedDot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
        setTextColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super.onDraw so the text lands on top of the circle.
        canvas.drawCircle(centerX, centerY, radius, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // Half the shorter side keeps the circle inside the view: a 40x24 view gives centre (20,
        // 12) and radius 12.
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
    }
}
