/*
 * Shows the detail page for one activity entry, chosen by the intent's "id", and lets the user buy
 * or enroll in it and share it. onCreate sets up the status bar and views, builds the two tab
 * fragments and the player header, then calls getData. getData fills signDetailBean, which sets
 * the price, buyer count, button state and either video playback or a cover thumbnail; the buy and
 * share dialogs return early until it is set. The buy dialog collects a quantity in numFinal and
 * then opens SignPayActivity or calls postData. Any successful share through one of the four
 * platforms also calls share().
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.SignDetailBean;
import com.example.myapplication.fragment.SignDetailFragment;
import com.example.myapplication.fragment.SignMomentFragment;
import com.example.myapplication.toolbar.SystemBarTintManager;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class SignDetailActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    private static final String TAG = "SignDetailActivity";
    private Unbinder unbinder;
    /**
     * Overwritten in initView with the "id" extra, which is null when the extra is absent. It is
     * passed to both fragments and sent as "id" to AppView, as "activeId" to enroll and as "id" to
     * SignPayActivity.
     */
    private String id = "";
    /**
     * From the "isFinish" extra; when true, initView hides signDetailLin.
     */
    private boolean isFinish;
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Thumbnail URL read by getGSYVideoOptionBuilder. getData assigns it only in the no-video
     * branch, just before initVideoBuilderMode, so it is in place for that builder.
     */
    private String imageUrl;

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.video_tab)
    SlidingTabLayout videoTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Null until getData's response is parsed. The confirm handler and showShareDialog return
     * early while it is null.
     */
    SignDetailBean signDetailBean;
    @BindView(R.id.sign_detail_money)
    TextView signDetailMoney;
    @BindView(R.id.sign_detail_buy_number)
    TextView signDetailBuyNumber;
    @BindView(R.id.sign_detail_attend)
    TextView signDetailAttend;
    /**
     * Quantity to buy. Opening the dialog resets it to 1, and the minus and plus handlers keep it
     * within 1..10; typing in the field does not change it. It is sent as "number" to SignPayActivity or as "buyCount" to
     * enroll.
     */
    int numFinal = 1;
    @BindView(R.id.sign_detail_lin)
    LinearLayout signDetailLin;
    @BindView(R.id.titleBar)
    TitleBar titleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Sets the status bar before the layout is inflated; the color comes from
        // setStatusBarColor.
        initSystemBarTint();
        setContentView(R.layout.activity_sign_detail);
        // 1.初始化黄油刀控件绑定框架
        unbinder = ButterKnife.bind(this);
        //黄油刀控件绑定
        ButterKnife.bind(this);
//        初始化控件以及一些界面上的数据，如：TextView显示等
        initView();
