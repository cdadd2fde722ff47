// Stand-in for the JMessage IM SDK (not on Maven Central): in-memory, in-process IM service.
package cn.jpush.im.android.api.event;

/** Receiver type only: the stand-in has no read receipts, so it never posts this. */
public class MessageReceiptStatusChangeEvent {
}
