/*
 * Room entity holding the text saved for one conversation, keyed by conversationId, so each
 * conversation has at most one row.
 */
package com.mivanix.mall.im.domain;

import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

@Entity(primaryKeys = "conversationId")
public class Draft {

    @NonNull public final String conversationId;
    public final String content;

    public Draft(@NonNull String conversationId, String content) {
        this.conversationId = conversationId;
        this.content = content;
    }
}
