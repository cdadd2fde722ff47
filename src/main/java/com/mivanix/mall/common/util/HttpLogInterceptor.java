/*
 * Sets a User-Agent header on every request and logs its URL and, for form bodies, its fields,
 * then passes the request on otherwise unchanged.
 */
package com.mivanix.mall.common.util;

import com.mivanix.mall.config.Configuration;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpLogInterceptor implements Interceptor {
    /**
     * Public and shared by every instance. The first request fills it with a fixed default when
     * nothing else has set it.
     */
    public static String userAgent;

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (userAgent == null) {
            userAgent = "lefzone/5.0 (Linux; Android 7.0; STF-AL10 Build/DEFAULT; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/53.0.2785.49 Mobile MQQBrowser/6.2 TBS/043508 Safari/537.36 V1_AND_SQ_7.2.0_730_YYB_D QQ/7.2.0.3270 NetType/4G WebP/0.3.0 Pixel/1080";
        }
        Request source = chain.request();
        // header replaces any User-Agent already present, while method keeps the original method
        // and body.
        Request sink = source.newBuilder()
                .header("User-Agent", userAgent)
                .method(source.method(), source.body())
                .build();

        Configuration.timeline(sink.url().toString());
        extract(sink.body());

        return chain.proceed(sink);
    }

    public void extract(RequestBody body) {
        if (body == null || !(body instanceof FormBody)) {
            return;
        }
        FormBody formBody = (FormBody) body;
        StringBuilder sb = new StringBuilder();
        int size = formBody.size();
        for (int i = 0; i < size; ++i) {
            // Encoded names are compared, and "aesKey" and "accessToken" encode to themselves, so
            // the mask still matches them; other values are logged in encoded form.
            String name = formBody.encodedName(i);
            sb.append(name);
            sb.append(":");
            // keys and tokens stay out of the log
            sb.append("aesKey".equals(name) || "accessToken".equals(name) ? "***" : formBody.encodedValue(i));
            sb.append(",");
        }

        Configuration.timeline(sb.toString());
    }
}
