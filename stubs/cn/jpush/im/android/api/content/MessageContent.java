// Stand-in for the JMessage IM SDK (not on Maven Central): in-memory, in-process IM service.
package cn.jpush.im.android.api.content;

public abstract class MessageContent {
}
