// Stand-in for Baidu's GPUImageNaturalBeautyFilter (the Baidu cloud media SDK is not on Maven Central): keeps the bright level it is given (smooth and pink levels are accepted and not kept).
package com.baidu.cloud.gpuimage;

import com.baidu.cloud.gpuimage.basefilters.GPUImageFilter;

public class GPUImageNaturalBeautyFilter extends GPUImageFilter {
    private float brightLevel;

    public void setBrightLevel(float level) {
        brightLevel = level;
    }

    public float getBrightLevel() {
        return brightLevel;
    }

    public void setSmoothLevel(float level) {
    }

    public void setPinkLevel(float level) {
    }
}
