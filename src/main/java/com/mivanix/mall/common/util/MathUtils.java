/*
 * Converts dp to pixels, caches screen metrics in static fields, shortens large counts into k and
 * w strings, and derives thumbnail heights and aspect ratios with half-up BigDecimal rounding. The
 * single-argument dp2px overloads, dp2pxFloat and webClientWidth depend on setDisplayMetrics
 * having run first; until then mDensity stays at its default of 3 and the screen fields stay 0.
 */
package com.mivanix.mall.common.util;

import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.mivanix.mall.common.util.lang3.StringUtils;
import com.mivanix.mall.config.Configuration;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    public static final float aspectRatio = 0.75f;
    public static float mDensity = 3;
    public static int densityDpi;
    public static int screenWidth;
    public static int screenHeight;
    public static int webClientWidth;


    /**
     * 获取xml布局长度
     *
     * @param res
     * @param i
     * @return
     */
    public static int dp2px(Resources res, int i) {
        // applyDimension returns a float that the cast truncates, e.g. 3 dp at density 1.5 gives
        // 4.5 and then 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, res.getDisplayMetrics());
    }

    public static void setDisplayMetrics(DisplayMetrics displayMetrics) {
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        mDensity = displayMetrics.density;
        densityDpi = displayMetrics.densityDpi;
        // Screen width in dp, e.g. 1080 px at density 3 gives 360.
        webClientWidth = (int)(screenWidth / mDensity);
        Configuration.timeline(mDensity + "," + densityDpi + "," + webClientWidth);
    }

    /**
     * 格式化数字
     *
     * @param count
     * @return
     */
    public static String formatNumber(int count) {
        if (count < 1000) {
            return "" + count;
        }
        BigDecimal bigDecimal = new BigDecimal(count);
        int multiply = 1;
        String extra = "";
        int scale = 1;
        // Thousands get one decimal and a k, e.g. 1250 becomes 1.3k by half-up rounding, and 9999
        // rounds to 10.0k without switching unit; from 10000 up it is two decimals and w, e.g.
        // 12345 gives 1.23w.
        if (count >= 1000 && count < 10000) {
            extra = "k";
            multiply = 1000;
        }
        if (count >= 10000) {
            multiply = 10000;
            extra = "w";
            scale = 2;
        }
        BigDecimal divisor = new BigDecimal(multiply);
        bigDecimal = bigDecimal.divide(divisor, scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString() + extra;
    }

    public static int dp2px(int paramFloat){
        return (int)(mDensity * paramFloat);
    }

    public static int dp2px(float paramFloat){
        // The cast truncates toward zero, e.g. 2.5 dp at density 3 is 7.5 and returns 7.
        return (int)(mDensity * paramFloat);
    }

    public static float dp2pxFloat(float paramFloat){
        return mDensity * paramFloat;
    }

    /**
     * 按url中的w、h参数计算缩略图高度，限制在宽度的3/4到4/3之间
     */
    public static int getThumbHeight(int clientWidth, String url) {

        // A null or empty url gives a fixed 100 instead of a proportional height.
        if (StringUtils.isEmpty(url)) return 100;
        int thumbWidth;
        int thumbHeight;
        try {
            Uri downImg = Uri.parse(url);
            // A missing or non-numeric w or h makes parseInt throw, and a w of 0 makes the
            // division throw; both land in the catch and yield 100.
            thumbWidth = Integer.parseInt(downImg.getQueryParameter("w"));
            thumbHeight = Integer.parseInt(downImg.getQueryParameter("h"));
            thumbHeight = (clientWidth * thumbHeight) / thumbWidth;
            // Example with clientWidth 300: w 400 and h 1000 scale to 750 and are capped at 400,
            // while w 1000 and h 100 scale to 30 and are raised to 225.
            int baseHeight = clientWidth * 4 / 3;
            int minHeight = clientWidth * 3 / 4;
            if (thumbHeight > baseHeight) {
                thumbHeight = baseHeight;
            } else if (thumbHeight < minHeight) {
                thumbHeight = minHeight;
            }
        } catch (Exception e) {
            e.printStackTrace();
            thumbHeight = 100;
        }
        return thumbHeight;
    }

    /**
     * 除法运算，四舍五入
     *
     * @param dividend
     * @param divisor
     * @param scale    保留小数点后几位
     * @return
     */
    public static float divide(double dividend, double divisor, int scale) {
        // BigDecimal.valueOf(double) uses the double's shortest decimal form. A zero divisor throws
        // ArithmeticException.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 除法运算，四舍五入
     *
     * @param dividend
     * @param divisor
     * @param scale    保留小数点后几位
     * @return
     */
    public static float divide(int dividend, int divisor, int scale) {
        return new BigDecimal(dividend).divide(new BigDecimal(divisor), scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float getAspectRation(int displayWidth,int displayHeight){
        // Width over height to four decimals, e.g. 1920 by 1080 gives 1.7778; a zero height throws
        // ArithmeticException.
        BigDecimal divide = new BigDecimal(displayWidth).divide(new BigDecimal(displayHeight), 4, RoundingMode.HALF_UP);
        return divide.floatValue();
    }

    /**
     * 获取推荐百分比比例
     * @param mediaWidth
     * @param mediaHeight
     * @return
     */
    public static float getRecommendAspectRation(int mediaWidth,int mediaHeight){
        float v = 0.75f;
        // Only three results: ratios within 0.1665 of 1 snap to 1, wider ones give 1.3333 and
        // taller ones 0.75, e.g. 500 by 450 is 1.1111 and gives 1, and 300 by 400 is 0.75 and
        // gives 0.75.
        float aspectRation = new BigDecimal(mediaWidth).divide(new BigDecimal(mediaHeight), 4, RoundingMode.HALF_UP).floatValue();
        if(aspectRation >= 1){
            if(aspectRation - 1 > 0.1665f){
                return 1.3333f;
            }
            v = 1;
        }else{
            if(1 - aspectRation > 0.1665f){
                return v;
            }
            v = 1;
        }
        return v;
    }
}
