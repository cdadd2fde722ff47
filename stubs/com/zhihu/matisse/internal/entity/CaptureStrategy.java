// Stand-in for Matisse's CaptureStrategy (Matisse is not served on Maven Central): where captured photos would go (not kept: the stand-in never captures).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
