package baidu.mediastream.session;

import com.baidu.cloud.bdrtmpsession.OnSessionEventListener;

/**
 * Redeclares every OnSessionEventListener callback with unchanged signatures, so any
 * implementation still satisfies the library interface and can be passed wherever that listener is
 * expected.
 */
public interface DefaultSessionEventListener extends OnSessionEventListener {

    /**
     * 建立连接成功
     */
    @Override
    default void onSessionConnected() {
    }

    /**
     * 收到邀请
     * @param conversationId 当前会话id
     * @param peerId  邀请者id
     */
    @Override
    default void onConversationRequest(String conversationId, String peerId) {
    }

    /**
     * 会话开始
     * @param conversationId 当前会话id
     */
    @Override
    default void onConversationStarted(String conversationId) {
    }

    /**
     * 会话失败
     *
     * @param conversationId 当前会话id
     * @param reason         失败原因
     */
    @Override
    default void onConversationFailed(String conversationId, OnSessionEventListener.FailureReason reason) {
    }

    /**
     * 会话结束
     *
     * @param conversationId 当前会话id
     */
    @Override
    default void onConversationEnded(String conversationId) {
    }

    /**
     * error回调方法
     */
    @Override
    default void onError(int errorCode) {
    }
}
