/*
 * onDraw does all the work on each pass, from three inputs: the view's size and padding, the
 * current AspectRatio, and isSelected(). setAspectRatio swaps the ratio and calls invalidate so
 * the next pass uses it. One Paint and one RectF are reused across passes, not allocated per draw.
 */
package com.mivanix.mall.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.steelkiwi.cropiwa.AspectRatio;

/**
 * A crop ratio choice: draws a frame of its ratio (1:1 until set), labelled "w:h", centred in the
 * view; filled while selected, outlined otherwise.
 */
public class AspectRatioPreviewView extends View {
    private static final int SELECTED_COLOR = 0xFFFF6633;
    private static final int NORMAL_COLOR = 0xFF999999;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private AspectRatio aspectRatio = new AspectRatio(1, 1);

    public AspectRatioPreviewView(Context context) {
        super(context);
    }

    public AspectRatioPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 2 * density;
        // The full stroke width is subtracted, so the half of the stroke that lies outside the
        // rectangle's edge on each side stays inside the padded area.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - stroke;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - stroke;
        if (width <= 0 || height <= 0) return;
        float ratio = (float) aspectRatio.getWidth() / aspectRatio.getHeight();
        // Fits the ratio into the box. For a 100x60 area at 16:9, height*ratio≈106.7 exceeds 100,
        // so frameWidth=100 and frameHeight≈56.3. At 1:1 the result is a 60x60 square.
        float frameWidth = Math.min(width, height * ratio);
        float frameHeight = frameWidth / ratio;
        // The centre is taken from the padded area without the stroke allowance, so the frame sits
        // exactly in the middle.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        frame.set(cx - frameWidth / 2, cy - frameHeight / 2, cx + frameWidth / 2, cy + frameHeight / 2);

        boolean selected = isSelected();
        paint.setColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        paint.setStyle(selected ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selected ? 0xFFFFFFFF : NORMAL_COLOR);
        // Capping the text at half the frame height keeps the label inside a flat frame. For
        // example, a frameHeight of 20px gives 10px text instead of 12dp.
        paint.setTextSize(Math.min(12 * density, frameHeight / 2));
        paint.setTextAlign(Paint.Align.CENTER);
        String label = aspectRatio.getWidth() + ":" + aspectRatio.getHeight();
        // ascent is negative, so subtracting the mean of ascent and descent centres the glyphs on
        // cy instead of putting their baseline there.
        canvas.drawText(label, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
