// Stand-in for the JMessage IM SDK's ContactManager (not on Maven Central): friends and invitations
// in the in-memory, in-process IM service (ImServer). Callbacks run synchronously in the calling thread.
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.event.ContactNotifyEvent;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import static cn.jpush.im.android.api.ImServer.*;

public final class ContactManager {
    private ContactManager() {
    }

    public static void getFriendList(GetUserInfoListCallback callback) {
        int code;
        List<UserInfo> friends = null;
        synchronized (ImServer.class) {
            Account me = me();
            code = me == null ? NOT_LOGGED_IN : OK;
            if (code == OK) {
                friends = new ArrayList<>();
                for (String name : me.friends) {
                    friends.add(accounts.get(name).profile.copy());
                }
            }
        }
        callback.gotResult(code, desc(code), friends);
    }

    /** The invitee gets ContactNotifyEvent invite_received (now, or at their next login). */
    public static void sendInvitationRequest(String targetUsername, String appKey, String reason, BasicCallback callback) {
        int code;
        synchronized (ImServer.class) {
            Account me = me(), target = accounts.get(targetUsername);
            code = me == null ? NOT_LOGGED_IN : target == null ? NO_USER
                    : current.equals(targetUsername) || target.blacklist.contains(current) ? NOT_ALLOWED : OK;
            if (code == OK) {
                target.invitesFrom.put(current, reason);
                deliver(targetUsername, new ContactNotifyEvent(ContactNotifyEvent.Type.invite_received,
                        reason, current, me.profile.getAppKey()), null);
            }
        }
        done(callback, code);
    }

    /** Both become friends; the inviter gets invite_accepted. Needs a pending invitation from that user. */
    public static void acceptInvitation(String username, String appKey, BasicCallback callback) {
        done(callback, answer(username, true, ""));
    }

    /** The inviter gets invite_declined with the reason. Needs a pending invitation from that user. */
    public static void declineInvitation(String username, String appKey, String reason, BasicCallback callback) {
        done(callback, answer(username, false, reason == null ? "" : reason));
    }

    private static int answer(String inviter, boolean accept, String reason) {
        synchronized (ImServer.class) {
            Account me = me(), from = accounts.get(inviter);
            if (me == null) return NOT_LOGGED_IN;
            if (from == null) return NO_USER;
            if (!me.invitesFrom.containsKey(inviter)) return NOT_ALLOWED;
            me.invitesFrom.remove(inviter);
            if (accept) {
                me.friends.add(inviter);
                from.friends.add(current);
            }
            deliver(inviter, new ContactNotifyEvent(accept ? ContactNotifyEvent.Type.invite_accepted
                    : ContactNotifyEvent.Type.invite_declined, reason, current, me.profile.getAppKey()), null);
            return OK;
        }
    }
}
