// Stand-in for Baidu's AuthManager (the Baidu cloud media SDK is not on Maven Central): keeps the access key.
package com.baidu.cloud.mediaprocess;

public class AuthManager {
    private static String ak;

    private AuthManager() {
    }

    public static void setAK(String accessKey) {
        ak = accessKey;
    }

    public static String getAK() {
        return ak;
    }
}
