// Stand-in for voiddog's FFmpeg bridge (not on Maven Central): runs the command with the ffmpeg
// program that the served org.bytedeco:ffmpeg package carries (its -gpl build, which has libx264).
package org.voiddog.ffmpeg;

import org.bytedeco.javacpp.Loader;

import java.io.File;

public class FFmpegNativeBridge {
    static {
        System.setProperty("org.bytedeco.javacpp.platform.extension", "-gpl");
    }

    private FFmpegNativeBridge() {
    }

    /** Runs {"ffmpeg", args...} and returns its exit code (0 means success). */
    public static int runCommand(String[] command) {
        try {
            String[] line = command.clone();
            line[0] = Loader.load(org.bytedeco.ffmpeg.ffmpeg.class);
            return new ProcessBuilder(line).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(
                    new File(System.getProperty("java.io.tmpdir"), "ffmpeg.log"))).start().waitFor();
        } catch (Exception | LinkageError e) {
            return -1;
        }
    }
}
