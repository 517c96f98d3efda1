/*
 * Shows one event item: its HTML body in a WebView, an optional video, a like toggle and a paged
 * comment list, plus a share dialog opened from the title bar's right button. initView reads the
 * item id, title and link from the launching intent. initData then starts three POST requests
 * whose callbacks fill the web view, the player and like state, and the comment list. hotID and
 * the inherited token go into requests, while pageCommentNo and commentListDatas are shared by
 * paging, comment posting and the adapter. A successful share posts to a score endpoint, and an
 * errorCode of "0" from the comment, like or posting requests clears the stored login and opens
 * LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.EventsCommentListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.EventsCommentBean;
import com.example.myapplication.bean.EventsDetailBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.example.myapplication.views.SampleCoverVideo;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * token, mContext and TAG are not declared in this class and come from baseActivity; every request
 * here sends token exactly as it is held there.
 */
public class YouhuiH5Activity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.events_detail_text)
    TextView eventsDetailText;
    @BindView(R.id.events_detail_comment)
    TextView eventsDetailComment;
    @BindView(R.id.events_detail_lin_comment)
    LinearLayout eventsDetailLinComment;
    @BindView(R.id.events_comment_list)
    SwipeRecyclerView eventsCommentList;

    /**
     * Handed by reference to EventsCommentListAdapter, so it is cleared and refilled in place
     * rather than replaced; a new list object would leave the adapter showing the old one.
     */
    List<EventsCommentBean.BodyBean.PageBean.ListBean> commentListDatas = new ArrayList<>();
    EventsCommentListAdapter eventsCommentListAdapter;
    GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
    @BindView(R.id.detail_player)
    SampleCoverVideo detailPlayer;
    @BindView(R.id.video_detail_iv_zan)
    ImageView videoDetailIvZan;
    @BindView(R.id.video_detail_tv_zan_number)
    TextView videoDetailTvZanNumber;

    /**
     * Taken from the intent extra "id" and sent as id, hotId or linkId by the requests, and
     * appended to linkUrl for sharing; if the extra is missing it stays null, which only setZan
     * checks before posting.
     */
    String hotID;
    String title;
    String linkUrl;

    String url = "";
    /**
     * pageCommentNo is the next comment page to request. It starts at 1, getCommentList advances
     * it and saveComment sets it back to 1.
     */
    int pageCommentNo = 1;//评论页码
    @BindView(R.id.video_detail_lin_zan_and_store)
    LinearLayout videoDetailLinZanAndStore;
    @BindView(R.id.video_detail_ed_text)
    EditText videoDetailEdText;
    @BindView(R.id.video_detail_btn)
    Button videoDetailBtn;
    @BindView(R.id.video_detail_lin_normal)
    LinearLayout videoDetailLinNormal;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_events_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are null or unwired until this binding
        // runs, so nothing may touch them before this line.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The three requests run at the same time and their callbacks can arrive in any order;
        // each writes only its own views. All of them send hotID, so they rely on initView having
        // already read it from the intent.
        getData();
        getUrl();
        getCommentList();
    }

    @Override
    protected void initView() {
        // Left button closes the screen and right button opens the share dialog; title taps do
        // nothing.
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
        hotID = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        linkUrl = getIntent().getStringExtra("linkUrl");
        // useDefaultLoadMore adds the library's footer; each time it is reached getCommentList
        // asks for page pageCommentNo, and the callbacks call loadMoreFinish to say whether more
        // pages remain.
        eventsCommentList.useDefaultLoadMore();
        eventsCommentList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCommentList();
            }
        });
        //评论
        videoDetailEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty. For example, typing two spaces keeps the
                // like area and hides the send button, while typing "a" hides the like area and
                // shows the button.
                if (s.toString().trim().isEmpty()) {
                    videoDetailLinZanAndStore.setVisibility(View.VISIBLE);
                    videoDetailBtn.setVisibility(View.GONE);
                } else {
                    videoDetailLinZanAndStore.setVisibility(View.GONE);
                    videoDetailBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getData() {
        // Fetches the body of the item with the token and hotID and loads the raw response string
        // as the page.
        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("id", hotID)
                .url(Url.HotEventHTML)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures show the exception text and leave the web view as it
                        // was.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // The whole response is treated as UTF-8 HTML; with a null base URL the
                        // page takes about:blank as its base and no history URL is recorded.
                        webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
                    }
                });
    }

    private void showShareDialog() {
        final BaseDialog baseDialog = new BaseDialog(YouhuiH5Activity.this, R.layout.dialog_sign_in, -1, -1, Gravity.CENTER, true);
        ImageView dialog_taocanBtn = baseDialog.findViewById(R.id.share_pic);
        final LinearLayout shareWechat = baseDialog.findViewById(R.id.share_wechat);
        final LinearLayout shareCircle = baseDialog.findViewById(R.id.share_circle);
        final LinearLayout shareQQ = baseDialog.findViewById(R.id.share_qq);
        LinearLayout shareQQZone = baseDialog.findViewById(R.id.share_qzone);

        // Title and URL are fixed when the dialog opens. The shared URL is linkUrl with hotID
        // appended directly, e.g. "page?id=" plus "42" gives "page?id=42"; by Java string rules a
        // missing linkUrl gives "null" followed by the id.
        final String subName = this.title;
        final String subUrl = this.linkUrl + this.hotID;
        // The logo bitmap is decoded once here and reused by all four share buttons.
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        Log.e(TAG, "subUrl: " + subUrl);
        Log.e(TAG, "title: " + title);
        // WeChat chat share as a web page: title, fixed slogan text, logo and link URL. Each
        // outcome toasts and dismisses the dialog, and only success calls share() to claim score.
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);//微信分享
                sp.setTitle(subName);
                sp.setText("分享知识 分享财富 分享成功 分享幸福");
                sp.setImageData(bitmap);
                sp.setUrl(subUrl);
                // The listener is set on the platform object before share is called, so the
                // callbacks of this share reach this dialog.
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        //分享成功的回调
                        BToast.normal(YouhuiH5Activity.this).text("分享成功").show();
                        share();//分享成功调用获取积分接口
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //分享失败的回调
                        BToast.normal(YouhuiH5Activity.this).text("分享失败").show();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //分享取消的回调
                        BToast.normal(YouhuiH5Activity.this).text("分享取消").show();
                        baseDialog.dismiss();
                    }
                });  // 设置分享事件回调
                weixin.share(sp);
            }
        });
        // Same payload as the WeChat chat share but sent to the moments platform; its error toast
        // also appends the throwable.
        shareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);//分享链接
                sp.setTitle(subName);  //分享标题
                sp.setText("分享知识 分享财富 分享成功 分享幸福");
                sp.setImageData(bitmap);
                sp.setUrl(subUrl);
                //------------分享到朋友圈-----------------
                Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                        //分享成功的回调
                        BToast.normal(YouhuiH5Activity.this).text("分享成功").show();
                        share();//分享成功调用获取积分接口
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //分享失败的回调
                        BToast.normal(YouhuiH5Activity.this).text("分享失败" + arg2).show();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //分享取消的回调
                        BToast.normal(YouhuiH5Activity.this).text("分享取消").show();
                        baseDialog.dismiss();
                    }
                });
                weixin.share(sp);
            }
        });
        // QQ and QZone differ only in the platform name passed to shareQQ.
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(subName, subUrl, "分享知识 分享财富 分享成功 分享幸福", bitmap, QQ.NAME, baseDialog);
            }
        });
        shareQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ(subName, subUrl, "分享知识 分享财富 分享成功 分享幸福", bitmap, QZone.NAME, baseDialog);
            }
        });
        baseDialog.show();
    }

    /**
     * Unlike the WeChat paths, no share type is set and the link goes in titleUrl rather than url.
     * The listener mirrors the WeChat one: success toasts, calls share() and dismisses; error and
     * cancel only toast and dismiss.
     */
    private void shareQQ(String subName, String subUrl, String s, Bitmap bitmap, String platformName, BaseDialog baseDialog) {
        //------------分享到QQ或QQ空间-----------------
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(subName);    //分享标题
        sp.setTitleUrl(subUrl);  //标题链接
        sp.setText(s);  //分享文本
        sp.setImageData(bitmap);
        Platform qq = ShareSDK.getPlatform(platformName);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform arg0, int arg1, Throwable arg2) {
                BToast.normal(YouhuiH5Activity.this).text("分享失败").show();
                baseDialog.dismiss();
            }

            @Override
            public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {
                //分享成功的回调
                BToast.normal(YouhuiH5Activity.this).text("分享成功").show();
                share();//分享成功调用获取积分接口
                baseDialog.dismiss();
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                //分享取消的回调
                BToast.normal(YouhuiH5Activity.this).text("分享取消").show();
                baseDialog.dismiss();
            }
        });  // 设置分享事件回调
        qq.share(sp);
    }

    /**
     * Sends only the token to the score endpoint after a successful share. Request errors are
     * ignored and the parsed result is not read further, so nothing on screen changes.
     */
    private void share() {
        OkHttpUtils.post()
                .url(Url.ZFgetScore)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("ClassicTextPicAdapter", "onResponse: " + response);
                        Gson gson = new Gson();
                        EmptyBodyBean shareBean = gson.fromJson(response, EmptyBodyBean.class);

                    }
                });
    }

    /**
     * 课件url
     */
    private void getUrl() {
        // Fetches the detail record of the item: its video URL, the current user's like flag and
        // the like count.
        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("id", hotID)
                .url(Url.fetchById)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "课件播放地址: " + response);
                        Gson gson = new Gson();
                        EventsDetailBean bean = gson.fromJson(response, EventsDetailBean.class);
                        // When success is false the server message is shown and the video and like
                        // views keep their layout defaults.
                        if (bean.isSuccess()) {
                            // The player is set up only for a non-null, non-empty videoUrl;
                            // otherwise isPlay stays false, which keeps onDestroy and
                            // onConfigurationChanged away from it.
                            if (bean.getBody().getVideoUrl() != null && !bean.getBody().getVideoUrl().isEmpty()) {
                                detailPlayer.setVisibility(View.VISIBLE);
                                Log.e(TAG, "大事记视频地址: " + bean.getBody().getVideoUrl());
                                detailPlayer.loadCoverImage(bean.getBody().getVideoUrl(), R.mipmap.logo);
                                // The same URL serves as cover image source and stream; the title,
                                // back and fullscreen controls are hidden and playback starts at
                                // once.
                                detailPlayer.setUpLazy(bean.getBody().getVideoUrl(), true, null, null, "");
                                detailPlayer.getTitleTextView().setVisibility(View.GONE);
                                detailPlayer.getBackButton().setVisibility(View.GONE);
                                detailPlayer.getFullscreenButton().setVisibility(View.GONE);
                                detailPlayer.setPlayTag(TAG);
                                detailPlayer.setAutoFullWithSize(true);
                                //音频焦点冲突时是否释放
                                detailPlayer.setReleaseWhenLossAudio(false);
                                //全屏动画
                                detailPlayer.setShowFullAnimation(true);
                                //小屏时不触摸滑动
                                detailPlayer.setIsTouchWiget(false);
                                detailPlayer.startPlayLogic();
                                // Marks that the player was started, so onDestroy releases it and
                                // rotation is forwarded to it.
                                isPlay = true;
                            }
                            // isZan takes the server flag so a later tap toggles from the server
                            // state instead of the field's default of 0.
                            isZan = bean.getBody().getIsPrase();
                            // The server's count is shown whether or not the user has liked, and
                            // the toggle below counts up or down from it.
                            if (isZan == 0) {//0：未赞
                                videoDetailIvZan.setImageResource(R.mipmap.zan_unselected);
                            } else {//已赞
                                videoDetailIvZan.setImageResource(R.mipmap.zan_selected);
                            }
                            // The toggle in onViewClicked later parses this text with
                            // Integer.parseInt, so it must hold a plain integer.
                            videoDetailTvZanNumber.setText(bean.getBody().getPraseNum() + "");
                        } else {
                            BToast.normal(YouhuiH5Activity.this).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Requests page pageCommentNo with a page size of 10, passing the page number as currCount;
     * used for the first load, load-more and reload after posting.
     */
    private void getCommentList() {
        OkHttpUtils.post()
                .url(Url.findListPage)
                .addParams("token", token)
                .addParams("hotId", hotID)
                .addParams("currCount", pageCommentNo + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        eventsCommentList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        List<EventsCommentBean.BodyBean.PageBean.ListBean> list;
                        EventsCommentBean bean = gson.fromJson(response, EventsCommentBean.class);
                        // list is null whenever success is false, so getBody is read only in the
                        // success branch.
                        list = bean.isSuccess() ? bean.getBody().getPage().getList() : null;
                        if (bean.isSuccess() && list != null && list.size() > 0) {
                            // Page 1 replaces the list; later pages are added to it.
                            if (pageCommentNo == 1) {
                                commentListDatas.clear();
                            }
                            commentListDatas.addAll(list);
                            // The layout manager and adapter are built on the first successful load
                            // and bound to the same commentListDatas list.
                            if (eventsCommentListAdapter == null) {
                                eventsCommentList.setLayoutManager(new LinearLayoutManager(YouhuiH5Activity.this));
                                eventsCommentListAdapter = new EventsCommentListAdapter(YouhuiH5Activity.this, commentListDatas, hotID);
                                eventsCommentList.setAdapter(eventsCommentListAdapter);
                            } else {
                                eventsCommentListAdapter.notifyDataSetChanged();
                            }
                            boolean isEmpty = list == null || list.size() == 0;
                            boolean hasMore = true;
                            // The counter advances only while the loaded page is not the last.
                            // Example with totalPage 3: loading pages 1 and 2 moves it to 2 and
                            // then 3; loading page 3 sets hasMore false and leaves it at 3.
                            if (pageCommentNo == bean.getBody().getPage().getTotalPage()) {
                                hasMore = false;
                            } else {
                                pageCommentNo++;
                            }
                            // loadMoreFinish takes whether the data is empty and whether more
                            // pages exist, and uses them to stop or keep the load-more footer.
                            eventsCommentList.loadMoreFinish(isEmpty, hasMore);

                        } else if (bean.isSuccess()) {
                            // Success with a missing or empty list means no more pages; it is
                            // reported as empty only if nothing was loaded before.
                            eventsCommentList.loadMoreFinish(commentListDatas.isEmpty(), false);
                        } else if (bean.getErrorCode().equals("0")) {
                            BToast.normal(YouhuiH5Activity.this).text(bean.getMsg()).show();
                            SPUtils.putBoolean(YouhuiH5Activity.this, "isLogin", false);
                            SPUtils.putString(YouhuiH5Activity.this, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(YouhuiH5Activity.this, LoginActivity.class));
                        } else {
                            BToast.normal(YouhuiH5Activity.this).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    private boolean isPlay;
    private boolean isPause;
    /**
     * Each use of orientationUtils below is guarded by a null check.
     */
    private OrientationUtils orientationUtils;

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // backFromWindowFull returns true when it leaves a full-screen player, and that consumes
        // the back press; only otherwise does the activity handle back normally.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player is paused before the activity's own pause; isPause then blocks rotation
        // handling until onResume clears it.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if getUrl started it.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Flipped by the like toggle and sent as isPrase by setZan after each tap.
     */
    private int isZan = 0;//判断点赞状态0：否；1：点赞

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


    @OnClick({R.id.events_detail_comment, R.id.events_detail_text, R.id.video_detail_btn, R.id.video_detail_lin_zan_and_store})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//评论
            case R.id.events_detail_comment:
                // The two tabs swap between the web view and the comment panel and swap the
                // highlight colours of the two labels.
                webView.setVisibility(View.GONE);
                eventsDetailLinComment.setVisibility(View.VISIBLE);
                eventsDetailText.setTextColor(getResources().getColor(R.color.gray17));
                eventsDetailComment.setTextColor(getResources().getColor(R.color.toolbar));
                break;
//正文
            case R.id.events_detail_text:
                webView.setVisibility(View.VISIBLE);
                eventsDetailLinComment.setVisibility(View.GONE);
                eventsDetailText.setTextColor(getResources().getColor(R.color.toolbar));
                eventsDetailComment.setTextColor(getResources().getColor(R.color.gray17));
                break;
            case R.id.video_detail_btn:
                // This check does not trim, but the send button is shown by the text watcher only
                // for text that is not blank.
                if (!videoDetailEdText.getText().toString().isEmpty()) {
                    saveComment();
                } else {
                    BToast.warning(this).text("评论内容不能为空！").show();
                }
                break;
            case R.id.video_detail_lin_zan_and_store:
                // The like state and count change on screen before the request is sent. Example:
                // count 5 and not liked, one tap gives 6 with isZan 1, a second tap gives 5 with
                // isZan 0. A failed request does not roll this back.
                if (isZan == 0) {
                    isZan = 1;
                    videoDetailIvZan.setImageResource(R.mipmap.zan_selected);
                    int number = Integer.parseInt(videoDetailTvZanNumber.getText().toString());
                    number++;
                    videoDetailTvZanNumber.setText(number + "");
                } else {
                    isZan = 0;
                    videoDetailIvZan.setImageResource(R.mipmap.zan_unselected);
                    int number = Integer.parseInt(videoDetailTvZanNumber.getText().toString());
                    number--;
                    videoDetailTvZanNumber.setText(number + "");
                }
                // Posts the new state after the local update.
                setZan();
                break;
        }
    }

    private void setZan() {
        // With no hotID nothing is sent, though the icon and count have already changed.
        if (hotID != null) {
            OkHttpUtils.post()
                    .addParams("token", token)
                    .addParams("isPrase", String.valueOf(isZan))
                    .addParams("linkId", hotID)
                    .url(Url.hotEventIsPraise)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Gson gson = new Gson();
                            EmptyBodyBean praiseBean = gson.fromJson(response, EmptyBodyBean.class);
                            // Only failures are handled; a success response needs no further
                            // action because the screen was already updated.
                            if (!praiseBean.isSuccess()) {
                                if (praiseBean.getErrorCode().equals("0")) {
                                    BToast.normal(YouhuiH5Activity.this).text(praiseBean.getMsg()).show();
                                    SPUtils.putBoolean(YouhuiH5Activity.this, "isLogin", false);
                                    SPUtils.putString(YouhuiH5Activity.this, "token", "");
                                    ActivityManager.ins().finishAllActivity();
                                    startActivity(new Intent(YouhuiH5Activity.this, LoginActivity.class));
                                } else {
                                    BToast.normal(YouhuiH5Activity.this).text(praiseBean.getMsg()).show();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The comment text is sent as typed. On success the input is cleared and the comment list is
     * requested again from page 1.
     */
    private void saveComment() {
        // Request errors are ignored, and the typed text stays in the box when the post fails.
        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("content", videoDetailEdText.getText().toString())
                .addParams("hotId", hotID)
                .url(Url.hotEventComment)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        EmptyBodyBean commentBean = gson.fromJson(response, EmptyBodyBean.class);
                        if (commentBean.isSuccess()) {
                            // Clearing the box fires the text watcher, which hides the send button
                            // and shows the like area again.
                            videoDetailEdText.setText("");
                            // With the page at 1 the reload takes the clear branch of
                            // getCommentList, so the fresh first page replaces the loaded comments
                            // instead of being appended.
                            pageCommentNo = 1;
                            getCommentList();
                        } else if (commentBean.getErrorCode().equals("0")) {
                            BToast.normal(YouhuiH5Activity.this).text(commentBean.getMsg()).show();
                            SPUtils.putBoolean(YouhuiH5Activity.this, "isLogin", false);
                            SPUtils.putString(YouhuiH5Activity.this, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(YouhuiH5Activity.this, LoginActivity.class));
                        } else {
                            BToast.normal(YouhuiH5Activity.this).text(commentBean.getMsg()).show();
                        }
                    }
                });
    }
}
