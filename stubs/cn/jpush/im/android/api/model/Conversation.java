// Stand-in for the JMessage IM SDK (not on Maven Central): one user's conversation with a user,
// group or chat room, held by the in-memory IM service (ImServer).
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final String owner;
    private final ConversationType type;
    private final String targetId;
    private final List<Message> messages = new ArrayList<>();
    private int unread;

    /** Made by ImServer only: one per owner and target. */
    public Conversation(String owner, ConversationType type, String targetId) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
    }

    /** The logged-in user's conversation with this user, made if missing; null when logged out or the user is unknown. */
    public static Conversation createSingleConversation(String username, String appKey) {
        return ImServer.conversation(ConversationType.single, username, true);
    }

    /** Null when logged out, or the group is unknown or the user is not a member. */
    public static Conversation createGroupConversation(long groupId) {
        return ImServer.conversation(ConversationType.group, String.valueOf(groupId), true);
    }

    public static Conversation createChatRoomConversation(long roomId) {
        return ImServer.conversation(ConversationType.chatroom, String.valueOf(roomId), true);
    }

    public String getId() {
        return type + "_" + owner + "_" + targetId;
    }

    /** The other user's username, or the group or chat room id. */
    public String getTargetId() {
        return targetId;
    }

    /** Single: note name, else nickname, else username. Group: its name, else its members' nicknames. */
    public String getTitle() {
        return ImServer.title(owner, type, targetId);
    }

    /** Every message, oldest first. Reading them clears the unread count. */
    public List<Message> getAllMessage() {
        synchronized (ImServer.class) {
            unread = 0;
            return new ArrayList<>(messages);
        }
    }

    /** The newest message, or null; unlike getAllMessage() it leaves the unread count. */
    public Message getLatestMessage() {
        synchronized (ImServer.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** A text message from this conversation's owner; JMessageClient.sendMessage sends it. */
    public Message createSendTextMessage(String text) {
        return ImServer.newMessage(this, owner, new TextContent(text));
    }

    // ---- used by ImServer ----

    public ConversationType getType() {
        return type;
    }

    public int getUnReadMsgCnt() {
        synchronized (ImServer.class) {
            return unread;
        }
    }

    public void add(Message message, boolean countUnread) {
        synchronized (ImServer.class) {
            messages.add(message);
            if (countUnread) {
                unread++;
            }
        }
    }
}
