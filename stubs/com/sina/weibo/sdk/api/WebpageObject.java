// Stand-in for the Weibo SDK's WebpageObject (the old 4.x Weibo SDK is not on Maven Central): a shared web page.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
