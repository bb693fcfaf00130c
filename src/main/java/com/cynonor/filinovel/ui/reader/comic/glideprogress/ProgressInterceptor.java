/*
 * Reports download percent to a listener looked up by the request's URL string, by wrapping the
 * response body so that each read of it is counted. Listeners live in one static map, so a caller
 * adds one for the exact URL before the load and removes it afterwards. The interceptor reads
 * nothing itself; progress advances only as the consumer reads the wrapped source.
 */
package com.cynonor.filinovel.ui.reader.comic.glideprogress;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * OkHttp interceptor of Glide's image loads: while a body downloads, the listener registered for
 * its URL hears the progress in percent (0 to 100).
 */
public class ProgressInterceptor implements Interceptor {
    /**
     * One listener per URL: a second addListener for the same URL replaces the first. The
     * concurrent map lets network threads look up listeners while other threads add or remove
     * them.
     */
    private static final Map<String, ProgressListener> LISTENERS = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        LISTENERS.put(url, listener);
    }

    public static void removeListener(String url) {
        // ConcurrentHashMap.remove throws on a null key, hence the guard.
        if (url != null) {
            LISTENERS.remove(url);
        }
    }

    public static void removeAllData() {
        LISTENERS.clear();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // The lookup runs once the response headers are in, and the found listener is kept for the
        // whole body even if it is removed from the map later.
        ProgressListener listener = LISTENERS.get(request.url().toString());
        if (listener == null || response.body() == null) {
            // With no listener or no body, the response passes through untouched.
            return response;
        }
        return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
    }

    private static final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final BufferedSource source;

        ProgressBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            // OkHttp gives -1 here when the length is unknown; the total is read once, before any
            // bytes.
            long total = body.contentLength();
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read;
                int reported = -1;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // The wrapped read returns -1 at the end of the stream, which adds nothing to
                    // the count.
                    long count = super.read(sink, byteCount);
                    if (count > 0) {
                        read += count;
                    }
                    // An unknown length reports only the end.
                    int percent = count == -1 ? 100 : total > 0 ? (int) (read * 100 / total) : reported;
                    // Only changes are reported, and reported starts at -1, so the first read is
                    // always heard. With a total of 2000, a first read of 10 bytes reports 0,
                    // reads of 490 and 500 then report 25 and 50, and the end reports 100 unless
                    // 100 was already sent.
                    if (percent != reported) {
                        reported = percent;
                        listener.onProgress(percent);
                    }
                    return count;
                }
            });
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
            // Progress is counted only when the body is read through this buffered source.
            return source;
        }
    }
}
