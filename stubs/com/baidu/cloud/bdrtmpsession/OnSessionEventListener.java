// Stand-in for Baidu's OnSessionEventListener (the Baidu cloud media SDK is not on Maven Central): events of an RTMP session.
package com.baidu.cloud.bdrtmpsession;

public interface OnSessionEventListener {
    enum FailureReason {
        TIMEOUT,
        REFUSED,
        ERROR
    }

    void onSessionConnected();

    void onConversationRequest(String conversationId, String peerId);

    void onConversationStarted(String conversationId);

    void onConversationFailed(String conversationId, FailureReason reason);

    void onConversationEnded(String conversationId);

    void onError(int errorCode);
}
