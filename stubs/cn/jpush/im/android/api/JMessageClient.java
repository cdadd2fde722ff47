// Stand-in for the JMessage IM SDK's client API (not on Maven Central): works against the in-memory,
// in-process IM service (ImServer). Callbacks run synchronously in the calling thread.
package cn.jpush.im.android.api;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

import static cn.jpush.im.android.api.ImServer.*;

public final class JMessageClient {
    private JMessageClient() {
    }

    /** The service lives in this process: there is nothing to connect to at start. */
    public static void init(Context context) {
    }

    /** Checks the password ImServer.register set; events that waited for this user are posted after the callback. */
    public static void login(String username, String password, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            code = ImServer.login(username, password);
        }
        done(callback, code);
    }

    public static void logout() {
        synchronized (ImServer.class) {
            current = null;
        }
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        synchronized (ImServer.class) {
            Account me = me();
            return me == null ? null : me.profile.copy();
        }
    }

    public static void getUserInfo(String username, GetUserInfoCallback callback) {
        int code;
        UserInfo info = null;
        synchronized (ImServer.class) {
            Account a = accounts.get(username);
            code = current == null ? NOT_LOGGED_IN : a == null ? NO_USER : OK;
            if (code == OK) info = a.profile.copy();
        }
        callback.gotResult(code, desc(code), info);
    }

    /** There is one app: the app key is not used. */
    public static void getUserInfo(String username, String appKey, GetUserInfoCallback callback) {
        getUserInfo(username, callback);
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Account me = me();
            code = me == null ? NOT_LOGGED_IN : OK;
            if (code == OK) me.profile.update(field, info);
        }
        done(callback, code);
    }

    /** The avatar becomes the file's absolute path. */
    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Account me = me();
            code = me == null ? NOT_LOGGED_IN : avatar == null || !avatar.isFile() ? NO_FILE : OK;
            if (code == OK) me.profile.setAvatar(avatar.getAbsolutePath());
        }
        done(callback, code);
    }

    /** Messages from these users to the logged-in user are refused from now on, and so are their invitations. */
    public static void addUsersToBlacklist(List<String> usernames, String appKey, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Account me = me();
            code = me == null ? NOT_LOGGED_IN : OK;
            if (code == OK && !accounts.keySet().containsAll(usernames)) code = NO_USER;
            if (code == OK) me.blacklist.addAll(usernames);
        }
        done(callback, code);
    }

    /** Null when there is none yet (Conversation.createSingleConversation makes one). */
    public static Conversation getSingleConversation(String username, String appKey) {
        return ImServer.conversation(ConversationType.single, username, false);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImServer.conversation(ConversationType.group, String.valueOf(groupId), false);
    }

    public static Conversation getChatRoomConversation(long roomId) {
        return ImServer.conversation(ConversationType.chatroom, String.valueOf(roomId), false);
    }

    /** The logged-in user's single and group conversations, latest activity first (empty when logged out). */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        synchronized (ImServer.class) {
            Account me = me();
            if (me != null) {
                for (Conversation c : me.conversations.values()) {
                    if (c.getType() != ConversationType.chatroom) list.add(0, c);
                }
            }
        }
        return list;
    }

    /** Sum of the unread counts of getConversationList(). */
    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation c : getConversationList()) {
            count += c.getUnReadMsgCnt();
        }
        return count;
    }

    /** Receivers get events through their public onEvent(X) / onEventMainThread(X) methods. */
    public static void registerEventReceiver(Object receiver) {
        EventBus.getDefault().register(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        EventBus.getDefault().unregister(receiver);
    }

    /**
     * Stores the message in the sender's and the receivers' conversations (receivers' unread counts
     * go up), answers its send-complete callback, then delivers MessageEvent / ChatRoomMessageEvent.
     */
    public static void sendMessage(Message message) {
        int code;
        synchronized (ImServer.class) {
            code = ImServer.send(message);
        }
        done(message.getOnSendCompleteCallback(), code);
    }

    public static void getGroupMembers(long groupId, RequestCallback<List<GroupMemberInfo>> callback) {
        int code;
        List<GroupMemberInfo> members = null;
        synchronized (ImServer.class) {
            Group g = groups.get(groupId);
            code = current == null ? NOT_LOGGED_IN : g == null ? NO_GROUP : OK;
            if (code == OK) {
                members = new ArrayList<>();
                for (String name : g.members) {
                    members.add(new GroupMemberInfo(accounts.get(name).profile.copy()));
                }
            }
        }
        callback.gotResult(code, desc(code), members);
    }

    /** The logged-in user owns the new group and is its first member. */
    public static void createGroup(String groupName, String groupDesc, CreateGroupCallback callback) {
        int code;
        long id = 0;
        synchronized (ImServer.class) {
            code = current == null ? NOT_LOGGED_IN : OK;
            if (code == OK) {
                id = ++lastGroupId;
                Group g = new Group(groupName);
                g.members.add(current);
                groups.put(id, g);
            }
        }
        callback.gotResult(code, desc(code), id);
    }

    /** Only a member may add; every username must exist, or none is added. */
    public static void addGroupMembers(long groupId, List<String> usernames, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Group g = groups.get(groupId);
            code = current == null ? NOT_LOGGED_IN : g == null ? NO_GROUP
                    : !g.members.contains(current) ? NOT_ALLOWED : OK;
            if (code == OK && !accounts.keySet().containsAll(usernames)) code = NO_USER;
            if (code == OK) g.members.addAll(usernames);
        }
        done(callback, code);
    }

    /** Only the owner (the first member) may remove, not themselves; every username must be a member, or none is removed. */
    public static void removeGroupMembers(long groupId, List<String> usernames, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Group g = groups.get(groupId);
            code = current == null ? NOT_LOGGED_IN : g == null ? NO_GROUP
                    : !current.equals(g.members.stream().findFirst().orElse(null)) || usernames.contains(current) ? NOT_ALLOWED
                    : !g.members.containsAll(usernames) ? NO_USER : OK;
            if (code == OK) g.members.removeAll(usernames);
        }
        done(callback, code);
    }
}