//        请求数据
        getData();
    }

    protected void initView() {
        // getStringExtra returns null when the extra is missing, so the "" default only holds if
        // initView never runs.
        id = this.getIntent().getStringExtra("id");
        isFinish = this.getIntent().getBooleanExtra("isFinish", false);
        Log.e(TAG, "initView: " + isFinish);
        Log.e(TAG, "id " + id);

        // Hides the bottom bar that holds the price and the attend button.
        if (isFinish) {
            signDetailLin.setVisibility(View.GONE);
        }
        // Left returns to the previous screen; right opens the share dialog, which does nothing
        // until details have loaded.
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
                showShareDialog();
            }
        });
        // Shows the player's own title and back button. Its back button finishes the activity, as
        // the title bar's left button does.
        detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置返回按键功能
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both fragments get the same id. The list order must match the title array: index 0 is
        // the detail tab, index 1 the moments tab.
        fragmentArrayList = new ArrayList<>();
        SignDetailFragment fragment1 = SignDetailFragment.newInstance(id);
        SignMomentFragment fragment2 = SignMomentFragment.newInstance(id);
        fragmentArrayList.add(fragment1);
        fragmentArrayList.add(fragment2);
        videoTab.setViewPager(viewpager, new String[]{"活动详情", "精彩瞬间"}, this, fragmentArrayList);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Glide loads imageUrl into this view asynchronously, so the thumbnail may appear after
        // the player is built.
        ImageView imageView = new ImageView(this);
        Glide.with(this)
                .load(imageUrl)
                .into(imageView);
        // Builds a new builder on each call. getData adds the URL and title to it and builds it
        // onto detailPlayer. setCacheWithPlay caches the stream while it plays, and
        // setSeekRatio(1) keeps seeking at its base ratio.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * The quantity typed in the field, or numFinal when the field holds no whole number.
     */
    private int typedNumber(EditText field) {
        // Whitespace is trimmed first, so " 7 " gives 7. An empty field or text such as "abc"
        // throws and falls back to numFinal. Out-of-range numbers like "50" or "-3" parse as-is
        // and are left to the calling handler.
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return numFinal;
        }
    }

    @OnClick(R.id.sign_detail_attend)
    public void onViewClicked() {
        //报名(购买)
        BaseDialog baseDialog = new BaseDialog(this, R.layout.dialog_select_buy_number, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        ImageView minus = baseDialog.findViewById(R.id.select_number_reduce);
        EditText etNumber = baseDialog.findViewById(R.id.select_number_edtext);
        // numFinal is a field shared across dialogs, so it is reset each time a new dialog opens
        // and the field starts at 1.
        numFinal = 1;
        etNumber.setText("" + numFinal);
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works from the typed text, not the old numFinal. Typed 5 becomes 4; typed 1, 0
                // or -3 becomes 1.
                int i = typedNumber(etNumber);
                if (i > 1) {
                    numFinal = i - 1;
                    etNumber.setText("" + numFinal);
                } else {
                    numFinal = 1;
                    etNumber.setText("" + numFinal);
                }
            }
        });
        ImageView add = baseDialog.findViewById(R.id.select_number_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed 3 becomes 4 and typed 9 becomes 10. Typed 10 or 50 becomes 10.
                int i = typedNumber(etNumber);


                if (i < 10) {
                    numFinal = i + 1;
                    etNumber.setText("" + numFinal);
                } else {
                    numFinal = 10;
                    etNumber.setText("" + numFinal);
                }
            }
        });
        Button button = baseDialog.findViewById(R.id.select_number_confirm);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping confirm before getData has succeeded does nothing.
                if (signDetailBean == null) {
                    return;
                }
                // A price above 0 goes to SignPayActivity with the cover, price, quantity, id and
                // name. Otherwise the entry is free and postData enrolls with numFinal as the
                // count.
                if (signDetailBean.getBody().getActivity().getPrice() > 0) {
                    Intent intent = new Intent(SignDetailActivity.this, SignPayActivity.class);
                    intent.putExtra("pic", signDetailBean.getBody().getActivity().getPicCover());
                    intent.putExtra("price", signDetailBean.getBody().getActivity().getPrice());
                    intent.putExtra("number", numFinal);
                    intent.putExtra("id", id);
                    intent.putExtra("title", signDetailBean.getBody().getActivity().getActiveName());

                    startActivity(intent);
                } else {
                    //免费的
                    postData();
                }
            }
        });
        baseDialog.show();
    }

    private void showShareDialog() {
        // The dialog text and links all come from the loaded details, so nothing opens before they
        // exist.
        if (signDetailBean == null) {
            return;
        }
        BaseDialog baseDialog = new BaseDialog(this, R.layout.dialog_sign_in, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER, true);
        ImageView sharePic = baseDialog.findViewById(R.id.share_pic);
        LinearLayout wechat = baseDialog.findViewById(R.id.share_wechat);
        LinearLayout circle = baseDialog.findViewById(R.id.share_circle);
        LinearLayout qq = baseDialog.findViewById(R.id.share_qq);
        LinearLayout qzone = baseDialog.findViewById(R.id.share_qzone);
        // These values are read once, when the dialog is built, and shared by all four buttons.
        // The image is Url.IP + "/" + cover path, so cover "img/a.jpg" gives Url.IP +
        // "/img/a.jpg".
        String subName = signDetailBean.getBody().getActivity().getActiveName();
        String subSummary = signDetailBean.getBody().getActivity().getActiveAddr();
        String subImg = Url.IP + "/" + signDetailBean.getBody().getActivity().getPicCover();
        String subUrl = signDetailBean.getBody().getLinkUrl();
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Wechat and WechatMoments shares use the webpage type with setUrl. shareQQ
                // sets no share type and uses setTitleUrl instead.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(subName);
                sp.setText(subSummary);
                sp.setImageUrl(subImg);
                sp.setUrl(subUrl);
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                // On success it shows a toast, reports the share through share() and closes the
                // dialog. On error or cancel it only shows a toast and closes the dialog.
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                        BToast.normal(SignDetailActivity.this).text("分享成功").show();
                        share();
                        baseDialog.dismiss();

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        BToast.normal(SignDetailActivity.this).text("分享失败").show();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        BToast.normal(SignDetailActivity.this).text("分享取消").show();
                        baseDialog.dismiss();
                    }
                }); // 设置分享事件回调
