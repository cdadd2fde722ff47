// Stand-in for flexbox's FlexDirection (the support-library flexbox is not served on Maven Central).
package com.google.android.flexbox;

public final class FlexDirection {
    /** Items run left to right. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
