package com.mivanix.mall.vo;

/**
 * Holds a payload of any type tagged with an int type, plus an anchor and a group index. The
 * shorter constructors leave anchor and groupIndex at 0.
 */
public class Node {
    public Object data;
    public int type;
    public int anchor;
    public int groupIndex;

    public Node(Object data, int type) {
        this.data = data;
        this.type = type;
    }

    public Node(Object data, int type, int anchor) {
        this.data = data;
        this.type = type;
        this.anchor = anchor;
    }

    public Node(Object data, int type, int anchor, int groupIndex) {
        this.data = data;
        this.type = type;
        this.anchor = anchor;
        this.groupIndex = groupIndex;
    }
}
