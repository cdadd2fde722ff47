// Stand-in for MPAndroidChart's XAxis (MPAndroidChart is not served on Maven Central): on a radar chart, the labels around the web.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
