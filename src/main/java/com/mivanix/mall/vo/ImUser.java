package com.mivanix.mall.vo;

/**
 * IM account of a user: username opens the conversation, nickname is its title.
 */
public class ImUser {
    public String username;
    public String nickname;
}
