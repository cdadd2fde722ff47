// Stand-in for the JMessage IM SDK (not on Maven Central): one message as one side of the
// in-memory IM service holds it (sender and receivers each keep their own copy).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final int id;
    private final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;
    private final Object targetInfo;
    private BasicCallback sendCompleteCallback;

    /** Made by ImServer only; targetInfo is the conversation's other side (UserInfo), a GroupInfo, or null in a chat room. */
    public Message(int id, Conversation conversation, UserInfo fromUser, MessageContent content, Object targetInfo) {
        this.id = id;
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
        this.targetInfo = targetInfo;
    }

    public int getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return ContentType.text;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    public Object getTargetInfo() {
        return targetInfo;
    }

    public boolean isAtMe() {
        return false;
    }

    public boolean isAtAll() {
        return false;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.sendCompleteCallback = callback;
    }

    // ---- used by ImServer ----

    public Conversation getConversation() {
        return conversation;
    }

    public BasicCallback getOnSendCompleteCallback() {
        return sendCompleteCallback;
    }
}
