/*
 * Adds download progress to an OkHttp chain. intercept lets the request proceed, then swaps in a
 * ProgressBody that takes its type and length from the real body. The first call to source wraps
 * the real source in a counting ForwardingSource and caches it, so the count carries across reads.
 * Progress is reported on whatever thread reads the body.
 */
package com.mivanix.mall.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps each response body so that reading it reports the percentage read (0..100) to the
 * listener, once per change. A body of unknown length reports nothing.
 */
public class DownloadInterceptor implements Interceptor {
    private final FileDownloadProgressListener listener;

    public DownloadInterceptor(FileDownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
    }

    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final FileDownloadProgressListener listener;
        /**
         * Built lazily in source(); later calls return the same wrapper, so the running count is
         * kept.
         */
        private BufferedSource source;

        ProgressBody(ResponseBody body, FileDownloadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long read;
                    // Starts at -1 so the first read is reported, even at 0 percent.
                    int reported = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        long total = body.contentLength();
                        // The -1 returned at end of stream is not added, so the final read repeats
                        // the last percent and reports nothing.
                        if (n != -1) read += n;
                        if (total > 0) {
                            // Integer division: 500 of 2000 bytes gives 500 * 100 / 2000 = 25.
                            int percent = (int) (read * 100 / total);
                            if (percent != reported) {
                                reported = percent;
                                listener.onProgress(percent);
                            }
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
