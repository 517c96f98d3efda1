/*
 * Lets a signed-in user change the password. The button's listener reads and trims the three
 * fields and checks them in a fixed order before postData sends all three with the inherited token
 * to Url.updatePassword. On success the screen closes; error code "0" signs the user out and opens
 * LoginActivity; any other failure shows the server's message and keeps the form.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 修改密码: the current password and the new one twice. Empty fields and two different new
 * entries are refused here; the server checks the current password.
 */
public class ModifyPasswordActivity extends baseActivity {

    TitleBar titleBar;
    EditText modifyPasswordOld;
    EditText modifyPasswordNew;
    EditText modifyPasswordAgain;
    Button modifyPasswordBtn;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        modifyPasswordOld = findViewById(R.id.modify_password_old);
        modifyPasswordNew = findViewById(R.id.modify_password_new);
        modifyPasswordAgain = findViewById(R.id.modify_password_again);
        modifyPasswordBtn = findViewById(R.id.modify_password_btn);
        titleBar.setTitle("修改密码");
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
        modifyPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means surrounding spaces are not part of the password, so "abc " and
                // "abc" count as the same entry.
                String oldPassword = modifyPasswordOld.getText().toString().trim();
                String password = modifyPasswordNew.getText().toString().trim();
                String isPassword = modifyPasswordAgain.getText().toString().trim();
                // The first failing check wins: an empty old password, then an empty new one, then
                // a mismatch. An empty confirmation next to a non-empty new password fails as a
                // mismatch.
                if (oldPassword.isEmpty()) {
                    BToast.warning(mContext).text("请输入原密码").show();
                } else if (password.isEmpty()) {
                    BToast.warning(mContext).text("请输入新密码").show();
                } else if (!password.equals(isPassword)) {
                    BToast.warning(mContext).text("两次输入的密码不一致").show();
                } else {
                    // The confirmation is passed on as well, although it equals password by this
                    // point; an old password equal to the new one is not checked here.
                    postData(oldPassword, password, isPassword);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void postData(String oldPassword, String password, String isPassword) {
        OkHttpUtils.post()
                .url(Url.updatePassword)
                .addParams("token", token)
                .addParams("oldPassword", oldPassword)
                .addParams("password", password)
                .addParams("isPassword", isPassword)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure shows the exception text, and the fields keep what
                        // was typed so the user can try again.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Gson maps the reply onto EmptyBodyBean, and only its success flag, error
                        // code and message are read.
                        EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (emptyBodyBean.isSuccess()) {
                            BToast.success(mContext).text(emptyBodyBean.getMsg()).show();
                            finish();
                        } else if (emptyBodyBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                        }
                    }
                });
    }
}
