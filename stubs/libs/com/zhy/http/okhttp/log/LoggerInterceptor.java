// Stand-in for the okhttputils library (com.zhy.http.okhttp), written from this app's callers:
// an okhttp3 interceptor that logs each request and its reply with android.util.Log.
package com.zhy.http.okhttp.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerInterceptor implements Interceptor {
    private static final long MAX_LOGGED_BODY = 64 * 1024;
    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag) {
        // Here the one-argument form turns response logging on. In okhttputils the one-argument
        // constructor passes false.
        this(tag, true);
    }

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder line = new StringBuilder(request.method()).append(' ').append(request.url());
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            line.append(" {");
            for (int i = 0; i < form.size(); i++) {
                line.append(i == 0 ? "" : ", ").append(form.name(i)).append('=').append(form.value(i));
            }
            line.append('}');
        } else if (request.body() != null) {
            line.append(" body ").append(request.body().contentType());
        }
        // Headers are not logged here, unlike okhttputils, which prints them with the request.
        Log.d(tag, line.toString());

        Response response = chain.proceed(request);
        if (showResponse) {
            String text = "";
            MediaType type = response.body() != null ? response.body().contentType() : null;
            if (type == null || "text".equals(type.type()) || type.subtype().contains("json")) {
                text = response.peekBody(MAX_LOGGED_BODY).string();
            }
            Log.d(tag, response.code() + " " + request.url() + " " + text);
        }
        return response;
    }
}
