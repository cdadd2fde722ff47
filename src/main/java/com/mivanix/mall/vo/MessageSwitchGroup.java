package com.mivanix.mall.vo;

import java.util.List;

/**
 * Groups a list of MessageSwitch entries under one shared name.
 */
public class MessageSwitchGroup {
    public String name;
    public List<MessageSwitch> list;
}
