// Stand-in for Baidu's AuthManager (the Baidu cloud media SDK is not on Maven Central): the access key is accepted and not kept (nothing reads it).
package com.baidu.cloud.mediaprocess;

public class AuthManager {
    private AuthManager() {
    }

    public static void setAK(String accessKey) {
    }
}
