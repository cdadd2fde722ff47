/*
 * Holds one push session's capture and encoding values as final fields. Builder starts from its
 * defaults, and each setter overwrites one value and returns the same builder for chaining. build
 * then copies the current values into a new LiveConfig. LiveStreamSession reads the camera id and
 * orientation from it when it opens and rotates the camera.
 */
package baidu.mediastream.config;

/**
 * Capture and encoding settings of a live push session, made with {@link Builder}.
 */
public class LiveConfig {
    private final int videoWidth;
    private final int videoHeight;
    /**
     * Handed to Camera.setDisplayOrientation by LiveStreamSession.setupDevice, so it rotates the
     * preview only and not the captured frames' dimensions.
     */
    private final int cameraOrientation;
    private final int videoFPS;
    /**
     * Bit rates are in bits per second: the default 400000 reads as 400 kbps, sitting between the
     * 100000 floor and the 800000 ceiling.
     */
    private final int initVideoBitrate;
    private final int minVideoBitrate;
    private final int maxVideoBitrate;
    private final boolean videoEnabled;
    private final int audioSampleRate;
    private final int audioBitrate;
    private final boolean audioEnabled;
    /**
     * Only the starting camera; LiveStreamSession copies it into its own field, so switchCamera
     * changes the session's copy and never this value.
     */
    private final int cameraId;

    /**
     * Copies every builder field once; all are primitives, so later setter calls on the same
     * Builder never reach a LiveConfig already built, and one builder can produce several configs.
     */
    private LiveConfig(Builder builder) {
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        cameraOrientation = builder.cameraOrientation;
        videoFPS = builder.videoFPS;
        initVideoBitrate = builder.initVideoBitrate;
        minVideoBitrate = builder.minVideoBitrate;
        maxVideoBitrate = builder.maxVideoBitrate;
        videoEnabled = builder.videoEnabled;
        audioSampleRate = builder.audioSampleRate;
        audioBitrate = builder.audioBitrate;
        audioEnabled = builder.audioEnabled;
        cameraId = builder.cameraId;
    }

    /** The preview's display rotation in degrees. */
    public int getCameraOrientation() {
        return cameraOrientation;
    }

    /**
     * The camera capture starts on (an android.hardware.Camera id).
     */
    public int getCameraId() {
        return cameraId;
    }

    /**
     * Defaults: 720x1280 portrait at 15 fps, 400 kbps video (100..800), 44.1 kHz 64 kbps audio,
     * both tracks on, camera 0.
     */
    public static class Builder {
        private int videoWidth = 720;
        private int videoHeight = 1280;
        private int cameraOrientation = 90;
        private int videoFPS = 15;
        private int initVideoBitrate = 400000;
        private int minVideoBitrate = 100000;
        private int maxVideoBitrate = 800000;
        private boolean videoEnabled = true;
        private int audioSampleRate = 44100;
        private int audioBitrate = 64000;
        private boolean audioEnabled = true;
        /**
         * No initializer, so it keeps Java's int default of 0, the first id accepted by
         * Camera.open.
         */
        private int cameraId;

        /**
         * Each setter returns this, so calls chain, e.g. new
         * Builder().setVideoFPS(25).setCameraId(1).build() gives 25 fps on camera 1 with every
         * other value left at its default.
         */
        public Builder setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public Builder setCameraOrientation(int cameraOrientation) {
            this.cameraOrientation = cameraOrientation;
            return this;
        }

        public Builder setVideoFPS(int videoFPS) {
            this.videoFPS = videoFPS;
            return this;
        }

        public Builder setInitVideoBitrate(int initVideoBitrate) {
            this.initVideoBitrate = initVideoBitrate;
            return this;
        }

        public Builder setMinVideoBitrate(int minVideoBitrate) {
            this.minVideoBitrate = minVideoBitrate;
            return this;
        }

        public Builder setMaxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        public Builder setVideoEnabled(boolean videoEnabled) {
            this.videoEnabled = videoEnabled;
            return this;
        }

        public Builder setAudioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
            return this;
        }

        public Builder setAudioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        public Builder setAudioEnabled(boolean audioEnabled) {
            this.audioEnabled = audioEnabled;
            return this;
        }

        public Builder setCameraId(int cameraId) {
            this.cameraId = cameraId;
            return this;
        }

        /**
         * Applies no checks: zero, negative or out-of-order values, such as a minimum bitrate
         * above the maximum, pass into the config exactly as set.
         */
        public LiveConfig build() {
            return new LiveConfig(this);
        }
    }
}
