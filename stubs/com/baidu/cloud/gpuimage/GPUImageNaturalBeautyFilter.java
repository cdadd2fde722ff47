// Stand-in for Baidu's GPUImageNaturalBeautyFilter (the Baidu cloud media SDK is not on Maven Central): keeps the beauty levels it is given.
package com.baidu.cloud.gpuimage;

import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;

public class GPUImageNaturalBeautyFilter extends GPUImageFilter {
    private float brightLevel;
    private float smoothLevel;
    private float pinkLevel;

    public void setBrightLevel(float level) {
        brightLevel = level;
    }

    public float getBrightLevel() {
        return brightLevel;
    }

    public void setSmoothLevel(float level) {
        smoothLevel = level;
    }

    public float getSmoothLevel() {
        return smoothLevel;
    }

    public void setPinkLevel(float level) {
        pinkLevel = level;
    }

    public float getPinkLevel() {
        return pinkLevel;
    }
}
