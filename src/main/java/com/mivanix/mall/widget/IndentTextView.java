/*
 * Text view that prefixes every text it is given with two full-width spaces, indenting it like a
 * paragraph.
 */
package com.mivanix.mall.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

public class IndentTextView extends AppCompatTextView {
    public IndentTextView(Context context) {
        super(context);
    }

    public IndentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Text read back with getText includes the two leading spaces.
        super.setText("　　" + text, type);
    }
}
