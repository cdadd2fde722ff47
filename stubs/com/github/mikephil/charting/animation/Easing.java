// Stand-in for MPAndroidChart's Easing (MPAndroidChart is not served on Maven Central): names of the animation curves.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear,
        EaseInOutQuad
    }
}
