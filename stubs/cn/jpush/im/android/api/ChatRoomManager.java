// Stand-in for the JMessage IM SDK's ChatRoomManager (not on Maven Central): chat rooms of the in-memory,
// in-process IM service (ImServer). A room exists once someone enters it. Callbacks run in the calling thread,
// except enterChatRoom's, which comes later on the main looper as the SDK's answer does after its round trip.
package cn.jpush.im.android.api;

import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import static cn.jpush.im.android.api.ImServer.*;

public final class ChatRoomManager {
    private ChatRoomManager() {
    }

    /** Membership lasts until leaveChatRoom (logging out keeps it); answers the room's conversation. */
    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        int code;
        Conversation conversation = null;
        synchronized (ImServer.class) {
            Account me = me();
            code = me == null ? NOT_LOGGED_IN : OK;
            if (code == OK) {
                rooms.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(current);
                conversation = open(me, ConversationType.chatroom, String.valueOf(roomId));
            }
        }
        final int result = code;
        final Conversation entered = conversation;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.gotResult(result, desc(result), entered));
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Set<String> room = rooms.get(roomId);
            code = current == null ? NOT_LOGGED_IN : room == null || !room.remove(current) ? NOT_ALLOWED : OK;
        }
        done(callback, code);
    }
}
