/*
 * Static helpers that each copy content into a new SpannableString and attach one style span over
 * [start, end). SPAN_INCLUSIVE_EXCLUSIVE makes text later inserted at start take the style while
 * text inserted at end does not. The SpannableString constructor keeps spans already on a Spanned
 * input, so a result can be passed back in to stack several styles.
 */
package com.mivanix.mall.widget;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

public class SpannableStringFactory {

    /**
     * 设置文字字体颜色
     *
     * @param color   "#FFE1B3"
     */
    public static SpannableString foreground(CharSequence content, int start, int end, String color) {
        SpannableString spannableString = new SpannableString(content);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置字体大小
     */
    public static SpannableString absSize(CharSequence content, int start, int end, int size) {
        SpannableString spannableString = new SpannableString(content);
        // The true flag makes size a dp value, so 14 means 14dp.
        AbsoluteSizeSpan fontSize = new AbsoluteSizeSpan(size, true);
        spannableString.setSpan(fontSize, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 富文本字体添加下划线
     */
    public static SpannableString underline(CharSequence content, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        UnderlineSpan us = new UnderlineSpan();
        spannableString.setSpan(us,start,end,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 富文本字体添加下划线
     * @param content 全部字体加下划线
     */
    public static SpannableString underline(CharSequence content) {
        // Null or empty content gives null, not an empty SpannableString.
        if(TextUtils.isEmpty(content)){
            return null;
        }
        // Covers the whole text; content of length 5 is underlined over [0, 5).
        return underline(content,0,content.length());
    }

}
