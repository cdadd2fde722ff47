// Stand-in for the JMessage IM service (not on Maven Central): every account, friendship, group,
// chat room and conversation, in memory and in-process. This process is one client: its session is `current`.
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.eventbus.EventBus;
import cn.jpush.im.api.BasicCallback;

/**
 * Server side of the stand-in. All state is guarded by the ImServer.class lock. Events addressed to
 * the logged-in user are posted on the EventBus after the lock is released; events for anyone else
 * wait in their account until they log in.
 */
public final class ImServer {
    static final int OK = 0, NOT_LOGGED_IN = 1, NO_USER = 2, BAD_PASSWORD = 3, NO_GROUP = 4,
            NOT_ALLOWED = 5, NO_FILE = 6;
    private static final String[] DESC = {"Success", "not logged in", "user not exist",
            "invalid password", "group not exist", "not allowed", "file not found"};

    static final class Account {
        final UserInfo profile;
        String password;
        final Set<String> friends = new LinkedHashSet<>();
        final Map<String, String> invitesFrom = new HashMap<>();
        final Set<String> blacklist = new HashSet<>();
        final Map<String, String> noteNames = new HashMap<>();
        /** Keyed by type + target, least recent activity first. */
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
        /** Events that arrived while logged out, posted at the next login. */
        final List<Object> pending = new ArrayList<>();

        Account(UserInfo profile) {
            this.profile = profile;
        }
    }

    static final class Group {
        String name;
        final Set<String> members = new LinkedHashSet<>();

        Group(String name) {
            this.name = name;
        }
    }

    static final Map<String, Account> accounts = new HashMap<>();
    static final Map<Long, Group> groups = new HashMap<>();
    static final Map<Long, Set<String>> rooms = new HashMap<>();
    private static final List<Object> outbox = new ArrayList<>();
    static String current;
    private static long lastUserId = 10000L;
    static long lastGroupId = 10000000L;
    private static int lastMessageId;

    private ImServer() {
    }

    /** Creates or updates an account (the backend stand-in's im/user/register calls this). Null nickname/avatar keep the old ones. */
    public static synchronized void register(String username, String password, String nickname, String avatar) {
        Account a = accounts.get(username);
        if (a == null) {
            a = new Account(new UserInfo(++lastUserId, username, ""));
            accounts.put(username, a);
        }
        a.password = password;
        if (nickname != null) a.profile.setNickname(nickname);
        if (avatar != null) a.profile.setAvatar(avatar);
    }

