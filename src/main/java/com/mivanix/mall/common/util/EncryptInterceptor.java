/*
 * Rewrites each request that has a form body. Its fields are split into the access token, the
 * aesKey and everything else, then handed to AseHelper.encrypt together with a new form builder.
 * The built form is sent with os and apiVersion fields plus User-Agent and Content-Length headers.
 * Requests without a form body continue unchanged, and a failed encryption becomes an IOException
 * so the call fails instead of proceeding.
 */
package com.mivanix.mall.common.util;

import android.support.v4.util.ArrayMap;

import com.mivanix.mall.common.util.aes.AseHelper;
import com.mivanix.mall.config.Configuration;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EncryptInterceptor implements Interceptor {
    /**
     * Static and public, so it is shared by every instance and other code can set it. While it is
     * still null, the first intercepted request fills in a fixed default string.
     */
    public static String userAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Configuration.timeline(request.url().toString());
        if (userAgent == null) {
            userAgent = "lefzone/0.0 (Linux; Android 7.0; STF-AL10 Build/DEFAULT; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/53.0.2785.49 Mobile MQQBrowser/6.2 TBS/043508 Safari/537.36 V1_AND_SQ_7.2.0_730_YYB_D QQ/7.2.0.3270 NetType/4G WebP/0.3.0 Pixel/1080";
        }
        request = extractParams(request);
        if (request == null) {
            throw new IOException("Form body encryption failed");
        }
        return chain.proceed(request);
    }

    private Request extractParams(Request request) {
        Request newRequest = request;

        RequestBody body = request.body();
        // A null or non-form body skips all rewriting, so such requests also go out without the
        // User-Agent header set here.
        if (body != null && body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            log(formBody);
            FormBody.Builder secretBuilder = new FormBody.Builder();
            Map<String, String> paramsMap = new ArrayMap<>();
            String aesKey = null;
            String accessToken = null;
            int size = formBody.size();

            for (int i = 0; i < size; ++i) {
                String key = formBody.name(i);
                String value = formBody.value(i);
                // aesKey is passed only to encrypt and is never added to the outgoing form.
                // accessToken goes into the form in plain and is also passed to encrypt. Every
                // other field lands in paramsMap, where a repeated name keeps only its last value.
                if ("aesKey".equals(key)) {
                    aesKey = value;
                } else if ("accessToken".equals(key)) {
                    accessToken = value;
                    secretBuilder.add(key, value);
                } else {
                    paramsMap.put(key, value);
                }
            }

            // A failure is printed and the request is not sent.
            try {
                AseHelper.encrypt(accessToken, aesKey, secretBuilder, paramsMap);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            secretBuilder.add("os", String.valueOf(2));
            secretBuilder.add("apiVersion", "v3");
            FormBody secretBody = secretBuilder.build();
            // post sets the method to POST whatever it was before. Content-Length is taken from
            // the final body built just above.
            newRequest = request.newBuilder()
                    .post(secretBody)
                    .header("User-Agent", userAgent)
                    .header("Content-Length", String.valueOf(secretBody.contentLength()))
                    .build();
        }
        return newRequest;
    }

    private void log(FormBody formBody) {
        StringBuilder builder = new StringBuilder();
        int size = formBody.size();

        for (int i = 0; i < size; ++i) {
            String name = formBody.name(i);
            builder.append(name);
            builder.append(":");
            // keys and tokens stay out of the log
            builder.append("aesKey".equals(name) || "accessToken".equals(name) ? "***" : formBody.value(i));
            builder.append(",");
        }

        Configuration.timeline(builder.toString());
    }
}
