// Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not served on Maven Central): on a radar chart, the value range from centre to rim.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
