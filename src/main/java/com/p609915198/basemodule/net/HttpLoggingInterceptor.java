/*
 * OkHttp interceptor that logs each request line, its headers and a readable body, then forwards
 * the call. Afterwards it logs the timing and a readable response body and returns the response
 * unchanged. A body counts as readable only when isPlaintext finds no control characters at its
 * start.
 */
package com.p609915198.basemodule.net;

import com.blankj.utilcode.util.LogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public final class HttpLoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //打印请求日志
        LogUtils.i(request.toString());
        // Taken before the request body is logged, so the reported time also includes that
        // logging.
        long t1 = System.nanoTime();
        if (request.headers() != null) {
            Headers headers = request.headers();
            for (String header : headers.names()) {
                LogUtils.i(header + " : " + headers.get(header));
            }
        }
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            Buffer buffer = new Buffer();
            // Copies the body into a local buffer only for logging; the chain still proceeds with
            // the request's own body.
            requestBody.writeTo(buffer);

            if (isPlaintext(buffer)) {
                String requestContent = buffer.readString(charset);
                LogUtils.i(requestContent);
            }
        }

        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();

        //返回日志
        LogUtils.i(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n",
                response.request().url(), (double) (t2 - t1) / 1e6d));
        MediaType contentType = response.body().contentType();
        // request() pulls the whole body into the source's buffer in memory, so large or streamed
        // responses are fully buffered here.
        BufferedSource source = response.body().source();
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        if (isPlaintext(buffer)) {
            Charset charset = Charset.forName("UTF-8");
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // Reading a clone leaves the source buffer unread, so the caller still gets the full
            // body.
            LogUtils.json(buffer.clone().readString(charset));
        }
        // 响应体仍保留在缓冲区中，可直接返回
        return response;
    }

    private static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are inspected: a 10-byte body copies 10 bytes, and a 1000-byte body
            // copies 64. An empty body breaks out of the loop at once and counts as plain text.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Up to 16 code points are checked. Tabs, newlines and other whitespace controls pass,
            // while any other ISO control character marks the body as binary.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }
}
