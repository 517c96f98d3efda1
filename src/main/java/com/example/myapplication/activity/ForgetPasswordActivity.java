/*
 * Handles a password reset over HTTP. The user requests a verification code for a phone number,
 * then submits the phone, the code, a new password and its repeat. getPhoneCode posts the phone
 * and, on success, stores the returned codeToken in a field; postData later sends that field with
 * the form values. The code request must therefore succeed before confirming, or the field still
 * holds its initial value. Both callbacks parse the reply with Gson and handle errors the same
 * way. Error code "0" clears the saved login state, finishes the activities tracked by
 * ActivityManager and opens LoginActivity; any other error only shows the message.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CodeBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.CountDownTimerUtils;
import com.example.myapplication.utils.DialogUtils;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class ForgetPasswordActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.forget_password_ed_phone)
    EditText forgetPasswordEdPhone;
    @BindView(R.id.forget_password_ed_code)
    EditText forgetPasswordEdCode;
    @BindView(R.id.forget_password_get_code)
    TextView forgetPasswordGetCode;
    @BindView(R.id.forget_password_ed_new_password)
    EditText forgetPasswordEdNewPassword;
    @BindView(R.id.forget_password_ed_new_password_again)
    EditText forgetPasswordEdNewPasswordAgain;
    @BindView(R.id.forget_password_btn_confirm)
    Button forgetPasswordBtnConfirm;
    /**
     * Holds the token from the last successful code request. Until one succeeds it keeps this
     * initial value, and postData sends whatever is here.
     */
    String codeToken = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife builds ForgetPasswordActivity_ViewBinding for this activity, which fills the
        // @BindView fields and routes both clickable views to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both views, told apart by id. The confirm path sends the form with no
     * local checks. The code path calls the server only when AddCardActivity.isMobileNO accepts
     * the typed text, and otherwise shows a format-error toast.
     */
    @OnClick({R.id.forget_password_btn_confirm, R.id.forget_password_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_password_btn_confirm:
                postData();
                break;
            case R.id.forget_password_get_code:
                String phone = forgetPasswordEdPhone.getText().toString();
                if (AddCardActivity.isMobileNO(phone)) {
                    //进行手机获取验证码操作
                    getPhoneCode(phone);
                } else {
                    BToast.normal(mContext).text("手机号码格式错误").show();
                }
                break;
        }
    }

    /**
     * Asks the server to send a code to phone. On success it starts a countdown on the get-code
     * view and keeps the returned codeToken; on failure it applies the shared error-code handling.
     */
    private void getPhoneCode(String phone) {
        OkHttpUtils
                .post()
                .url(Url.getCodeExist)
                .addParams("mobile",phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures only show the exception text; codeToken and the
                        // countdown are left untouched.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                        if (codeBean.isSuccess()) {
                            BToast.success(mContext).text("验证码发送成功").show();
                            // 60000 ms total at 1000 ms steps gives 60 ticks on the get-code view.
                            CountDownTimerUtils countDownTimerUtils=new CountDownTimerUtils(forgetPasswordGetCode,60000,1000);
                            countDownTimerUtils.start();
                            // Overwritten on every successful request, so only the token from the
                            // latest code is sent by postData.
                            codeToken=codeBean.getBody().getCodeToken();
                        } else {
                            // Error code "0" marks the user logged out: isLogin set to false,
                            // token emptied, every tracked activity finished, then LoginActivity
                            // started.
                            if(codeBean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(codeBean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else{
                                BToast.normal(mContext).text(codeBean.getMsg()).show();
                            }
                        }
                    }
                });

    }

    /**
     * Starts no activity itself; it only schedules finish() on a java.util.Timer to run 3000 ms
     * later, off the main thread.
     */
    private void startLoginActivity() {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                finish();
                // Cancelling from inside the task lets the timer's background thread end after
                // this single run; a new Timer's thread is not a daemon and would otherwise stay
                // alive.
                timer.cancel();
            }
        };

        timer.schedule(task, 3000);
    }

    /**
     * Submits the reset form. "password" carries the new password and "isPassword" its repeat;
     * nothing here compares the two or checks that any field is filled before sending.
     */
    private void postData() {
        OkHttpUtils
                .post()
                .url(Url.forgetUpdatePassword)
                .addParams("mobile",forgetPasswordEdPhone.getText().toString())
                .addParams("code",forgetPasswordEdCode.getText().toString())
                .addParams("codeToken",codeToken)
                .addParams("password",forgetPasswordEdNewPassword.getText().toString())
                .addParams("isPassword",forgetPasswordEdNewPasswordAgain.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);
                        // On success the screen shows the server message and the reset-success
                        // dialog, then closes three seconds later through startLoginActivity.
                        if (emptyBodyBean.isSuccess()) {
                            BToast.success(mContext).text(emptyBodyBean.getMsg()).show();
                            DialogUtils.showResetPasswordSucessDialog(mContext, false);
                            startLoginActivity();
                        } else {
                            // Same error-code split as in getPhoneCode: "0" clears the stored
                            // login state and restarts at LoginActivity, other codes just show the
                            // message.
                            if(emptyBodyBean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else{
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            }
                        }
                    }
                });

    }
}
