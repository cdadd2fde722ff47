package baidu.mediastream.session;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * A session that handles its messages on a thread of its own: setupHandler() starts the thread,
 * sendMessageToHandlerThread(Message) queues a message for handleMessageInHandlerThread(Message),
 * destroyHandler() lets the queued messages run and ends the thread.
 */
public abstract class HandlerThreadSession {
    private HandlerThread mHandlerThread;
    private volatile Handler mHandler;

    /** Does nothing while the thread runs already. */
    protected synchronized void setupHandler() {
        if (mHandlerThread != null) {
            return;
        }
        mHandlerThread = new HandlerThread(getClass().getSimpleName());
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handleMessageInHandlerThread(msg);
            }
        };
    }

    protected synchronized void destroyHandler() {
        if (mHandlerThread == null) {
            return;
        }
        mHandler = null;
        mHandlerThread.quitSafely();
        mHandlerThread = null;
    }

    /**
     * False when the thread is not running (the message is dropped).
     */
    protected boolean sendMessageToHandlerThread(Message msg) {
        Handler handler = mHandler;
        return handler != null && handler.sendMessage(msg);
    }

    protected abstract void handleMessageInHandlerThread(Message msg);
}
