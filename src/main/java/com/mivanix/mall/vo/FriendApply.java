package com.mivanix.mall.vo;

/**
 * One friend application from the "list" array of the friend apply reply. No field is read yet.
 */
public class FriendApply {
}
