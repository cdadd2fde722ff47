package jiguang.chat.entity;

/**
 * What an {@link Event} on the IM event bus tells the conversation list.
 */
public enum EventType {
    createConversation,
    deleteConversation,
    draft,
    addFriend
}
