// Stand-in for CropIwa's CropIwaOverlayConfig (CropIwa is not served on Maven Central): the crop frame's settings.
package com.steelkiwi.cropiwa.config;

import com.steelkiwi.cropiwa.AspectRatio;

public class CropIwaOverlayConfig {
    private final Runnable onApply;
    private AspectRatio aspectRatio = new AspectRatio(1, 1);

    /** onApply is run by apply(), so the view can redraw with the new settings. */
    public CropIwaOverlayConfig(Runnable onApply) {
        this.onApply = onApply;
    }

    public CropIwaOverlayConfig setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        return this;
    }

    /** Ignored: the stand-in's frame is fixed at the largest centred region of the ratio. */
    public CropIwaOverlayConfig setDynamicCrop(boolean dynamicCrop) {
        return this;
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public void apply() {
        onApply.run();
    }
}
