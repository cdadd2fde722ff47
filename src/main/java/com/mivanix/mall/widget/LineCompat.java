package com.mivanix.mall.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.mivanix.mall.common.util.MathUtils;

/**
 * a very simple class for draw a Line of the view
 */

public class LineCompat {

    private Paint paint;
    public View view;

    /**
     * The owning view must call draw() from its onDraw; the line spans the view's bottom between
     * its start and end padding.
     */
    public LineCompat(View v) {
        this.view = v;
        if (v instanceof ViewGroup) {
            // ViewGroups skip onDraw by default; enable it so the line is drawn
            ((ViewGroup) v).setWillNotDraw(false);
        }
        paint = new Paint();
        paint.setColor(Color.rgb(200, 200, 200));
        //set to 0.3dp
        float dp2pxFloat = MathUtils.dp2pxFloat(0.3f);
        paint.setStrokeWidth(dp2pxFloat);
    }

    public void draw(Canvas canvas) {
        // 0.5dp up from the bottom so the 0.3dp stroke, centred on y, stays inside the view's
        // bounds.
        int y = view.getHeight() - MathUtils.dp2px(0.5f);
        int startX = view.getPaddingStart();
        int stopX = view.getWidth() - view.getPaddingEnd();
        canvas.drawLine(startX, y, stopX, y, paint);
    }
}
