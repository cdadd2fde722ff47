package com.mivanix.mall.vo;

/**
 * Message passed through MQ. The name has the form "module:screen:point"; subscribers filter on
 * the name prefix and switch on point, the part after the last ':'.
 */
public class Event {
    public String name;
    public String point;
    public Object data;

    public static Event create(String name) {
        return create(name, null);
    }

    /**
     * A name without ':' gives the whole name as point.
     */
    public static Event create(String name, Object data) {
        Event event = new Event();
        event.name = name;
        event.point = name.substring(name.lastIndexOf(':') + 1);
        event.data = data;
        return event;
    }

    public String getPoint() {
        return point;
    }
}
