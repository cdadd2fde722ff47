/*
 * Mutable value object for a recommended friend that convert() turns into a RecommendFriend domain
 * object.
 */
package com.mivanix.mall.im.vo;

import com.mivanix.mall.im.domain.RecommendFriend;

import jiguang.chat.utils.pinyin.HanziToPinyin;

public class RecommendFriendVo {
    public String id;
    public int gender;
    public String avatar;
    public int source;
    public String type;
    public String phone;
    public String sourceDesc;
    public String nickname;
    public boolean isFriend;
    public String memberId;
    public String username;
    public RecommendFriend convert(){
        // This extra value is derived from username through HanziToPinyin.getLetter and passed as
        // the last RecommendFriend constructor argument.
        String newName = HanziToPinyin.getInstance().getLetter(username);
        return new RecommendFriend(id, gender, avatar, source, type, phone, sourceDesc, nickname, isFriend, memberId, username,newName);
    }
}