// 执行图文分享
                weixin.share(sp);
            }
        });
        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(subName);
                sp.setText(subSummary);
                sp.setImageUrl(subImg);
                sp.setUrl(subUrl);
                Platform moments = ShareSDK.getPlatform(WechatMoments.NAME);
                moments.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        BToast.normal(SignDetailActivity.this).text("分享成功").show();
                        share();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // Unlike the other error handlers, this toast appends the throwable's
                        // text.
                        BToast.normal(SignDetailActivity.this).text("分享失败" + throwable).show();
                        baseDialog.dismiss();

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        BToast.normal(SignDetailActivity.this).text("分享取消").show();
                        baseDialog.dismiss();

                    }
                }); // 设置分享事件回调
// 执行图文分享
                moments.share(sp);
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(subName, subUrl, subSummary, subImg, QQ.NAME, baseDialog);
            }
        });
        qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(subName, subUrl, subSummary, subImg, QZone.NAME, baseDialog);
            }
        });
        baseDialog.show();
    }

    /**
     * Used by both the QQ and QZone buttons; platformName selects the target, and everything else
     * is the same. The success, error and cancel handling matches the Wechat handlers.
     */
    private void shareQQ(String subName, String subUrl, String subSummary, String subImg, String platformName, BaseDialog baseDialog) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(subName);
        sp.setTitleUrl(subUrl); // 标题的超链接
        sp.setText(subSummary);
        sp.setImageUrl(subImg);
        //QQ好友或QQ空间
        Platform weixin = ShareSDK.getPlatform(platformName);
        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                BToast.normal(SignDetailActivity.this).text("分享成功").show();
                share();
                baseDialog.dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                BToast.normal(SignDetailActivity.this).text("分享失败").show();
                baseDialog.dismiss();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                BToast.normal(SignDetailActivity.this).text("分享取消").show();
                baseDialog.dismiss();

            }
        });
