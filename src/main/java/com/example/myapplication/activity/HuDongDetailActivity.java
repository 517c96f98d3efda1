/*
 * Loads one interaction post by the id passed in the launching intent and fills the detail screen
 * with it. initView finds the views and reads the id, initData posts that id with the inherited
 * token to Url.hudongDetail, and onResponse parses the reply with Gson and hands the interaction
 * to show. An error code of "0" instead signs the user out and opens LoginActivity. The video
 * player is prepared only when the post has a video, and isPlay records that so onDestroy releases
 * the player only in that case.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.HuDongDetailBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.example.myapplication.views.SampleCoverVideo;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 互动详情: one interaction post (extra "id") with its author, date, text, video and, once it is
 * answered, the answer.
 */
public class HuDongDetailActivity extends baseActivity {

    TitleBar titleBar;
    RoundedImageView hudongDetailPic;
    TextView hudongDetailName;
    TextView hudongDetailDate;
    TextView hudongDetailStatus;
    TextView hudongDetailTitle;
    TextView hudongDetailContent;
    SampleCoverVideo detailPlayer;
    TextView hudongDetailReply;
    /**
     * Post id sent to the server; it is never null after initView, because a missing extra becomes
     * an empty string.
     */
    String id;
    /**
     * Set once show has prepared the player with a video; onDestroy reads it to decide whether to
     * release the player.
     */
    private boolean isPlay;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_hudong_detail;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        hudongDetailPic = findViewById(R.id.hudong_detail_pic);
        hudongDetailName = findViewById(R.id.hudong_detail_name);
        hudongDetailDate = findViewById(R.id.hudong_detail_date);
        hudongDetailStatus = findViewById(R.id.hudong_detail_status);
        hudongDetailTitle = findViewById(R.id.hudong_detail_title);
        hudongDetailContent = findViewById(R.id.hudong_detail_content);
        detailPlayer = findViewById(R.id.hudong_detail_player);
        hudongDetailReply = findViewById(R.id.hudong_detail_reply);
        id = getIntent().getStringExtra("id");
        // getData passes this value to addParams, so a missing extra is replaced by an empty
        // string rather than left null.
        if (id == null) {
            id = "";
        }
        titleBar.setTitle("互动详情");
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
        // The request runs asynchronously; the views stay as the layout drew them until onResponse
        // calls show.
        getData();
    }

    private void getData() {
        OkHttpUtils.post()
                .url(Url.hudongDetail)
                .addParams("token", token)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "互动详情: " + response);
                        HuDongDetailBean bean = new Gson().fromJson(response, HuDongDetailBean.class);
                        // Both the success flag and a non-null interaction are needed before show
                        // runs, because show reads the interaction's fields straight away.
                        if (bean.isSuccess() && bean.getBody().getInteraction() != null) {
                            show(bean.getBody().getInteraction());
                        } else if (bean.getErrorCode().equals("0")) {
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

    private void show(HuDongDetailBean.BodyBean.InteractionBean bean) {
        HuDongDetailBean.BodyBean.InteractionBean.UserBean user = bean.getUser();
        if (user != null) {
            // The avatar path is relative to Url.IP.
            Glide.with(mContext).load(Url.IP + "/" + user.getHeadPic()).into(hudongDetailPic);
            // Concatenating with an empty string turns the argument into a String whatever
            // getNiceName returns; a null name shows as the text "null".
            hudongDetailName.setText("" + user.getNiceName());
        }
        hudongDetailDate.setText(bean.getCreateDate());
        hudongDetailTitle.setText(bean.getTitle());
        hudongDetailContent.setText(bean.getContent());
        // Status 0: not answered yet; anything else: answered, with the answer below the post.
        if (bean.getStatus() == 0) {
            hudongDetailStatus.setText("未回复");
            hudongDetailReply.setVisibility(View.GONE);
        } else {
            hudongDetailStatus.setText("已回复");
            // A replied post with no reply text leaves the reply view's visibility untouched, so
            // it keeps whatever the layout gives it.
            if (bean.getReply() != null && !bean.getReply().isEmpty()) {
                hudongDetailReply.setText("回复：" + bean.getReply());
                hudongDetailReply.setVisibility(View.VISIBLE);
            }
        }
        if (bean.getVideoUrl() != null && !bean.getVideoUrl().isEmpty()) {
            // The video path is relative, like the avatar; for a path "v/1.mp4" the player gets
            // Url.IP + "/v/1.mp4".
            String videoUrl = Url.IP + "/" + bean.getVideoUrl();
            detailPlayer.setVisibility(View.VISIBLE);
            detailPlayer.loadCoverImage(videoUrl, R.mipmap.logo);
            detailPlayer.setUpLazy(videoUrl, true, null, null, "");
            // The player's own title and back button are hidden; the screen's title bar already
            // finishes the activity from its left button.
            detailPlayer.getTitleTextView().setVisibility(View.GONE);
            detailPlayer.getBackButton().setVisibility(View.GONE);
            detailPlayer.setPlayTag(TAG);
            detailPlayer.setReleaseWhenLossAudio(false);
            detailPlayer.setIsTouchWiget(false);
            isPlay = true;
        }
    }

    @Override
    protected void onPause() {
        // Pauses playback whenever the activity leaves the foreground; this runs whether or not
        // show set up a video.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (isPlay) {
            // Release runs only when show configured the player, as recorded in isPlay.
            detailPlayer.getCurrentPlayer().release();
        }
        super.onDestroy();
    }
}
