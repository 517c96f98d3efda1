/*
 * Shows the user's check-in screen. It loads the check-in dates, streak, score and a picture from
 * the server, offers a share dialog, and records the check-in once a share completes. getDate
 * fills the views and the adapter, then calls getSharePic, which sets picUrl and, when isSign is
 * 0, opens the share dialog once the storage permission is held or granted. A completed share,
 * through either the OnekeyShare callback or the QQ platform listener, dismisses the dialog and
 * calls sign, whose success calls getDate again to refresh the screen. The fields datelist, arr,
 * isSign, picUrl and baseDialog are shared between these network callbacks and the dialog.
 */
package com.example.myapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.adapter.SignInDateListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.SharePicBean;
import com.example.myapplication.bean.SignInDateBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the answer to the storage-permission request
 * with code 2 can open the share dialog.
 */
public class SignInActivity extends baseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Log tag for the raw server responses and the picture address, which are printed at error
     * level.
     */
    private static final String TAG = "SignInActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.sign_in_pic)
    ImageView signInPic;
    @BindView(R.id.sign_in_days)
    TextView signInDays;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.sign_in_score)
    TextView signInScore;
    @BindView(R.id.sign_in_prize)
    ImageView signInPrize;
    @BindView(R.id.sign_in_btn)
    Button signInBtn;
    //签到日期列表
    List<String> datelist = new ArrayList<>();
    /**
     * This is the second list handed to the adapter together with datelist, and it is refilled
     * from the body's arr on each successful getDate.
     */
    List<String> arr = new ArrayList<>();
    /**
     * Built once in initView around datelist, arr and the isSign value current at that moment.
     */
    SignInDateListAdapter adapter;
    //本次签到的分享图片地址
    String picUrl="";
    //本次签到是否已签到
    int isSign=0;
    /**
     * Replaced by a new dialog on each showShareDialog call, and the share listeners dismiss
     * whichever instance this field holds when they fire.
     */
    BaseDialog baseDialog;
    /**
     * This storage permission is checked before the share dialog opens, both from the title bar
     * and from getSharePic.
     */
    private static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initData() {
        // Starts the chain getDate then getSharePic, which may open the share dialog without any
        // user action.
        getDate();
    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            // The right title button lets the user open the share dialog at any time, using
            // whatever picUrl holds at that moment.
            @Override
            public void onRightClick(View view) {
                if (EasyPermissions.hasPermissions(mContext, PERMISSION_WRITE)) {
                    //权限已授权
                    showShareDialog();

                } else {
                    // Request code 2 must match the check in onPermissionsGranted, which opens the
                    // dialog once the user grants the permission.
                    EasyPermissions.requestPermissions(mContext, "请到设置中开启读取手机存储卡权限", 2, PERMISSION_WRITE);
                }
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // isSign is an int, so the adapter receives a copy of its current value here, and later
        // values have to be pushed through setIsSign.
        adapter = new SignInDateListAdapter(mContext, datelist, arr,isSign);
        recyclerview.setAdapter(adapter);

        // The bottom button goes to MainActivity and finishes this screen, so pressing back from
        // there does not return here.
        signInBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, MainActivity.class));
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and wires the prize image click to onViewClicked.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.sign_in_prize})
    public void onViewClicked() {
        // Opens the lottery screen without finishing this one, so back returns here.
        startActivity(new Intent(mContext, LotteryActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Fetches the check-in summary for the stored token; a failed response only shows its message.
     */
    private void getDate() {
        OkHttpUtils.post()
                .url(Url.TheDates)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the exception text as a toast and leaves the
                        // screen unchanged.
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        SignInDateBean bean = new Gson().fromJson(response, SignInDateBean.class);
                        // On success, the body's picture path is joined to Url.IP with a slash,
                        // and the streak and score texts are set before the lists are refreshed.
                        if (bean.isSuccess()) {
                            //填充数据
                            //图片
                            Glide.with(mContext).load(Url.IP+"/"+ bean.getBody().getPicurl()).into(signInPic);
                            //本次签到是否已签到
                            isSign=bean.getBody().getSighrecord();
                            //签到天数
                            signInDays.setText("已连续签到:" + bean.getBody().getDayCount() + "天");
                            //积分
                            signInScore.setText("" + bean.getBody().getMyscore());
                            // The lists are refilled in place rather than reassigned, so the same
                            // list objects given to the adapter's constructor are the ones that
                            // change before notifyDataSetChanged.
                            datelist.clear();
                            datelist.addAll(bean.getBody().getDatelist());

                            arr.clear();
                            arr.addAll(bean.getBody().getArr());

                            // Pushes the new isSign into the adapter before the redraw, so the
                            // list and this activity use the same state.
                            adapter.setIsSign(isSign);
                            adapter.notifyDataSetChanged();
                            // The share picture's answer reads isSign, now known.
                            getSharePic();

                        } else {
                            BToast.error(mContext)
                                    .text(bean.getMsg())
                                    .show();
                        }
                    }
                });
    }

    /**
     * 获取分享图片
     */
    private void getSharePic() {
        // The returned path is joined to Url.IP the same way as in getDate and is kept in picUrl
        // for the dialog image, the OnekeyShare image and the QQ share.
        OkHttpUtils.post()
                .url(Url.TheSharePic)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        SharePicBean bean = new Gson().fromJson(response, SharePicBean.class);
                        if (bean.isSuccess()) {
                            picUrl=Url.IP+"/"+bean.getBody().getOutPutPath();
                            //如果还未签到去弹出分享dialog
                            if (isSign==0) {
                                // The dialog opens on its own only while isSign is 0, so a refresh
                                // that reports a nonzero value does not open it again.
                                if (EasyPermissions.hasPermissions(mContext, PERMISSION_WRITE)) {
                                    //权限已授权
                                    showShareDialog();

                                } else {
                                    EasyPermissions.requestPermissions(mContext, "请到设置中开启读取手机存储卡权限", 2, PERMISSION_WRITE);
                                }
                            }

                        } else  if (bean.getErrorCode().equals("0")) {//未登录
                            // Error code "0" clears the stored login flag and token, asks
                            // ActivityManager to finish all activities and then starts the login
                            // screen.
                            BToast.normal(mContext).text(bean.getMsg()).show();

                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");

                            ActivityManager.ins().finishAllActivity();

                            startActivity(new Intent(mContext, LoginActivity.class));

                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * 签到接口
     */
    private void sign() {
        // Records the check-in for the token; it is reached only from a completed share in
        // showShareDialog or in shareQQ.
        OkHttpUtils.post()
                .url(Url.Sigh)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "签到接口返回: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.normal(mContext)
                                    .text(bean.getMsg())
                                    .show();

                            // Refreshes the streak, score, dates and isSign, which also runs
                            // getSharePic again.
                            getDate();

                        } else {
                            BToast.error(mContext)
                                    .text(bean.getMsg())
                                    .show();
                        }
                    }
                });
    }



    private void showShareDialog() {
        // Each call builds a fresh dialog and overwrites baseDialog, so the share callbacks
        // dismiss the newest one.
        baseDialog = new BaseDialog(mContext, R.layout.dialog_sign_in, -1, -1, Gravity.CENTER, true);
        ImageView share_pic = (ImageView) baseDialog.findViewById(R.id.share_pic);

        Log.e(TAG, "图片地址: "+picUrl );
        // picUrl is set only by a successful getSharePic, and the title button can open this
        // dialog before that has happened.
        Glide.with(mContext).load(picUrl).into(share_pic);

        LinearLayout share_wechat = (LinearLayout) baseDialog.findViewById(R.id.share_wechat);
        LinearLayout share_circle = (LinearLayout) baseDialog.findViewById(R.id.share_circle);
        LinearLayout share_qq = (LinearLayout) baseDialog.findViewById(R.id.share_qq);
        LinearLayout share_qzone = (LinearLayout) baseDialog.findViewById(R.id.share_qzone);

        // WeChat and Moments share through this single OnekeyShare, configured with the title, the
        // text and picUrl, while QQ and QZone go through shareQQ instead.
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("来分享吧");
        oks.setText("签到分享");
        oks.setImageUrl(picUrl);
        Log.e(TAG, "showShareDialog: "+picUrl );

        // Every finished share dismisses the dialog, but only onComplete goes on to call sign.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The success toast comes first, then the dialog closes and sign records the
                // check-in.
                BToast.normal(mContext).text("分享成功").show();
                baseDialog.dismiss();
                //签到
                sign();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                BToast.normal(mContext).text("分享失败").show();
                Log.e(TAG, "onError: " + throwable);

                baseDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BToast.normal(mContext).text("分享取消").show();

                baseDialog.dismiss();

            }
        });

        //微信
        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams sp = new Platform.ShareParams();

                // setPlatform picks the target just before show, so the same oks object serves
                // both WeChat buttons.
                oks.setPlatform(Wechat.NAME);
                oks.show(mContext);
            }
        });
        //朋友圈
        share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                oks.setPlatform(WechatMoments.NAME);
                oks.show(mContext);
            }
        });
        //QQ
        share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareQQ takes the platform name, so QQ and QZone use the same image-sharing
                // code.
                shareQQ(QQ.NAME);
            }
        });
        //QQ空间
        share_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareQQ(QZone.NAME);
            }
        });



        // All listeners are attached before the dialog is shown.
        baseDialog.show();
    }

    //qq分享
    private void shareQQ(String shareQQType) {
        // Builds an image-only share of picUrl and sends it straight to the named platform,
        // without going through the OnekeyShare interface.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageUrl(picUrl);
        Platform platform = ShareSDK.getPlatform(shareQQType);
        // Matches the OnekeyShare callback: each outcome shows a toast with the platform name and
        // dismisses the dialog, and only completion calls sign.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                BToast.normal(mContext).text(platform.getName()+"分享失败").show();
                baseDialog.dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                BToast.normal(mContext).text(platform.getName()+"分享成功").show();
                baseDialog.dismiss();
                //签到
                sign();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BToast.normal(mContext).text(platform.getName()+"分享取消").show();
                baseDialog.dismiss();
            }
        });
        // The result arrives later through the listener set just above, which is why that listener
        // is registered before share is called.
        platform.share(sp);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code 2, which both permission requests in this class use, opens the dialog.
        if (requestCode == 2) {
            showShareDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing, but when the permission is permanently denied the app
        // settings screen is offered instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


}
