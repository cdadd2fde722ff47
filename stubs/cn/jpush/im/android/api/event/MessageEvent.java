// Stand-in for the JMessage IM SDK (not on Maven Central): in-memory, in-process IM service.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** A message that reached the logged-in user while online. */
public class MessageEvent {
    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
