/*
 * Draws a reveal effect: a filled circle at the view's center whose radius animates between a
 * minimum set through setFloatButtonWidth and a maximum worked out in onMeasure, then, once the
 * growing animation ends, a rounded card with a lighter top half and a bitmap stretched below the
 * center line. zoomOut grows the circle over 300 ms and zoomIn shrinks it over 500 ms. Both write
 * updateRadius and invalidate, so onDraw repaints on each frame. onMeasure must run before either
 * animation, because it fills in the center, the maximum radius and every rectangle onDraw uses.
 * setListener must be called before any animation ends, since both end callbacks call the listener
 * with no null check.
 */
package com.mivanix.mall.user.ui.discovery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.mivanix.mall.common.util.MathUtils;
import com.mivanix.mall.user.R;

import timber.log.Timber;

public class GiftView extends View {

    GiftAnimationListener listener;

    /**
     * Radius the circle starts from when growing and ends at when shrinking. It stays 0 until
     * setFloatButtonWidth is called.
     */
    int minRadius;

    /**
     * Radius onDraw uses while isZoomOutEnd is false; it is rewritten on every animation frame.
     */
    float updateRadius = 0;

    int centerX, centerY;

    /**
     * Largest circle radius: the distance from the center to a corner, minus 24 dp. It is
     * recomputed on every measure.
     */
    int radius;

    Rect rect;

    /**
     * Chooses which of the two drawings onDraw makes. Only the end of zoomOutAnimation sets it,
     * and both zoom methods clear it, so a new animation shows the circle again.
     */
    boolean isZoomOutEnd;

    Paint paint;

    RectF rectF;

    Path path;

    PorterDuffXfermode xfermode;

    Bitmap bitmap;

    AccelerateDecelerateInterpolator interpolator;

    Animation zoomOutAnimation;

    Animation zoomInAnimation;

    Rect srcBitmapRect;

    Rect dstBitmapRect;

    RectF srcRectF;

    RectF dstRectF;

    int roundRadius = MathUtils.dp2px(16);

    /**
     * Eight corner radii in the order Path.addRoundRect expects (top-left, top-right,
     * bottom-right, bottom-left, an x and a y for each), so only the top corners of the card's
     * upper half are rounded.
     */
    float[] halfRadius = new float[]{roundRadius, roundRadius, roundRadius, roundRadius, 0, 0, 0, 0};

    public GiftView(Context context) {
        this(context, null);
    }

    public GiftView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        rect = new Rect();
        rectF = new RectF();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        interpolator = new AccelerateDecelerateInterpolator();
        srcRectF = new RectF();
        dstRectF = new RectF();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.u_gift_middle);

        srcBitmapRect = new Rect();
        dstBitmapRect = new Rect();

        srcBitmapRect.left = 0;
        srcBitmapRect.top = 0;
        srcBitmapRect.right = bitmap.getWidth();
        srcBitmapRect.bottom = bitmap.getHeight();

        zoomOutAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Linear blend from minRadius at time 0 to radius at time 1, using the eased time.
                // With minRadius 50 and radius 312, time 0.5 gives 50 + 262 * 0.5 = 181.
                updateRadius = minRadius + (radius - minRadius) * interpolatedTime;
                invalidate();
            }
        };
        zoomOutAnimation.setInterpolator(interpolator);
        zoomOutAnimation.setDuration(300);
        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener runs before the flag flips, so during the callback the view still
                // draws the full circle. The invalidate afterwards switches it to the card.
                listener.onZoomOutEnd();
                isZoomOutEnd = true;
                invalidate();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        zoomInAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Mirror of the zoom-out blend: it starts at radius and ends at minRadius.
                updateRadius = radius * (1 - interpolatedTime) + minRadius * interpolatedTime;
                invalidate();
            }
        };
        zoomInAnimation.setInterpolator(interpolator);
        zoomInAnimation.setDuration(500);
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listener.onZoomInEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void zoomIn() {
        isZoomOutEnd = false;
        // Stops any running animation so that two animations never write updateRadius at the same
        // time.
        clearAnimation();
        startAnimation(zoomInAnimation);
    }

    public void zoomOut() {
        isZoomOutEnd = false;
        clearAnimation();
        startAnimation(zoomOutAnimation);
    }

    public void setFloatButtonWidth(int width) {
        minRadius = width;
        Timber.i("minRadius" + minRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the circle's color; the card branch replaces it with its own colors.
        paint.setColor(Color.rgb(254, 112, 100));
        if (isZoomOutEnd) {
            paint.setColor(Color.rgb(254, 114, 102));
            canvas.drawRoundRect(dstRectF, roundRadius,
                    roundRadius,
                    paint);
            path.reset();
            paint.setColor(Color.rgb(255, 219, 229));
            // Covers only the top half (height centerY) and is drawn in a lighter color over the
            // full rounded card.
            path.addRoundRect(srcRectF, halfRadius, Path.Direction.CCW);
            canvas.drawPath(path, paint);
            // The whole bitmap is scaled into the full-width rectangle that runs from centerY to
            // 105 pixels below it.
            canvas.drawBitmap(bitmap, srcBitmapRect, dstBitmapRect, paint);
        } else {
            canvas.drawCircle(centerX, centerY, updateRadius, paint);
        }
    }

    public void setListener(GiftAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // If either axis measures 0, the view falls back to an exact size of screen width minus 80
        // dp by 300 dp.
        if (width > 0 && height > 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(MathUtils.screenWidth - MathUtils.dp2px(80), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(MathUtils.dp2px(300), MeasureSpec.EXACTLY));
            Timber.i("onMeasure 0");
        }
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        rect.left = 0;
        rect.top = 0;
        rect.right = width;
        rect.bottom = height;
        centerX = rect.right / 2;
        centerY = rect.bottom / 2;
        rectF.set(rect);
        // For a 600 by 400 view the center is (300, 200). The half-diagonal is sqrt(130000) ≈
        // 360.55, which is truncated to 360 before the subtraction, so if dp2px(24) gives 48 the
        // radius is 312.
        radius = (int) Math.sqrt(centerX * centerX + centerY * centerY) - MathUtils.dp2px(24);
        srcRectF.left = 0;
        srcRectF.top = 0;
        srcRectF.bottom = centerY;
        srcRectF.right = width;

        dstRectF.top = 0;
        dstRectF.left = 0;
        dstRectF.right = width;
        dstRectF.bottom = height;

        dstBitmapRect.top = centerY;
        dstBitmapRect.left = 0;
        dstBitmapRect.right = width;
        dstBitmapRect.bottom = dstBitmapRect.top + 105;
    }

    public interface GiftAnimationListener {

        void onZoomOutEnd();

        void onZoomInEnd();

    }
}
