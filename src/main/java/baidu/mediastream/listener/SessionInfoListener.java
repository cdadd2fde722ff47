/*
 * Receives info events as a what code plus an extra value.
 */
package baidu.mediastream.listener;

/**
 * 获取后面的info信息
 */
public interface SessionInfoListener {

    int INFO_QOS_BITRATE_INCREASED = 1;
    int INFO_QOS_BITRATE_DECREASED = 2;

    void onInfo(int what, int extra);
}
