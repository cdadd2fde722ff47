// Stand-in for Baidu's BDRtmpSessionBasic (the Baidu cloud media SDK is not on Maven Central): the roles in an RTMP session.
package com.baidu.cloud.bdrtmpsession;

public class BDRtmpSessionBasic {
    public enum UserRole {
        Host
    }
}
