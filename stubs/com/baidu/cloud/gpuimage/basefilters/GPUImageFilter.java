// Stand-in for Baidu's GPUImageFilter (the Baidu cloud media SDK is not on Maven Central): base type of the capture filters (does no rendering here).
package com.baidu.cloud.gpuimage.basefilters;

public class GPUImageFilter {
}
