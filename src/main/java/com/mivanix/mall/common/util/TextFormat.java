/*
 * Formats and parses timestamps with four fixed patterns, caps cart counts, renders byte sizes and
 * media durations, joins mapped list items with commas, and maps identity-status codes to labels.
 * The date formats are shared static SimpleDateFormat instances using the device's default time
 * zone.
 */
package com.mivanix.mall.common.util;

import android.text.TextUtils;

import com.mivanix.mall.function.Function;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TextFormat {

    private static final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat formatDay = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private static final SimpleDateFormat formatWorkTime = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public static String formatDay(long date){
        return formatDay.format(new Date(date));
    }

    public static String formatWorkTime(long date){
        return formatWorkTime.format(new Date(date));
    }

    public static String formatTime(Date date){
        return formatTime.format(date);
    }

    public static String formatDate(Date date){
        return formatDate.format(date);
    }

    public static String formatDate(long time){
        return formatDate.format(new Date(time));
    }

    public static Date parseDate(String time){
        if(!TextUtils.isEmpty(time)){
            try {
                // Only the full yyyy-MM-dd HH:mm:ss form parses; null, empty and unparseable input
                // all give null.
                return formatTime.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static long parseTime(String timeStamp) {
        try {
            // A parse failure returns 0, the same value as the epoch itself.
            return formatTime.parse(timeStamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String formatTime(long timeStamp) {

        return formatTime.format(new Date(timeStamp));

    }

    private static final int MAX_CART_NUM  = 99;

    public static String formatCartNum(int num){
        // Above 99 shows 99+, e.g. 150 becomes 99+; 99 or less, negatives included, is shown as
        // is.
        if(num > MAX_CART_NUM){
            return MAX_CART_NUM + "+";
        }else{
            return  num+"";
        }
    }

    public static String formatByte(long lSize){
        // Bytes are first cut to whole kilobytes. Example: 1572864 bytes is 1536 KB, 1.50 MB,
        // printed 1.5MB; 512000 bytes is 500 KB, 0.49 MB, printed 500kb. Exactly 1024 KB gives
        // 1.0, not above 1, so it prints 1024kb.
        lSize = (lSize/1024);
        BigDecimal bigDecimal = new BigDecimal(lSize);
        Float sizeF = bigDecimal.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_HALF_UP)
                .floatValue();
        if(sizeF > 1){
            return sizeF + "MB";
        }else{
            return lSize + "kb";
        }

    }

    /**
     *
     * @param list
     * @param function
     * @param <T>
     * @return
     */
    public static <T> String joinPath(List<T> list, Function<T, String> function) {
        // A null or empty list returns null, items mapped to null are skipped without an extra
        // comma, and a list where every item maps to null gives an empty string.
        if (list == null || list.isEmpty())
            return null;
        StringBuilder stringBuilder = new StringBuilder();
        int size = list.size();
        int i = 0;
        T t;
        String url;
        boolean first = true;
        while (i < size) {
            t = list.get(i);
            url = function.apply(t);
            if (url != null) {
                if (!first) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(url);
                first = false;
            }
            i++;
        }
        return stringBuilder.toString();
    }

    /**
     * 时长格式化
     * @param duration
     * @return
     */
    public static String formatMediaTime(long duration) {
        // Milliseconds are split into hours, minutes and seconds. Example: 3725000 ms is 3725 s, 1
        // h 2 min 5 s, giving 01:02:05; 65000 ms drops the zero hour and gives 01:05; anything
        // under one second gives 00:00.
        duration /= 1000;
        long hour = duration / 3600;
        duration -= hour * 3600;
        long minute = duration / 60;
        long second = duration - minute * 60;


        StringBuilder builder = new StringBuilder();

        appendZero(builder,hour,false,true);
        appendZero(builder,minute,true,true);
        appendZero(builder,second,true,false);

        return builder.toString();
    }

    public static void appendZero(StringBuilder builder, long time,boolean necessary, boolean hasAppendOne){
        // Positive values are zero-padded to two digits; zero or negative values print 00 only
        // when necessary is set, and hasAppendOne adds a trailing colon whenever something was
        // printed.
        if(time > 0) {
            if (time >= 10) {
                builder.append(time);
            } else {
                builder.append("0");
                builder.append(time);
            }
            if (hasAppendOne)builder.append(":");
        }else{
            if(necessary){
                builder.append("00");
                if (hasAppendOne)builder.append(":");
            }
        }
    }

    public static String getIdentityStatus(int identityStatus){
        // Codes 0 to 4 map to labels; any other code returns null.
        switch (identityStatus){
            case 0:
                return "待本人证实";
            case 1:
                return "本人已证实";
            case 2:
                return "认证中";
            case 3:
                return "认证失败";
            case 4:
                return "认证过期";
            default:
                return null;
        }
    }
}
