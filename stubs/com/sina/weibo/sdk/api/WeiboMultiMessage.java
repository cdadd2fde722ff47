// Stand-in for the Weibo SDK's WeiboMultiMessage (the old 4.x Weibo SDK is not on Maven Central): what one share sends.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public BaseMediaObject mediaObject;
}
