/*
 * Draws one bottom-bar tab inflated from R.layout.bottom_nav, with icon, label and unread badge,
 * and paints a touch ripple over it. A press starts a slow animation that grows a translucent
 * circle from the touch point toward the centre, while a full-size circle is shaded behind it.
 * Release restarts the animation in a lighter color, with a duration proportional to the radius
 * still to grow. The Animation never transforms the view: applyTransformation only interpolates
 * the centre and radius fields and invalidates, and onDraw paints from them. Every touch is
 * intercepted, so child views never receive touches.
 */
package com.mivanix.mall.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivanix.mall.app.R;
import com.mivanix.mall.common.util.MathUtils;

public class RippleLayout extends ConstraintLayout {
    int width;
    int height;
    private Paint paint;
    private Paint clearPaint;
    private Interpolator interpolator;

    private float cx;
    private float cy;
    private float maxRadius;

    private float touchX;
    private float touchY;
    private float radius = 100;
    private float radiusX;
    private float radiusY;
    /**
     * Durations in milliseconds: fastTime scales the release animation and slowTime is the press
     * animation.
     */
    private int fastTime = 500;
    private int slowTime = 1000;
    /**
     * Radius the running animation starts from: 0 on press, or the radius reached at release.
     */
    private float latestRadius = 0;

    private int childMarginTop= MathUtils.dp2px(4);
    /**
     * This starts true, so nothing is drawn before the first touch.
     */
    private boolean clear=true;
    private boolean pressed;
    
    private Paint ripplePaint;
    Animation rippleAnimation;
    TextView textView;
    ImageView imageView;
    TextView redDot;
    public RippleLayout(@NonNull Context context) {
        this(context,null);
    }

    public RippleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RippleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_nav,this,true);
        textView=findViewById(R.id.text);
        imageView=findViewById(R.id.icon);
        redDot=findViewById(R.id.red_dot);
        initRipple();
    }
    private Rect rect=new Rect();
    private void initRipple() {
        paint = new Paint();
        paint.setAntiAlias(true);
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.WHITE);
        ripplePaint=new Paint();
        ripplePaint.setAntiAlias(true);
        interpolator = new AccelerateInterpolator();
        rippleAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {

                // Only a finished animation with the finger lifted sets clear. A finished press
                // animation keeps the circles drawn until release.
                if(interpolatedTime==1&&!pressed){
                    clear=true;
                }
                // Example: touch at (20, 50) in a 200x100 view (cx 100, cy 50, maxRadius 100),
                // starting from radius 0, at interpolated time 0.5 gives centre (60, 50) and
                // radius 50.
                radiusX = touchX + (cx - touchX) * interpolatedTime;
                radiusY = touchY + (cy - touchY) * interpolatedTime;
                radius = latestRadius + (maxRadius - latestRadius) * interpolatedTime;
                invalidate();
            }
        };
        setBackground(null);
        // A ViewGroup skips onDraw by default, so this is required for the ripple to be painted.
        setWillNotDraw(false);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Example: a 200x100 view gives cx 100, cy 50 and maxRadius 100, so the full circle
        // reaches the edges along the longer side.
        cx = width / 2;
        cy = height / 2;
        maxRadius = Math.max(cx, cy);
        rect.set(0,0,width,height);
    }
    public void setNavItem(int iconRes, ColorStateList colors,String title){
        imageView.setImageResource(iconRes);
        textView.setText(title);
        textView.setTextColor(colors);
    }
    public void setUnReadMsg(int count){
        // Zero or a negative count hides the badge and clears its text.
        if (count<=0) {
            redDot.setVisibility(GONE);
            redDot.setText(null);
            return;
        }
        redDot.setVisibility(VISIBLE);
        // Counts above 99 show "99+" at text size 8. Others show the number at size 12.
        redDot.setTextSize(count>99?8:12);
        redDot.setText(count>99?"99+":String.valueOf(count));
    }
    @Override
    public void setSelected(boolean selected) {
        // Only the icon and label get the selected state, so their state-based drawables and
        // colors change while this layout's own selected state does not.
        textView.setSelected(selected);
        imageView.setSelected(selected);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes every touch to this view's onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                pressed = true;
                clear = false;
                radius = 0;
                ripplePaint.setColor(Color.argb(100, 200, 200, 200));
                latestRadius = 0;
                // The same Animation object is cancelled and restarted from time 0 with the slow
                // duration.
                rippleAnimation.cancel();
                rippleAnimation.setInterpolator(interpolator);
                rippleAnimation.setDuration(slowTime);
                setAnimation(rippleAnimation);
                startAnimation(rippleAnimation);
                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pressed = false;
                // Stopping the press animation leaves radius at the value it had reached, and the
                // release animation grows from there.
                clearAnimation();
                // Example: maxRadius 100 and radius 40 at release give (100-40)/100*500 = 300 ms.
                // A radius already at maxRadius gives 0 and clears immediately.
                float duration = (maxRadius - radius) / maxRadius * fastTime;
                if (duration == 0) {
                    clear = true;
                    invalidate();
                } else {
                    ripplePaint.setColor(Color.argb(50, 200, 200, 200));
                    latestRadius = radius;
                    rippleAnimation.setDuration((long) duration);
                    rippleAnimation.setInterpolator(interpolator);
                    setAnimation(rippleAnimation);
                    startAnimation(rippleAnimation);
                }
                break;
        }
        // The View's own handling still runs, so a click fires the OnClickListener set by
        // BottomNavigationLayout. Returning true keeps this view receiving the rest of the
        // gesture.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!clear) {
            // While pressed, a full circle of radius maxRadius is drawn under the moving ripple.
            if (pressed) {
                paint.setColor(Color.argb(50, 200, 200, 200));
                canvas.drawCircle(cx, cy, maxRadius, paint);
            }
            canvas.drawCircle(radiusX, radiusY, radius, ripplePaint);
        }
    }

}
