// Stand-in for flexbox's FlexWrap (the support-library flexbox is not served on Maven Central).
package com.google.android.flexbox;

public final class FlexWrap {
    /** Items that do not fit start a new row. */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
