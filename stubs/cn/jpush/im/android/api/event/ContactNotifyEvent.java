// Stand-in for the JMessage IM SDK (not on Maven Central): in-memory, in-process IM service.
package cn.jpush.im.android.api.event;

/** A friend invitation sent to the logged-in user, or the answer to one the user sent. */
public class ContactNotifyEvent {
    public enum Type { invite_received, invite_accepted, invite_declined }

    private final Type type;
    private final String reason;
    private final String fromUsername;
    private final String fromUserAppKey;

    public ContactNotifyEvent(Type type, String reason, String fromUsername, String fromUserAppKey) {
        this.type = type;
        this.reason = reason;
        this.fromUsername = fromUsername;
        this.fromUserAppKey = fromUserAppKey;
    }

    public Type getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getfromUserAppKey() {
        return fromUserAppKey;
    }
}
