/*
 * Sets up process-wide state at startup. It keeps the running Application in a static field,
 * installs multidex before anything else loads, gives OkHttpUtils a client with persistent
 * cookies, timeouts and logging, and initialises MobSDK. Of the defenselib handler callbacks, only
 * the caught-exception one does anything.
 */
package com.example.myapplication;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.android.tony.defenselib.handler.IExceptionHandler;
import com.mob.MobSDK;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.PersistentCookieStore;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public  class MyApplication extends Application implements IExceptionHandler {
    /**
     * Returns the instance stored by onCreate. Before onCreate has run, it returns a new
     * MyApplication instead, which has no base context attached.
     */
    public static MyApplication getInstance() {
        if (globalContext == null){
            return  new MyApplication();
        }else{
            return globalContext;
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, ahead of onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }

    public static MyApplication globalContext;

    @Override
    public void onCreate() {
        super.onCreate();
        globalContext = this;
        okhttpint();
        MobSDK.init(this);


    }

    private void okhttpint() {
        // PersistentCookieStore keeps server cookies across process restarts, and every later
        // OkHttpUtils request sends them.
        CookieJarImpl cookie = new CookieJarImpl(new PersistentCookieStore(getApplicationContext()));

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("TAG"))
                .cookieJar(cookie)
                .build();
        OkHttpUtils.initClient(client);
    }

    private static final String TAG = "MyApplication";



    @Override
    public void onCaughtException(Thread t, Throwable e, boolean isAnrCrash) {
        e.printStackTrace();
    }

    @Override
    public void onEnterSafeMode() {

    }

    @Override
    public void onMayBeBlackScreen(Throwable e) {

    }
}
