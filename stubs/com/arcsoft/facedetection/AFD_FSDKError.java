// Stand-in for ArcSoft's AFD_FSDKError (the ArcSoft SDK is not on Maven Central; no native engine here): a result code, 0 meaning OK.
package com.arcsoft.facedetection;

public class AFD_FSDKError {
    public static final int MOK = 0;

    private final int code;

    public AFD_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