    /** The password is changed on the server: a logged-in holder is told with LoginStateChangeEvent(user_password_change). */
    public static void changePassword(String username, String password) {
        synchronized (ImServer.class) {
            Account a = accounts.get(username);
            a.password = password;
            if (username.equals(current)) {
                outbox.add(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_password_change, a.profile.copy()));
            }
        }
        flush();
    }

    // ---- used by the model classes ----

    /** The logged-in user's conversation, made if missing when create is set (see Conversation.create*). */
    public static synchronized Conversation conversation(ConversationType type, String targetId, boolean create) {
        Account me = me();
        if (me == null || targetId == null) return null;
        Conversation c = me.conversations.get(type + "_" + targetId);
        if (c != null || !create) return c;
        if (type == ConversationType.single && !accounts.containsKey(targetId)) return null;
        if (type == ConversationType.group) {
            Group g = group(targetId);
            if (g == null || !g.members.contains(current)) return null;
        }
        return open(me, type, targetId);
    }

    public static synchronized String title(String owner, ConversationType type, String targetId) {
        if (type == ConversationType.single) {
            Account me = accounts.get(owner);
            String note = me == null ? null : me.noteNames.get(targetId);
            if (note != null && !note.isEmpty()) return note;
            return displayName(targetId);
        }
        Group g = type == ConversationType.group ? group(targetId) : null;
        if (g == null) return targetId;
        if (g.name != null && !g.name.isEmpty()) return g.name;
        StringBuilder sb = new StringBuilder();
        for (String member : g.members) {
            if (sb.length() > 0) sb.append(',');
            sb.append(displayName(member));
        }
        return sb.toString();
    }

    /** A message from `from` in conversation c, with c's other side as target info. */
    public static synchronized Message newMessage(Conversation c, String from, MessageContent content) {
        Object target = null;
        if (c.getType() == ConversationType.single) {
            Account a = accounts.get(c.getTargetId());
            target = a == null ? null : a.profile.copy();
        } else if (c.getType() == ConversationType.group) {
            target = new GroupInfo(Long.parseLong(c.getTargetId()));
        }
        Account sender = accounts.get(from);
        UserInfo fromInfo = sender == null ? null : sender.profile.copy();
        return new Message(++lastMessageId, c, fromInfo, content, target);
    }

    public static void removeFriend(String username, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Account me = me(), other = accounts.get(username);
            code = me == null ? NOT_LOGGED_IN : other == null ? NO_USER
                    : !me.friends.contains(username) ? NOT_ALLOWED : OK;
            if (code == OK) {
                me.friends.remove(username);
                other.friends.remove(current);
            }
        }
        done(callback, code);
    }

    public static void updateNoteName(String username, String noteName, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Account me = me();
            code = me == null ? NOT_LOGGED_IN : !accounts.containsKey(username) ? NO_USER : OK;
            if (code == OK) me.noteNames.put(username, noteName);
        }
        done(callback, code);
    }

    // ---- used by the backend stand-in, as the app server changes groups on the IM service ----

    /** Renames a group; false when there is no such group. */
    public static synchronized boolean renameGroup(long groupId, String name) {
        Group g = groups.get(groupId);
        if (g != null) g.name = name;
        return g != null;
    }

    /** Takes a member out of a group; false when there is no such group or member. */
    public static synchronized boolean exitGroup(long groupId, String username) {
        Group g = groups.get(groupId);
        return g != null && g.members.remove(username);
    }

    /** Ends a group: its conversations stay, nobody can send to it any more. */
    public static synchronized boolean dissolveGroup(long groupId) {
        return groups.remove(groupId) != null;
    }

    // ---- used by JMessageClient, ContactManager, ChatRoomManager (callers hold the lock) ----

    static Account me() {
        return current == null ? null : accounts.get(current);
    }

    static Group group(String id) {
        try {
            return groups.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String displayName(String username) {
        Account a = accounts.get(username);
        String nick = a == null ? null : a.profile.getNickname();
        return nick == null || nick.isEmpty() ? username : nick;
    }

    static Conversation open(Account a, ConversationType type, String targetId) {
        String key = type + "_" + targetId;
        Conversation c = a.conversations.get(key);
        if (c == null) {
            c = new Conversation(a.profile.getUserName(), type, targetId);
            a.conversations.put(key, c);
        }
        return c;
    }

    /** Stores m in a's conversation c and makes c a's latest activity. */
    static void store(Account a, Conversation c, Message m, boolean countUnread) {
        c.add(m, countUnread);
        String key = c.getType() + "_" + c.getTargetId();
        a.conversations.remove(key);
        a.conversations.put(key, c);
    }

    /** Posts now if `to` is logged in; else keeps it for their next login (a message as one OfflineMessageEvent per conversation). */
    static void deliver(String to, Object event, Conversation offlineConversation) {
        if (to.equals(current)) {
            outbox.add(event);
            return;
        }
        List<Object> pending = accounts.get(to).pending;
        if (offlineConversation == null) {
            pending.add(event);
            return;
        }
        for (Object e : pending) {
            if (e instanceof OfflineMessageEvent && ((OfflineMessageEvent) e).getConversation() == offlineConversation) return;
        }
        pending.add(new OfflineMessageEvent(offlineConversation));
    }

    static int login(String username, String password) {
        Account a = accounts.get(username);
        if (a == null) return NO_USER;
        if (!Objects.equals(a.password, password)) return BAD_PASSWORD;
        current = username;
        outbox.addAll(a.pending);
        a.pending.clear();
        return OK;
    }

    /** Stores a sent message for the sender and every receiver and delivers it to the receivers. */
    static int send(Message m) {
        String from = m.getFromUser() == null ? null : m.getFromUser().getUserName();
        Account sender = me();
        if (sender == null || !current.equals(from)) return NOT_LOGGED_IN;
        return send(sender, from, m);
    }

    /** Another member's own client sends a text to `to`: a logged-in receiver gets the MessageEvent at once. */
    public static int sendText(String from, String to, String text) {
        int code;
        synchronized (ImServer.class) {
            Account sender = accounts.get(from);
            code = sender == null || !accounts.containsKey(to) ? NO_USER
                    : send(sender, from, newMessage(open(sender, ConversationType.single, to), from, new TextContent(text)));
        }
        flush();
        return code;
    }

    private static int send(Account sender, String from, Message m) {
        Conversation c = m.getConversation();
        String target = c.getTargetId();
        List<String> receivers;
        if (c.getType() == ConversationType.single) {
            Account to = accounts.get(target);
            if (to == null) return NO_USER;
            if (to.blacklist.contains(from)) return NOT_ALLOWED;
            receivers = target.equals(from) ? Collections.<String>emptyList() : Collections.singletonList(target);
        } else if (c.getType() == ConversationType.group) {
            Group g = group(target);
            if (g == null) return NO_GROUP;
            if (!g.members.contains(from)) return NOT_ALLOWED;
            receivers = new ArrayList<>(g.members);
        } else {
            Set<String> room = rooms.get(Long.parseLong(target));
            if (room == null || !room.contains(from)) return NOT_ALLOWED;
            receivers = new ArrayList<>(room);
        }
        store(sender, open(sender, c.getType(), target), m, false);
        for (String name : receivers) {
            if (name.equals(from)) continue;
            Account to = accounts.get(name);
            Conversation rc = open(to, c.getType(), c.getType() == ConversationType.single ? from : target);
            Message copy = newMessage(rc, from, m.getContent());
            if (c.getType() == ConversationType.chatroom) {
                rc.add(copy, false);
                deliver(name, new ChatRoomMessageEvent(Collections.singletonList(copy)), null);
            } else {
                store(to, rc, copy, true);
                deliver(name, new MessageEvent(copy), rc);
            }
        }
        return OK;
    }

    static String desc(int code) {
        return DESC[code];
    }

    /** Answers the callback (outside the lock), then posts the events addressed to the logged-in user. */
    static void done(BasicCallback callback, int code) {
        if (callback != null) callback.gotResult(code, desc(code));
        flush();
    }

    static void flush() {
        List<Object> events;
        synchronized (ImServer.class) {
            events = new ArrayList<>(outbox);
            outbox.clear();
        }
        for (Object event : events) {
            EventBus.getDefault().post(event);
        }
    }
}
