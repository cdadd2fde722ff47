/*
 * View drawn over the camera preview. It shades everything outside a centred 16:9 window and
 * outlines that window. Once setMaskType has chosen a card side, it also draws a translucent guide
 * inside the window. The window is recomputed from the view size on every onDraw.
 */
package com.mivanix.mall.app.detect.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.mivanix.mall.app.R;

/**
 * Darkens the preview outside a centred 16:9 window (the band OcrIdCardActivity keeps) and draws
 * a guide for the card side inside it.
 */
public class MaskView extends View {
    /**
     * Translucent black used for the shaded area.
     */
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    /**
     * Null until setMaskType is called, so only the shade and the frame are drawn before that.
     */
    private Drawable guide;
    private boolean frontSide;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        // 2 dp converted to pixels.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** 1: ID card front (portrait photo on the right), any other: back (emblem at the top left). */
    public void setMaskType(int type) {
        frontSide = type == 1;
        guide = ContextCompat.getDrawable(getContext(), frontSide ? R.drawable.front_card : R.drawable.back_card);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // For example, width 1080 gives a margin of 54 and a window 972 wide and 972 * 9 / 16 =
        // 546.75 high, centred vertically.
        float margin = w * 0.05f;
        float windowHeight = (w - 2 * margin) * 9 / 16;
        window.set(margin, (h - windowHeight) / 2, w - margin, (h + windowHeight) / 2);
        // Four rectangles above, below, left and right of the window shade the rest while leaving
        // the window itself clear.
        canvas.drawRect(0, 0, w, window.top, maskPaint);
        canvas.drawRect(0, window.bottom, w, h, maskPaint);
        canvas.drawRect(0, window.top, window.left, window.bottom, maskPaint);
        canvas.drawRect(window.right, window.top, w, window.bottom, maskPaint);
        canvas.drawRect(window, framePaint);
        if (guide != null) {
            int pad = (int) margin;
            if (frontSide) {
                // Front guide: a square 60% of the window height, vertically centred and inset by
                // the margin from the right edge.
                int size = (int) (windowHeight * 0.6f);
                int top = (int) (window.centerY() - size / 2f);
                int right = (int) window.right - pad;
                guide.setBounds(right - size, top, right, top + size);
            } else {
                // Back guide: a square 30% of the window height in the top left, inset by the
                // margin on both sides.
                int size = (int) (windowHeight * 0.3f);
                int left = (int) window.left + pad;
                int top = (int) window.top + pad;
                guide.setBounds(left, top, left + size, top + size);
            }
            // An alpha of 160 out of 255 keeps the preview visible beneath the guide.
            guide.setAlpha(160);
            guide.draw(canvas);
        }
    }
}
