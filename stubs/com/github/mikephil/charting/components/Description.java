// Stand-in for MPAndroidChart's Description (MPAndroidChart is not served on Maven Central): the chart's description label (not drawn here).
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
