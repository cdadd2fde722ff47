/*
 * Adds a lang form field holding the device language to POST requests that have form bodies, then
 * passes them down the OkHttp chain. All other requests go through unchanged. The form is rebuilt
 * by copying every existing field and then appending lang.
 */
package com.mivanix.mall.common.util;

import com.mivanix.mall.repository.GlobalRepository;

import java.io.IOException;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class AuthorizedInterceptor implements Interceptor {
    /**
     * Read once when the interceptor is created, so later locale changes are not picked up.
     */
    String language = Locale.getDefault().getLanguage();
    final GlobalRepository globalRepository;
    public AuthorizedInterceptor(GlobalRepository globalRepository) {
        this.globalRepository = globalRepository;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
     return chain.proceed(filter(chain.request()));
    }

    Request filter(Request source) {
        Request newRequest = source;
        String method = source.method();

        if ("POST".equals(method)) {
            RequestBody body = source.body();
            if (body != null && body instanceof FormBody) {
                FormBody.Builder builder = getFormParameter((FormBody) body);
                builder.add("lang", language);
                Timber.i("body:" + builder.toString());
                newRequest = source.newBuilder().method(method, builder.build()).build();
            }
        }

        return newRequest;
    }

    FormBody.Builder getFormParameter(FormBody source) {
        FormBody.Builder sink = new FormBody.Builder();
        int formSize = source.size();
        for (int i = 0; i < formSize; ++i) {
            // Copies the already encoded pairs with addEncoded, so no value is encoded a second
            // time.
            sink.addEncoded(source.encodedName(i), source.encodedValue(i));
        }
        return sink;
    }

}
