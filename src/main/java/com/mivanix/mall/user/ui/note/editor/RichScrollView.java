/*
 * A ScrollView subclass whose three constructors and touch handling all pass straight through to
 * ScrollView, so it scrolls exactly as ScrollView does.
 */
package com.mivanix.mall.user.ui.note.editor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class RichScrollView extends ScrollView {

    public RichScrollView(Context context) {
        super(context);
    }

    public RichScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Returns whatever ScrollView reports about consuming the event, unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
