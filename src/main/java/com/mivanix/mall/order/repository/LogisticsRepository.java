/*
 * Maps integer logistics state codes to Chinese display labels through one static switch, holding
 * no state of its own.
 */
package com.mivanix.mall.order.repository;

public class LogisticsRepository {

    public static final int IN_TRANSIT = 0;
    public static final int HAS_BEEN_BAGGED = 1;
    public static final int QUESTION_PIECES = 2;
    public static final int HAVE_BEEN_RECEIVED = 3;
    public static final int HAS_BEEN_REFUNDED = 4;
    public static final int DELIVERING = 5;
    public static final int RETURNED = 6;
    public static final int SENT_TO_CHINA = 100;
    public static final int CLEARING = 101;

    /**
     * Recognises codes 0–6, 100 and 101 and returns null for any other code, for example 7 or 102,
     * so callers must handle a null label. QUESTION_PIECES returns the same label as IN_TRANSIT.
     */
    public static String getState(int state) {
        switch (state) {
            case IN_TRANSIT:
                return "运输中";
            case HAS_BEEN_BAGGED:
                return "已揽件";
            case QUESTION_PIECES:
                return "运输中";
            case HAVE_BEEN_RECEIVED:
                return "已签收";
            case HAS_BEEN_REFUNDED:
                return "已退签";
            case DELIVERING:
                return "正在派件";
            case RETURNED:
                return "已退回";

            case SENT_TO_CHINA:
                return "发往国内";
            case CLEARING:
                return "正在清关";

        }
        return null;
    }
}