// 执行图文分享
        weixin.share(sp);
    }

    private void getData() {
        Log.e(TAG, "getData: " + id);
        // Posts the stored login token and the id. The parsed response drives every other part of
        // the screen.
        OkHttpUtils.post()
                .url(Url.AppView)
                .addParams("token", baseActivity.token)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(SignDetailActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        // The field is set before the success check, so even a failed response
                        // leaves signDetailBean non-null.
                        signDetailBean = gson.fromJson(response, SignDetailBean.class);
                        if (signDetailBean.isSuccess()) {
                            signDetailMoney.setText(signDetailBean.getBody().getActivity().getPrice() + "元");
                            signDetailBuyNumber.setText("已有" + signDetailBean.getBody().getActivity().getRepLimitCount() + "人购买");
                            // zt 0 shows the enrolled label on gray and disables clicks. zt 1
                            // shows the enroll label when bm is 0, otherwise the enrolled state.
                            // zt 2 shows the ended state. Any other zt leaves the button
                            // unchanged.
                            int zt = signDetailBean.getBody().getActivity().getZt();
                            int bm = signDetailBean.getBody().getBm();
                            if (zt == 0) {
                                signDetailAttend.setText("已报名");
                                signDetailAttend.setBackgroundResource(R.drawable.shape_corner_gray_bg2);
                                // setClickable(false) comes after the click listener was bound, so
                                // taps no longer open the buy dialog.
                                signDetailAttend.setClickable(false);
                            } else if (zt == 1) {
                                if (bm == 0) {
                                    signDetailAttend.setText("立即报名");

                                } else {
                                    signDetailAttend.setText("已报名");
                                    signDetailAttend.setBackgroundResource(R.drawable.shape_corner_gray_bg2);
                                    signDetailAttend.setClickable(false);
                                }
                            } else if (zt == 2) {

                                signDetailAttend.setText("已结束");
                                signDetailAttend.setBackgroundResource(R.drawable.shape_corner_gray_bg2);
                                signDetailAttend.setClickable(false);
                            }

                            //视频
                            if (signDetailBean.getBody().getActivity().getVideoUrl() != null && !signDetailBean.getBody().getActivity().getVideoUrl().isEmpty()) {

                                // The two parts are joined with no separator: base path "p/" and
                                // file "a.mp4" give "p/a.mp4".
                                String videoUrl = signDetailBean.getBody().getActivity().getVideoBFPath() + signDetailBean.getBody().getActivity().getVideoUrl();
                                Log.e(TAG, "videoUrl: " + videoUrl);
                                // Builds the options onto detailPlayer, then startPlayLogic begins
                                // playback right away.
                                getGSYVideoOptionBuilder()
                                        .setUrl(videoUrl)
                                        .setVideoTitle(signDetailBean.getBody().getActivity().getActiveName())
                                        .build(detailPlayer);
                                //直接播放
                                detailPlayer.startPlayLogic();
                            } else {
                                // No video URL means the header shows only the cover image as a
                                // thumbnail.
                                imageUrl = Url.IP + "/" + signDetailBean.getBody().getActivity().getPicCover();
                                initVideoBuilderMode();
                            }

                        } else {
                            // Error code "0" is handled as an ended session. It shows the message,
                            // clears isLogin and the saved token, finishes every activity tracked
                            // by ActivityManager and opens LoginActivity. Other codes only show
                            // the message.
                            if ((signDetailBean.getErrorCode()).equals("0")) {
                                BToast.normal(SignDetailActivity.this).text(signDetailBean.getMsg()).show();
                                SPUtils.putBoolean(SignDetailActivity.this, "isLogin", false);
                                SPUtils.putString(SignDetailActivity.this, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(SignDetailActivity.this, LoginActivity.class));
                            } else {
                                BToast.normal(SignDetailActivity.this).text(signDetailBean.getMsg()).show();
                            }
                        }

                    }
                });
    }

    private void postData() {

        // Enrolls with the current numFinal as buyCount. Success is silent and failure shows the
        // server message. The attend button is not updated here.
        OkHttpUtils.post()
                .url(Url.enroll)
                .addParams("token", baseActivity.token)
                .addParams("activeId", id)
                .addParams("buyCount", numFinal + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(SignDetailActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        EmptyBodyBean emptyBodyBean = gson.fromJson(response, EmptyBodyBean.class);
                        if (!emptyBodyBean.isSuccess()) {
                            BToast.error(SignDetailActivity.this).text(emptyBodyBean.getMsg()).show();
                        }
                    }
                });
    }

    private void share() {
        // Sends only the token, with no activity id. The response is parsed without further
        // action, and network errors are ignored.
        OkHttpUtils.post()
                .url(Url.ZFgetScore)
                .addParams("token", baseActivity.token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ClassicTextPicAdapter", "onResponse: " + response);
                        Gson gson = new Gson();
                        EmptyBodyBean emptyBodyBean = gson.fromJson(response, EmptyBodyBean.class);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 初始化沉浸式
     * Init immersive bar.
     */
    protected void initSystemBarTint() {
        Window window = getWindow();
        // translucentStatusBar returns false here, so the else branch runs. That branch paints the
        // status bar with setStatusBarColor, which is text_gray.
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Clears the old translucent flag and lays the content out under the status bar,
                // which is then made transparent.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 设置状态栏透明
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // 设置状态栏颜色透明
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Before Lollipop a color cannot be set, so only the translucent flag is used.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(setStatusBarColor());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Before Lollipop, SystemBarTintManager draws the color behind the translucent
                // bar.
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintColor(setStatusBarColor());
            }
        }
    }

    /**
     * 不使用透明状态栏时的状态栏颜色
     *
     * @return integer.
     */
    protected int setStatusBarColor() {
        // Subclasses can override this to change the opaque status bar color.
        return getColorPrimary();
    }

    /**
     * 是否使用透明状态栏
     *
     * @return boolean.
     */
    protected boolean translucentStatusBar() {
        // Returning true would switch initSystemBarTint to the transparent layout.
        return false;
    }

    public int getColorPrimary() {
        return ContextCompat.getColor(SignDetailActivity.this, R.color.text_gray);
    }

}
