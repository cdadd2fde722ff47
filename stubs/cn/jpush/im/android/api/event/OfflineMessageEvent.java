// Stand-in for the JMessage IM SDK (not on Maven Central): in-memory, in-process IM service.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

/** Posted at login, once per conversation that received messages while the user was logged out. */
public class OfflineMessageEvent {
    private final Conversation conversation;

    public OfflineMessageEvent(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation getConversation() {
        return conversation;
    }
}
