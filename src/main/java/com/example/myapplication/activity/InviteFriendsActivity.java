/*
 * Shows an invite picture fetched from the server and lets the user save it to DCIM or share it
 * through WeChat, WeChat Moments, QQ or QZone. initData posts the token to Url.TheInvitePic, and a
 * successful response builds picUrl, which the save dialog, the share dialog and shareQQ all read.
 * picUrl starts empty and is set only by that response. Saving and opening the share dialog both
 * need write-storage permission; when it is missing they request it with codes 1 and 2, and
 * onPermissionsGranted resumes the matching action. An error response with code "0" clears the
 * login state and opens LoginActivity.
 */
package com.example.myapplication.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.SharePicBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.ImgUtil;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 分享
 */
public class InviteFriendsActivity extends baseActivity implements EasyPermissions.PermissionCallbacks {
    private static final String TAG = "InviteFriendsActivity";
    /**
     * The single permission checked before saving the picture and before opening the share dialog.
     */
    private static final String PERMISSION_WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Full URL of the invite image, built from Url.IP and the server's output path; it stays empty
     * until getSharePic succeeds.
     */
    String picUrl = "";
    @BindView(R.id.invite_friends_iv)
    ImageView inviteFriendsIv;
    @BindView(R.id.invite_friends_detail)
    RelativeLayout inviteFriendsDetail;
    /**
     * The save dialog; it is a field because onPermissionsGranted with code 1 must dismiss it
     * after the permission prompt returns.
     */
    BaseDialog dialog;
    /**
     * The share dialog; every share listener dismisses it once an outcome arrives.
     */
    BaseDialog baseDialog;

