/*
 * A fullscreen splash screen that shows an advertisement image with a skip countdown. onCreate
 * builds the views, starts getPic, and schedules a task every second that counts recLen down from
 * 5 on the UI thread. The task loads the image on its first tick and opens LoginActivity at zero.
 * getPic fills imgUrl, isOut and url from the server. Tapping the image uses those fields to open
 * an external link, a video, or the login screen, and each path cancels the timer first.
 */
package com.example.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.bean.EnterBean;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class EnterActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "EnterActivity";
    ImageView imageView;
    Timer timer = new Timer();
    RelativeLayout relativeLayout;
    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left. Each tick subtracts one, so the label shows 4, 3, 2, 1 and the tick that
     * reaches 0 navigates away, about five seconds after start.
     */
    private int recLen = 5;
    TextView tv;
    /**
     * Set from the ad reply; 1 makes an image tap open url as an external VIEW intent instead of
     * going to a video.
     */
    int isOut = 0;
    String imgUrl;
    /**
     * Holds either an external link or a video id, depending on isOut. It stays empty until the ad
     * reply arrives.
     */
    String url = "";
    boolean isSkip = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        //去掉信息栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initView();
        getPic();
        // The first tick comes after one second, then once per second; the Timer thread itself
        // never touches views.
        timer.schedule(task, 1000, 1000);

    }

    private void initView() {
        relativeLayout = findViewById(R.id.relative_layout);
        imageView = findViewById(R.id.enter_iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSkip = true;
                // Every path that leaves the screen cancels the timer and task first, so a later
                // tick cannot start LoginActivity a second time.
                if (isOut == 1) {
                    timer.cancel();
                    task.cancel();
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    startActivity(intent);
                    finish();
                } else {
                    boolean isLogin = SPUtils.getBoolean(EnterActivity.this, "isLogin");
                    Log.e(TAG, "isLogin: " + isLogin);
                    if (isLogin) {
                        // A logged-in user with a video id goes straight to VideoActivity with
                        // skip "1"; with no id, the tap does nothing and the countdown continues.
                        if (!url.isEmpty()) {
                            timer.cancel();
                            task.cancel();
                            Intent intent = new Intent();
                            intent.setClass(EnterActivity.this, VideoActivity.class);
                            intent.putExtra("id", url);
                            intent.putExtra("skip", "1");
                            Log.e(TAG, "id1: " + url);
                            startActivity(intent);
                            finish();
                            return;
                        }
                        isSkip = false;
                    } else {
                        timer.cancel();
                        task.cancel();
                        Intent intent = new Intent(EnterActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                        finish();
                    }
                }
            }
        });
        tv = findViewById(R.id.time_down);
        tv.setOnClickListener(this);
    }

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Timer runs tasks on its own thread, so the countdown and the view changes are posted
            // to the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    tv.setText("跳过 " + recLen + "秒");
                    // The ad image loads on the first tick, which gives the request about a second
                    // to fill imgUrl; a later reply loads it itself.
                    if (recLen == 4) {
                        if (EnterActivity.this != null) {
                            Glide.with(EnterActivity.this).load(imgUrl).into(imageView);
                            imageView.setClickable(true);
                        }
                    }
                    // Only the timer is cancelled here; because the activity finishes, no later
                    // tick can follow.
                    if (recLen <= 0) {
                        timer.cancel();
                        tv.setVisibility(View.GONE);
                        if (EnterActivity.this != null) {
                            Intent intent = new Intent(EnterActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            });
        }
    };

    /**
     * Tapping the countdown label skips straight to login.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, LoginActivity.class));
        timer.cancel();
        task.cancel();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks once the activity is destroyed, whichever way it was closed.
        timer.cancel();
        super.onDestroy();
    }

    private void getPic() {

        OkHttpUtils.post()
                .url(Url.findpic)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(EnterActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "引导页数据: " + response);
                        EnterBean bean = new Gson().fromJson(response, EnterBean.class);
                        if (bean.isSuccess()) {
                            // The server returns a relative path, which is joined to Url.IP with a
                            // slash.
                            imgUrl = Url.IP + "/" + bean.getBody().getAdver().getImgUrl();
                            isOut = bean.getBody().getAdver().getIsOut();
                            url = bean.getBody().getAdver().getUrl();
                            // If the first tick has already passed, recLen is below 5, so the
                            // image is loaded here; the isDestroyed check avoids loading into a
                            // closed activity.
                            if (recLen < 5 && !isDestroyed()) {
                                Glide.with(EnterActivity.this).load(imgUrl).into(imageView);
                            }
                        } else {
                            // A failed ad reply skips the countdown and goes to login at once.
                            timer.cancel();
                            task.cancel();
                            Intent intent = new Intent(EnterActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });

    }
}
