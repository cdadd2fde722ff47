// Stand-in for ArcSoft's AFD_FSDKFace (the ArcSoft SDK is not on Maven Central; no native engine here): one detected face.
package com.arcsoft.facedetection;

public class AFD_FSDKFace {
    private final int degree;

    public AFD_FSDKFace(int degree) {
        this.degree = degree;
    }

    /** The face's orientation code, 1 to 12. */
    public int getDegree() {
        return degree;
    }
}
