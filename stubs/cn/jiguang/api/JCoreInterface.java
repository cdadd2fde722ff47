// Stand-in for JCore's JCoreInterface (not on Maven Central): the IM server's clock is this process's clock.
package cn.jiguang.api;

public final class JCoreInterface {
    private JCoreInterface() {
    }

    /** Server time in seconds. */
    public static long getReportTime() {
        return System.currentTimeMillis() / 1000L;
    }
}
