/*
 * Settings screen. It shows the app version and the cache size, keeps the "isAgree" switch in
 * SPUtils, and sends taps on its rows to other screens. onViewClicked dispatches by view id.
 * Clearing the cache goes through a confirmation dialog. Exit wipes the stored login flag and
 * token, restarts at the login screen and then posts a logout request to the server.
 */
package com.example.myapplication.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.DataCleanManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SettingActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.setting_clear)
    LinearLayout settingClear;
    @BindView(R.id.setting_now_save)
    TextView settingNowSave;
    @BindView(R.id.setting_change_phone)
    LinearLayout settingChangePhone;
    @BindView(R.id.setting_password)
    LinearLayout settingPassword;
    @BindView(R.id.setting_about_us)
    LinearLayout settingAboutUs;
    @BindView(R.id.setting_contact_us)
    LinearLayout settingContactUs;
    @BindView(R.id.setting_exit)
    Button settingExit;
    @BindView(R.id.setting_switch)
    Switch settingSwitch;
    @BindView(R.id.setting_version)
    TextView settingVersion;
    /**
     * Rebuilt on each showDialog call.
     */
    AlertDialog.Builder builder;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Nothing to load here; all state is read in initView.
     */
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
        //获取应用版本
        String s = getVersionName();
        settingVersion.setText("当前版本" + s);
        // The saved flag is applied before the listener is attached, so restoring the checked
        // state does not write it back.
        boolean isAgree = SPUtils.getBoolean(mContext, "isAgree");
        settingSwitch.setChecked(isAgree);
        settingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once, and no server call is made.
                SPUtils.putBoolean(mContext, "isAgree", isChecked);
            }
        });
        try {
            // getTotalCacheSize can throw; if it does, the label keeps whatever it showed before.
            settingNowSave.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    //获取当前版本号
    private String getVersionName() {
        //获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        String packageName = getPackageName();
        PackageInfo packInfo = null;
        try {
            // Flag 0 asks only for basic package info, which includes versionName.
            packInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    @OnClick({R.id.setting_clear, R.id.setting_change_phone, R.id.setting_password,
            R.id.setting_about_us, R.id.setting_contact_us, R.id.setting_exit})
    public void onViewClicked(View view) {
        // Only the ids listed in the annotation reach this method, so the switch needs no default.
        switch (view.getId()) {
            case R.id.setting_clear:
                showDialog();
                break;
            case R.id.setting_change_phone:
                startActivity(new Intent(mContext,ChangePhoneActivity.class));
                break;
            case R.id.setting_password:
                startActivity(new Intent(mContext,ModifyPasswordActivity.class));
                break;
            case R.id.setting_about_us:
                startActivity(new Intent(mContext,AboutUsHtml.class));
                break;
            case R.id.setting_contact_us:
                startActivity(new Intent(mContext,ContactUsHtml.class));
                break;
            // Local login state is cleared and the login screen started before the server is told,
            // so the local logout does not depend on the request.
            case R.id.setting_exit:
                SPUtils.putBoolean(mContext, "isLogin", false);
                SPUtils.putString(mContext, "token", "");
                ActivityManager.ins().finishAllActivity();
                startActivity(new Intent(mContext, LoginActivity.class));
                loginOut();
                break;
        }
    }

    private void loginOut() {
        // Sends the activity's token field rather than the stored value, which this branch has
        // just emptied. Errors are ignored and the response is only logged.
        OkHttpUtils.post().url(Url.loginOut).addParams("token",token)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "退出登录: " + response);
            }
        });
    }

    private void showDialog(){
        // Cancel only dismisses; the positive button does the work.
        builder = new AlertDialog.Builder(mContext);
        builder.setTitle("清除缓存");
        builder.setMessage("清除缓存会导致下载的内容删除，是否确定?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // After clearing, the label is set straight to "0.0B" instead of measuring the
                // cache again.
                DataCleanManager.clearAllCache(mContext);
                BToast.normal(mContext).text("缓存已清除").show();
                settingNowSave.setText("0.0B");
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