    @Override
    protected void initData() {
        //获取分享邀请码图片
        getSharePic();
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
                // The right title button opens sharing only with write permission; otherwise it
                // requests it with code 2, which onPermissionsGranted maps back to
                // showShareDialog.
                if (EasyPermissions.hasPermissions(mContext, PERMISSION_WRITE)) {
                    showShareDialog();
                } else {
                    EasyPermissions.requestPermissions(mContext, "请到设置中开启读取手机存储卡权限", 2, PERMISSION_WRITE);
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler; the views must exist in
        // the window by now or the required lookups throw.
        ButterKnife.bind(this);
    }

    /**
     * 获取分享邀请码图片
     */
    private void getSharePic() {
        // Sends the token as a form parameter; the image view is filled only if the parsed
        // response reports success.
        OkHttpUtils.post().url(Url.TheInvitePic).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                // The response body is parsed as a SharePicBean, whose success flag, error code,
                // message and body path drive the branches below.
                SharePicBean sharePicBean = new Gson().fromJson(response, SharePicBean.class);
                if (sharePicBean.isSuccess()) {
                    // For an output path of share/1.jpg the result is Url.IP followed by
                    // "/share/1.jpg"; Glide then loads it into the page image.
                    picUrl = Url.IP + "/" + sharePicBean.getBody().getOutPutPath();
                    Glide.with(mContext).load(picUrl).into(inviteFriendsIv);
                } else {
                    // Error code "0" logs the user out: the isLogin flag and token are cleared,
                    // tracked activities are finished, then LoginActivity starts. Any other code
                    // only shows the message.
                    if (sharePicBean.getErrorCode().equals("0")) {
                        BToast.normal(mContext).text(sharePicBean.getMsg()).show();
                        SPUtils.putBoolean(mContext, "isLogin", false);
                        SPUtils.putString(mContext, "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        BToast.normal(mContext).text(sharePicBean.getMsg()).show();
                    }
                }
            }
        });
    }

    /**
     * Tapping the picture opens the save dialog; tapping the detail area opens a bottom tips
     * dialog.
     */
    @OnClick({R.id.invite_friends_iv, R.id.invite_friends_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invite_friends_iv:
                showDialog();
                break;
            case R.id.invite_friends_detail:
                // The tips dialog is local because nothing else needs it; tapping its root layout
                // closes it.
                final BaseDialog baseDialog1 = new BaseDialog(mContext, R.layout.dialog_code_use_tips, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
                RelativeLayout layout = baseDialog1.findViewById(R.id.layout);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog1.dismiss();
                    }
                });
                baseDialog1.show();
                break;
        }
    }

    /**
     * 弹出框
     */
    private void showDialog() {
        // A new dialog is built on each tap and replaces the field, so later dismiss calls act on
        // the latest one.
        dialog = new BaseDialog(mContext, R.layout.dialog_download, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        TextView yes = dialog.findViewById(R.id.dialog_download_yes);
        TextView no = dialog.findViewById(R.id.dialog_download_no);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With permission the picture is saved at once; without it the request uses code
                // 1, and onPermissionsGranted repeats this save path.
                if (EasyPermissions.hasPermissions(mContext, PERMISSION_WRITE)) {
                    // The file name carries the current time in milliseconds, so repeated saves
                    // get distinct names in DCIM.
                    String c = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/my_" + System.currentTimeMillis() + ".jpg";
                    ImgUtil.loadImgSaveToLocal(picUrl, c);
                    BToast.normal(mContext).text("图片已下载").show();
                    dialog.dismiss();
                } else {
                    EasyPermissions.requestPermissions(mContext, "请到设置中开启读取手机存储卡权限", 1, PERMISSION_WRITE);
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 分享开始
     */
    private void showShareDialog() {
        // Full-screen, centred dialog that previews the same picUrl image above the four platform
        // buttons.
        baseDialog = new BaseDialog(mContext, R.layout.dialog_sign_in, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER, true);
        ImageView share = baseDialog.findViewById(R.id.share_pic);
        Glide.with(mContext).load(picUrl).into(share);
        LinearLayout wechat = baseDialog.findViewById(R.id.share_wechat);
        LinearLayout circle = baseDialog.findViewById(R.id.share_circle);
        LinearLayout qq = baseDialog.findViewById(R.id.share_qq);
        LinearLayout qzone = baseDialog.findViewById(R.id.share_qzone);
        //ShareSDK三方分享
        final OnekeyShare oks = new OnekeyShare();
        oks.setTitle("来分享吧");
        oks.setText("来分享吧");
        Log.e(TAG, "onRightClick: " + picUrl);
        oks.setImageUrl(picUrl);
        // Every outcome, whether success, error or cancel, shows a toast and closes the share
        // dialog.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                BToast.normal(mContext).text("分享成功").show();
                baseDialog.dismiss();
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
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oks.setPlatform(Wechat.NAME);
                oks.show(mContext);
            }
        });
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oks.setPlatform(WechatMoments.NAME);
                oks.show(mContext);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ and QZone go through shareQQ instead of OnekeyShare, and the dialog is passed
                // in so it can be closed when sharing ends.
                shareQQ(QQ.NAME, baseDialog);
            }
        });
        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(QZone.NAME, baseDialog);
            }
        });
        baseDialog.show();
    }

    /**
     * 分享QQ好友、空间
     *
     * @param name       分享平台名称
     * @param baseDialog 分享结束后关闭的弹出框
     */
    private void shareQQ(String name, final BaseDialog baseDialog) {
        // Builds image-only share params and shares straight to the named platform, with no
        // OnekeyShare interface in between.
        Platform.ShareParams sp2 = new Platform.ShareParams();
        Log.e(TAG, "picUrl: " + picUrl);
        sp2.setShareType(Platform.SHARE_IMAGE);//仅仅只能分享图片，不能分享文字
        sp2.setImageUrl(picUrl);//网络图片url
        // Named qzone, but it holds whichever platform name was passed, QQ or QZone.
        Platform qzone = ShareSDK.getPlatform(name);
        qzone.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The platform's own name prefixes each toast, so the user can tell whether QQ or
                // QZone reported the outcome.
                BToast.normal(mContext).text(platform.getName() + "分享失败").show();
                baseDialog.dismiss();
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                BToast.normal(mContext).text(platform.getName() + "分享成功").show();
                baseDialog.dismiss();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BToast.normal(mContext).text(platform.getName() + "分享取消").show();
                baseDialog.dismiss();
            }
        });
        qzone.share(sp2);
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        // Code 1 comes from the save dialog and repeats its save; code 2 comes from the title bar
        // and opens the share dialog. Other codes do nothing.
        if (i == 1) {
            String c = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath() + "/my_" + System.currentTimeMillis() + ".jpg";
            ImgUtil.loadImgSaveToLocal(picUrl, c);
            BToast.normal(mContext).text("图片已下载").show();
            dialog.dismiss();
        } else if (i == 2) {
            showShareDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        // When the user chose never to be asked again, the settings dialog is the only way to
        // grant it; a plain denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
