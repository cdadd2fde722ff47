/*
 * Plain holder for a message's content text and a name, with public fields and no logic.
 */
package com.mivanix.mall.im.vo;

public class LiveMessage {
    public String content;
    public String name;
}
