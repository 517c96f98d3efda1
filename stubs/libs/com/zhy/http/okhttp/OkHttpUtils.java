// Stand-in for the okhttputils library (com.zhy.http.okhttp), written from this app's callers.
// A thin real client over okhttp3: requests run through the OkHttpClient given to initClient, so
// getOkHttpClient().dispatcher().runningCallsCount() tells when no call is in flight.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpUtils mInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        mOkHttpClient = client != null ? client : new OkHttpClient();
    }

    /**
     * Makes the given client the one every request goes through. A later call with a client
     * replaces the earlier one (each Application start builds its own client).
     */
    public static synchronized OkHttpUtils initClient(OkHttpClient client) {
        if (mInstance == null || client != null) {
            mInstance = new OkHttpUtils(client);
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /** Callbacks are delivered through this handler, on the Android main thread. */
    public void runOnMain(Runnable runnable) {
        mHandler.post(runnable);
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
