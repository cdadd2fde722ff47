/*
 * Room row in the recommendFriend table, keyed by the string id, that orders entries by their
 * letter the same way Contact does.
 */
package com.mivanix.mall.im.domain;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * 新的朋友
 */

@Entity(primaryKeys = "id", tableName = "recommendFriend")
public class RecommendFriend implements Comparable<RecommendFriend> {
    /**
     * Only id is the primary key, so two rows may share a memberId or username.
     */
    @NonNull public final String id;
    public final int gender;
    public final String avatar;
    public final int source;
    public final String type;
    public final String phone;
    public final String sourceDesc;
    public final String nickname;
    public final boolean isFriend;
    public final String memberId;
    public final String username;

    /**
     * 首字母
     */
    public final String letter;

    /**
     * Room fills rows through this constructor, so each parameter name must match its field name.
     */
    public RecommendFriend(@NonNull String id,
                           int gender,
                           String avatar,
                           int source,
                           String type,
                           String phone,
                           String sourceDesc,
                           String nickname,
                           boolean isFriend,
                           String memberId,
                           String username, String letter) {
        this.id = id;
        this.gender = gender;
        this.avatar = avatar;
        this.source = source;
        this.type = type;
        this.phone = phone;
        this.sourceDesc = sourceDesc;
        this.nickname = nickname;
        this.isFriend = isFriend;
        this.memberId = memberId;
        this.username = username;

        this.letter = letter;
    }


    /**
     * 获取排列优先级
     */
    public int getPriority() {
        // Throws if letter is null. Otherwise "#" maps to Integer.MAX_VALUE and a single character
        // maps to its code, so "Z" gives 90.
        return "#".equals(letter) ? Integer.MAX_VALUE : letter.hashCode();
    }

    @Override
    public int compareTo(@NonNull RecommendFriend another) {
        // "Z" against "#" gives 90 - Integer.MAX_VALUE, which is negative, so "#" entries sort
        // last.
        return this.getPriority() - another.getPriority();
    }
}
