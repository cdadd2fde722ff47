// Stand-in for Baidu's BDCloudVideoView (the Baidu player SDK is not on Maven Central): a plain
// android.widget.VideoView, which plays the stream; scaling mode and frame chasing are ignored.
package baidu.mediaproc.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BDCloudVideoView extends VideoView {

    public BDCloudVideoView(Context context) {
        super(context);
    }

    public BDCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BDCloudVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoScalingMode(int mode) {
    }

    public void toggleFrameChasing(boolean enabled) {
    }
}
