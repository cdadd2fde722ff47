/*
 * Room-stored contact, keyed by id, that sorts by its initial letter and places "#" after every
 * other letter.
 */
package com.mivanix.mall.im.domain;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

/**
 * 联系人对象
 */
@Entity(primaryKeys = "id")
public class Contact implements Comparable<Contact> {

    @NonNull public final long id;
    /**
     * 头像
     */
    public final String avatar;

    /**
     * 昵称
     */
    public final String nickName;

    /**
     * 首字母
     */
    public final String letter;

    /**
     * IM
     */
    public final String appKey;

    /**
     * IM
     */
    public final String userName;

    @Ignore public boolean checked;

    @Ignore
    public boolean unable;

    public Contact(@NonNull long id, String avatar, String nickName, String letter, String appKey, String userName) {
        this.id = id;
        this.avatar = avatar;
        this.nickName = nickName;
        this.letter = letter;
        this.appKey = appKey;
        this.userName = userName;
    }

    /**
     * 获取排列优先级
     */
    public int getPriority() {
        // letter must not be null here. For a one-character letter, hashCode is that character's
        // code, so "A" gives 65, "B" gives 66 and "#" gives Integer.MAX_VALUE.
        return "#".equals(letter) ? Integer.MAX_VALUE : letter.hashCode();
    }

    @Override
    public int compareTo(@NonNull Contact another) {
        // Subtracts the priorities: "A" against "B" gives 65 - 66 = -1, so A sorts first, and any
        // one-character letter against "#" comes out negative.
        return this.getPriority() - another.getPriority();
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id=" + id +
                ", avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", letter='" + letter + '\'' +
                ", appKey='" + appKey + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
