package com.mivanix.mall.vo;

/**
 * Plain holder for one named on/off switch with an id and a numeric type.
 */
public class MessageSwitch {
    public String id;
    public String name;
    public int type;
    public boolean isOpen;
}
