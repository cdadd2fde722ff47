// Stand-in for MPAndroidChart's RadarEntry (MPAndroidChart is not served on Maven Central): one value on a radar axis.
package com.github.mikephil.charting.data;

public class RadarEntry {
    private final float value;

    public RadarEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
