package jiguang.chat.entity;

import cn.jpush.im.android.api.model.Conversation;

/**
 * An app-side event posted on the IM event bus (cn.jpush.im.android.eventbus.EventBus); receivers
 * take it in onEventMainThread(Event). Built with {@link Builder}.
 */
public class Event {
    private final EventType type;
    private final Conversation conversation;
    private final String draft;
    final long friendId;

    private Event(Builder builder) {
        type = builder.type;
        conversation = builder.conversation;
        draft = builder.draft;
        friendId = builder.friendId;
    }

    public EventType getType() {
        return type;
    }

    public Conversation getConversation() {
        return conversation;
    }

    /**
     * The unsent text of a draft event; null or empty means the draft was dropped.
     */
    public String getDraft() {
        return draft;
    }

    public long getFriendId() {
        return friendId;
    }

    public static class Builder {
        private EventType type;
        private Conversation conversation;
        private String draft;
        private long friendId;

        public Builder setType(EventType type) {
            this.type = type;
            return this;
        }

        public Builder setConversation(Conversation conversation) {
            this.conversation = conversation;
            return this;
        }

        public Builder setDraft(String draft) {
            this.draft = draft;
            return this;
        }

        public Builder setFriendId(long friendId) {
            this.friendId = friendId;
            return this;
        }

        public Event build() {
            return new Event(this);
        }
    }
}
