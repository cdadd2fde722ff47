// Stand-in for MPAndroidChart's RadarData (MPAndroidChart is not served on Maven Central): the data sets a radar chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData {
    private final List<IRadarDataSet> dataSets;

    public RadarData(List<IRadarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IRadarDataSet> getDataSets() {
        return dataSets;
    }

    /** Ignored: point values are never drawn. */
    public void setDrawValues(boolean enabled) {
    }
}
