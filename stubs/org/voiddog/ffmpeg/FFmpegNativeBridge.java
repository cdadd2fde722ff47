// Stand-in for voiddog's FFmpeg bridge (not on Maven Central): there is no native ffmpeg here, so every
// command fails.
package org.voiddog.ffmpeg;

public class FFmpegNativeBridge {
    /** Exit code reported for every command. */
    public static final int NOT_AVAILABLE = -1;

    private FFmpegNativeBridge() {
    }

    /** Returns the command's exit code (0 means success); here always NOT_AVAILABLE. */
    public static int runCommand(String[] command) {
        return NOT_AVAILABLE;
    }
}
