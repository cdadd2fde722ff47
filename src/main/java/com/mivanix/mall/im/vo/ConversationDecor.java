/*
 * Pairs a chat Conversation with its Draft so both travel as one item; the fields are public and
 * mutable, and the constructor accepts null for either.
 */
package com.mivanix.mall.im.vo;

import cn.jpush.im.android.api.model.Conversation;

import com.mivanix.mall.im.domain.Draft;

public class ConversationDecor {
    public Conversation conversation;
    public Draft draft;

    public ConversationDecor(Conversation conversation, Draft draft) {
        this.conversation = conversation;
        this.draft = draft;
    }
}
