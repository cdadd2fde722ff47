/*
 * A dated text entry with a sign flag that the constructor leaves false.
 */
package com.mivanix.mall.order.vo;

public class Track {
    public String date;
    public String text;
    public boolean sign;

    public Track(String date, String text) {
        this.date = date;
        this.text = text;
    }
}
