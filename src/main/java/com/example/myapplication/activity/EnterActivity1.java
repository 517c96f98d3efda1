/*
 * A bare fullscreen screen that opens EnterActivity and finishes itself after one second. It does
 * this with a one-shot Timer task, and onDestroy cancels that task if the screen closes first.
 */
package com.example.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.mingyang.share.R;

import java.util.Timer;
import java.util.TimerTask;

public class EnterActivity1 extends Activity{
    private static final String TAG = "EnterActivity";
    private Timer timer;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter1);

        //去掉信息栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        startMainActivity();
    }


    private void startMainActivity(){
        TimerTask task = new TimerTask(){
            @Override
            public void run(){

                // Runs on the Timer thread, not the main thread. The timer is kept and cancelled
                // in onDestroy.
                Intent intent = new Intent(EnterActivity1.this,EnterActivity.class);
                startActivity(intent);
                finish();
            }
        };

        timer = new Timer();
        // One-shot delay of 1000 ms; the timer is created before any onDestroy can run, so the
        // cancel there always has a timer.
        timer.schedule(task,1000);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

}
