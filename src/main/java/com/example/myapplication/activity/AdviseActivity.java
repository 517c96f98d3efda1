/*
 * Lets a logged-in user type feedback and post it, with the session token, to the insertForm
 * endpoint. The confirm click, wired by ButterKnife, calls postAdvise. Its reply handler closes
 * the screen on success and returns to login when errorCode is "0". Otherwise it shows the server
 * message.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class AdviseActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.advise_edtext)
    EditText adviseEdtext;
    @BindView(R.id.advise_confirm)
    Button adviseConfirm;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_advise;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleBar, adviseEdtext and adviseConfirm, and routes confirm clicks to
        // onViewClicked through AdviseActivity_ViewBinding.
        ButterKnife.bind(this);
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
    protected void initData() {

    }


    @OnClick(R.id.advise_confirm)
    public void onViewClicked() {
        postAdvise();
    }

    private void postAdvise() {
        // Posts the text exactly as typed; no emptiness or length check runs first, so an empty
        // field is sent as an empty content value.
        OkHttpUtils.post()
                .url(Url.insertForm)
                .addParams("token", token)
                .addParams("content", adviseEdtext.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text(bean.getMsg()).show();
                            finish();
                        } else if (bean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager ins = ActivityManager.ins();
                            ins.finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }
}
