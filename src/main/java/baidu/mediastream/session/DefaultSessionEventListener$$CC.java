/*
 * Static no-op counterparts of every DefaultSessionEventListener callback, each taking the
 * listener as its first argument followed by that callback's own parameters; every body is empty,
 * so calling any of them ignores the event and returns nothing.
 */
package baidu.mediastream.session;

import com.baidu.cloud.bdrtmpsession.OnSessionEventListener;

public abstract class DefaultSessionEventListener$$CC {
    public static void onSessionConnected(DefaultSessionEventListener listener) {
    }

    public static void onConversationRequest(DefaultSessionEventListener listener, String conversationId, String peerId) {
    }

    public static void onConversationStarted(DefaultSessionEventListener listener, String conversationId) {
    }

    public static void onConversationFailed(DefaultSessionEventListener listener, String conversationId, OnSessionEventListener.FailureReason reason) {
    }

    public static void onConversationEnded(DefaultSessionEventListener listener, String conversationId) {
    }

    public static void onError(DefaultSessionEventListener listener, int errorCode) {
    }
}
