/*
 * Lets a logged-in user replace the phone number on the account. On create it posts the inherited
 * token to fetch the profile and show the current number. Tapping the code link requests a
 * verification code for the typed number and remembers the code token the server returns. Tapping
 * the button sends the token, the new number, the typed code and that code token to the update
 * endpoint, shows a dialog on success and finishes three seconds later. A profile error with code
 * "0" clears the saved login, finishes every tracked activity and opens LoginActivity.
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
import com.example.myapplication.bean.PersonalCenterBean;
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

public class ChangePhoneActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.change_phone_now_number)
    TextView changePhoneNowNumber;
    @BindView(R.id.change_phone_ed_phone)
    EditText changePhoneEdPhone;
    @BindView(R.id.change_phone_ed_code)
    EditText changePhoneEdCode;
    @BindView(R.id.change_phone_tv_get_code)
    TextView changePhoneTvGetCode;
    @BindView(R.id.change_phone_btn)
    Button changePhoneBtn;
    /**
     * Code token from the last successful code request. It stays empty until then, and postData
     * sends it as is, so submitting before requesting a code sends an empty codeToken.
     */
    String codeTokenStr = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_change_phone;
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
        //绑定initLayoutId()中的layout
        ButterKnife.bind(this);
        // The profile request is started after binding because its callback writes into
        // changePhoneNowNumber.
        getInfo();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.change_phone_btn, R.id.change_phone_tv_get_code})
    public void onViewClicked(View view) {
        // Both views share this handler, so the branch is picked by view id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.change_phone_btn:
                postData();
                break;
            case R.id.change_phone_tv_get_code:
                // The number is sent exactly as typed, with no format check in this class.
                getPhoneCode(changePhoneEdPhone.getText().toString());
                break;
        }
    }

    private void getInfo() {
        OkHttpUtils.
                post().
                url(Url.MyInforma)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a transport failure only the exception text is shown, and the
                        // current-number label stays blank.
                        BToast.error(ChangePhoneActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        PersonalCenterBean personalCenterBean = new Gson().fromJson(response, PersonalCenterBean.class);
                        if (personalCenterBean.isSuccess()) {
                            // Shows the account value from the profile body, prefixed by the
                            // current-number label text.
                            changePhoneNowNumber.setText("当前手机号:"+personalCenterBean.getBody().getUser().getAccount());
                        } else {
                            // Error code "0" forces a logout: the saved login flag and token are
                            // reset, every activity tracked by ActivityManager is finished and
                            // LoginActivity is opened. Any other error only shows the server
                            // message.
                            if (personalCenterBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(personalCenterBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(personalCenterBean.getMsg()).show();
                            }
                        }
                    }
                });
    }

    private void getPhoneCode(String phone) {
        OkHttpUtils.
                post().
                url(Url.getCode)
                .addParams("mobile", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                        if (codeBean.isSuccess()) {
                            BToast.success(mContext).text("验证码发送成功").show();
                            // Starts a countdown on the get-code view lasting 60000 ms and ticking
                            // every 1000 ms, which is 60 ticks.
                            new CountDownTimerUtils(changePhoneTvGetCode, 60000, 1000).start();
                            // Kept so postData can send it together with the typed code; a later
                            // successful request overwrites it.
                            codeTokenStr= codeBean.getBody().getCodeToken();
                        } else {
                            BToast.error(mContext).text(codeBean.getMsg()).show();
                        }
                    }
                });
    }

    private void postData() {
        OkHttpUtils.
                post().
                url(Url.updateMobile)
                .addParams("token", token)
                .addParams("mobile", changePhoneEdPhone.getText().toString())
                .addParams("code", changePhoneEdCode.getText().toString())
                .addParams("codeToken", codeTokenStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean resultBean = new Gson().fromJson(response, EmptyBodyBean.class);
                        // After a successful change, the success message and a dialog are shown,
                        // and then the three-second delayed finish is scheduled.
                        if (resultBean.isSuccess()) {
                            BToast.success(mContext).text(resultBean.getMsg()).show();
                            DialogUtils.showChangePhoneDialog(mContext, false);
                            startLoginActivity();
                        } else {
                            BToast.error(mContext).text(resultBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Schedules finish() on a java.util.Timer thread after 3000 ms; nothing here starts another
     * activity.
     */
    private void startLoginActivity() {
        //延迟3s结束活动
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                finish();
                // Cancelling from inside run ends the Timer's thread after this single run.
                timer.cancel();
            }
        };
        timer.schedule(task, 3000);
    }
}
