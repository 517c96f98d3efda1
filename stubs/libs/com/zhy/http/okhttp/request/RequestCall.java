// Stand-in for the okhttputils library (com.zhy.http.okhttp), written from this app's callers:
// runs a built request on the shared client, either enqueued with a Callback or synchronously.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;
    private final Request request;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    private Call buildCall() {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    /** Synchronous form: the caller owns the response. */
    public Response execute() throws IOException {
        return buildCall().execute();
    }

    /**
     * Enqueues the call on the client's dispatcher. The reply is read on the network thread and
     * handed to the callback on the main thread (onResponse for a 2xx reply, onError otherwise).
     */
    public void execute(final Callback callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        buildCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendError(utils, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        sendError(utils, callback, call, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        sendError(utils, callback, call,
                                new IOException("request failed, response code: " + response.code()));
                    } else if (callback != null) {
                        sendResponse(utils, callback, callback.parseNetworkResponse(response, ID));
                    }
                } catch (Exception e) {
                    sendError(utils, callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void sendError(OkHttpUtils utils, final Callback callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void sendResponse(OkHttpUtils utils, final Callback callback, final Object result) {
        utils.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, ID);
            }
        });
    }
}
