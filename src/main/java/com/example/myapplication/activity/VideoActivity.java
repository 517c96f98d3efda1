/*
 * Shows a course screen that combines a video player, a three-tab pager and a bottom bar for
 * commenting, liking and collecting. initView binds the views, reads the extras, sets a
 * provisional cover, wires the listeners and registers on the EventBus. initData then posts
 * getSubjectMsg, whose reply fills in the title, price, buy button, like count and collect state,
 * and builds the tabs through initTabs. Playback starts only when handleEvent receives a type "1"
 * carrier with a play address. After that, isPlay gates rotation to full screen and the player's
 * release in onDestroy. Like, collect and comment each post their own request. A reply with
 * errorCode "0" clears the saved login and restarts at LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.bean.SubjectMsgBean;
import com.example.myapplication.bean.VideoUrlBean;
import com.example.myapplication.fragment.VideoCommentListFragment;
import com.example.myapplication.fragment.VideoCoursewareListFragment;
import com.example.myapplication.fragment.VideoIntroductionFragment;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.example.myapplication.views.SampleCoverVideo;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 课程详情: the course screen. A player on top plays the lesson that VideoCoursewareListFragment
 * hands over on the EventBus; below it the tabs introduction, lessons and comments, and a bottom
 * bar to comment on, like and collect the course. A paid course not yet bought shows a buy button
 * that opens BuyLessonActivity.
 * Extras (all String): "id" the course id (always), "imageUrl" a full cover address, "skip" "1"
 * when opened from the splash ad (back then goes to MainActivity), and "price", "picCover",
 * "title" from the micro-course list.
 */
public class VideoActivity extends baseActivity {

    TitleBar titleBar;
    SampleCoverVideo detailPlayer;
    TextView videoTitle;
    TextView videoPrice;
    Button videoBuy;
    SlidingTabLayout videoTab;
    ViewPager viewpager;
    LinearLayout videoDetailLinNormal;
    EditText videoDetailEdText;
    Button videoDetailBtn;
    LinearLayout videoDetailLinZanAndStore;
    LinearLayout videoDetailLinZan;
    ImageView videoDetailIvZan;
    TextView videoDetailTvZanNumber;
    ImageView videoDetailIvStore;

    /**
     * Sent as subId, or as linkId for likes, in every request, and passed to all three tabs. It
     * becomes an empty string when the extra is missing.
     */
    String id;
    /**
     * A full cover address. When no banner image was passed, it is filled from the server's
     * picCover and then given to the lesson tab.
     */
    String imageUrl;
    String skip;
    /**
     * Price, relative cover path and name of the course, first from the extras and then from
     * getSubjectMsg. BuyLessonActivity receives them as "lessonPrice", "picCover" and "title".
     */
    String price;
    String picCover;
    String title;

    private int isZan = 0;//点赞状态 0：未赞 1：已赞
    private int isStore = 0;//收藏状态 0：未收藏 1：已收藏
    /**
     * Set the first time initTabs runs. getData calls initTabs from its error path, its success
     * path and its plain-failure path, and this flag keeps a second call from building the
     * fragments again.
     */
    private boolean isTabs;
    /**
     * Becomes true only after a play address is handed to the player. Until then the cover may
     * still be replaced, rotation does not go full screen, and onDestroy skips releasing the
     * player.
     */
    private boolean isPlay;
    /**
     * True between onPause and onResume, so a rotation that arrives while the screen is in the
     * background does not switch to full screen.
     */
    private boolean isPause;
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        detailPlayer = findViewById(R.id.detail_player);
        videoTitle = findViewById(R.id.video_title);
        videoPrice = findViewById(R.id.video_price);
        videoBuy = findViewById(R.id.video_buy);
        videoTab = findViewById(R.id.video_tab);
        viewpager = findViewById(R.id.viewpager);
        videoDetailLinNormal = findViewById(R.id.video_detail_lin_normal);
        videoDetailEdText = findViewById(R.id.video_detail_ed_text);
        videoDetailBtn = findViewById(R.id.video_detail_btn);
        videoDetailLinZanAndStore = findViewById(R.id.video_detail_lin_zan_and_store);
        videoDetailLinZan = findViewById(R.id.video_detail_lin_zan);
        videoDetailIvZan = findViewById(R.id.video_detail_iv_zan);
        videoDetailTvZanNumber = findViewById(R.id.video_detail_tv_zan_number);
        videoDetailIvStore = findViewById(R.id.video_detail_iv_store);

        id = getIntent().getStringExtra("id");
        imageUrl = getIntent().getStringExtra("imageUrl");
        skip = getIntent().getStringExtra("skip");
        price = getIntent().getStringExtra("price");
        picCover = getIntent().getStringExtra("picCover");
        title = getIntent().getStringExtra("title");
        // Defaults to an empty string so the requests and the fragment factories never receive a
        // null course id.
        if (id == null) {
            id = "";
        }

        // Starts with the title from the extras or a fixed heading; the getSubjectMsg reply
        // overwrites it with the server's course name.
        titleBar.setTitle(title == null ? "课程详情" : title);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                goBack();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        if (title != null) {
            videoTitle.setText(title);
        }

        // The player's own title and back button are hidden; the activity's title bar shows the
        // title and handles going back.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.setPlayTag(TAG);
        //音频焦点冲突时是否释放
        detailPlayer.setReleaseWhenLossAudio(false);
        detailPlayer.setShowFullAnimation(true);
        detailPlayer.setIsTouchWiget(false);
        // The cover before a lesson plays: the banner image when one was passed, else the course's.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            detailPlayer.loadCoverImage(imageUrl, R.mipmap.logo);
        } else if (picCover != null && !picCover.isEmpty()) {
            // picCover is a relative path, so it is joined to Url.IP with a slash. For example,
            // "img/a.jpg" becomes Url.IP + "/img/a.jpg". The same joining is repeated once the
            // server sends its cover.
            detailPlayer.loadCoverImage(Url.IP + "/" + picCover, R.mipmap.logo);
        }

        //评论
        videoDetailEdText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While there is text the send button replaces the like and collect part.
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
        videoDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same trimmed text is what saveComment sends, so a comment that is only
                // whitespace never leaves the device.
                if (!videoDetailEdText.getText().toString().trim().isEmpty()) {
                    saveComment();
                } else {
                    BToast.warning(mContext).text("评论内容不能为空！").show();
                }
            }
        });
        videoDetailLinZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the count change at once; the request then sends the new state.
                int number = Integer.parseInt(videoDetailTvZanNumber.getText().toString());
                if (isZan == 0) {
                    isZan = 1;
                    number++;
                } else {
                    isZan = 0;
                    number--;
                }
                showZan(number);
                setZan();
            }
        });
        videoDetailIvStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 0 and 1 before the request, so setStore sends the new state and
                // its success toast reports that state.
                isStore = isStore == 0 ? 1 : 0;
                showStore();
                setStore();
            }
        });
        videoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current title, the relative picCover and the price. After a
                // successful getSubjectMsg these are the server's values; before that they are
                // whatever the extras held, which may be null.
                Intent intent = new Intent(mContext, BuyLessonActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("picCover", picCover);
                intent.putExtra("lessonPrice", price);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // The bar starts at 0 likes and not collected until getSubjectMsg answers with the real
        // state.
        showZan(0);
        showStore();

        // The lesson list posts the play address on the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * 进入课程: loads the course with the user's state on it. The server also records the visit in
     * the user's watch history.
     */
    private void getData() {
        // Sends the token from the base activity along with the course id. Every branch of the
        // reply, except the logout branch, ends in initTabs, so the tabs appear even when the
        // details fail to load.
        OkHttpUtils.post()
                .url(Url.getSubjectMsg)
                .addParams("token", token)
                .addParams("subId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Building the tabs even on a network error still lets the lesson list
                        // load and post a play address.
                        BToast.error(mContext).text(e.toString()).show();
                        initTabs();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "课程详情: " + response);
                        // Replaces the HTML entity for ü with the letter itself before Gson parses
                        // the reply, so course names show the letter rather than the entity.
                        SubjectMsgBean bean = new Gson().fromJson(response.replaceAll("&uuml;", "ü"), SubjectMsgBean.class);
                        if (bean.isSuccess()) {
                            SubjectMsgBean.BodyBean body = bean.getBody();
                            SubjectMsgBean.BodyBean.SubjectBean subject = body.getSubject();
                            if (subject != null) {
                                title = subject.getSubName();
                                picCover = subject.getPicCover();
                                price = "" + subject.getPrice();
                                titleBar.setTitle(title);
                                videoTitle.setText(title);
                                // priceType 1 is a free course; a paid one shows its price, and
                                // the buy button while it is not bought.
                                if (subject.getPriceType() == 1) {
                                    videoPrice.setText("免费");
                                    videoBuy.setVisibility(View.GONE);
                                } else {
                                    videoPrice.setText("¥" + price);
                                    videoBuy.setVisibility(body.getIsBuy() == 1 ? View.GONE : View.VISIBLE);
                                }
                                // The server's cover is used only when no banner address came in
                                // the extras. The player's cover is reloaded only if nothing has
                                // started playing, so a running video is not replaced by the still
                                // image.
                                if ((imageUrl == null || imageUrl.isEmpty()) && picCover != null && !picCover.isEmpty()) {
                                    imageUrl = Url.IP + "/" + picCover;
                                    if (!isPlay) {
                                        detailPlayer.loadCoverImage(imageUrl, R.mipmap.logo);
                                    }
                                }
                            }
                            // Any nonzero server value counts as liked or collected, which keeps
                            // isZan and isStore strictly 0 or 1 for the toggles.
                            isZan = body.getIsPraise() == 0 ? 0 : 1;
                            isStore = body.getIsCollect() == 0 ? 0 : 1;
                            showZan(body.getPraiseNum());
                            showStore();
                            initTabs();
                        } else if (bean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            initTabs();
                        }
                    }
                });
    }

    /**
     * Builds the three tabs once. The lesson tab's background is the cover known by then (a full
     * address).
     */
    private void initTabs() {
        // Also skips building when the reply arrives after the screen has begun closing, so no
        // fragments are attached to a finishing activity.
        if (isTabs || isFinishing()) {
            return;
        }
        isTabs = true;
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(VideoIntroductionFragment.newInstance(id));
        // The lesson tab gets the cover known at this moment. If getSubjectMsg failed and no
        // banner was passed, that is an empty string.
        fragmentArrayList.add(VideoCoursewareListFragment.newInstance(id, imageUrl == null ? "" : imageUrl));
        fragmentArrayList.add(VideoCommentListFragment.newInstance(id));
        // A limit of 2 keeps all three pages alive, so switching between the introduction and the
        // comments does not tear down the lesson list.
        viewpager.setOffscreenPageLimit(2);
        videoTab.setViewPager(viewpager, new String[]{"课程简介", "课程目录", "课程评价"}, this, fragmentArrayList);
    }

    private void showZan(int number) {
        videoDetailIvZan.setImageResource(isZan == 0 ? R.mipmap.zan_unselected : R.mipmap.zan_selected);
        // Clamps the shown count at zero. For example, unliking while 0 is shown still shows 0
        // rather than -1.
        videoDetailTvZanNumber.setText(Math.max(number, 0) + "");
    }

    private void showStore() {
        videoDetailIvStore.setImageResource(isStore == 0 ? R.mipmap.collection_unselected : R.mipmap.collection_selected);
    }

    /**
     * Plays the lesson whose address the lesson list fetched (event type "1"). Other carriers,
     * such as the one posted after a comment, are not for the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        // Checking both the type and the object's class lets other carriers pass by, such as the
        // type "2" one saveComment posts with a String course id.
        if (!"1".equals(carrier.getEventType()) || !(carrier.getObject() instanceof VideoUrlBean.BodyBean)) {
            return;
        }
        VideoUrlBean.BodyBean body = (VideoUrlBean.BodyBean) carrier.getObject();
        String url = body.getVideoUrl();
        Log.e(TAG, "播放地址: " + url);
        if (url == null || url.isEmpty()) {
            BToast.normal(mContext).text("暂无播放地址").show();
            return;
        }
        // An empty title is passed when none is known yet. isPlay is set only after playback has
        // been started.
        detailPlayer.setUp(url, true, title == null ? "" : title);
        detailPlayer.startPlayLogic();
        isPlay = true;
    }

    private void setZan() {
        // Sends isZan after the click has already flipped it, so the server receives the state now
        // shown on screen.
        OkHttpUtils.post()
                .url(Url.isPraise)
                .addParams("token", token)
                .addParams("isPrase", String.valueOf(isZan))
                .addParams("linkId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "点赞: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        // A successful like shows no toast; only failures reach logoutOrToast.
                        if (!bean.isSuccess()) {
                            logoutOrToast(bean);
                        }
                    }
                });
    }

    private void setStore() {
        OkHttpUtils.post()
                .url(Url.isCollect)
                .addParams("token", token)
                .addParams("isCollect", String.valueOf(isStore))
                .addParams("subId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "收藏: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            // The message follows isStore as it is when the reply arrives, which
                            // is the value the request sent unless the user tapped again in
                            // between.
                            BToast.normal(mContext).text(isStore == 1 ? "收藏成功" : "已取消收藏").show();
                        } else {
                            logoutOrToast(bean);
                        }
                    }
                });
    }

    /**
     * Saves the comment; on success the box is emptied and a carrier is posted, on which
     * VideoCommentListFragment reloads its list from page 1.
     */
    private void saveComment() {
        OkHttpUtils.post()
                .url(Url.saveComment)
                .addParams("token", token)
                .addParams("content", videoDetailEdText.getText().toString().trim())
                .addParams("subId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "评论: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text("评论成功").show();
                            // Clearing the box fires the text watcher, which hides the send button
                            // and brings back the like and collect part.
                            videoDetailEdText.setText("");
                            EventBusCarrier carrier = new EventBusCarrier();
                            // Type "2" with the course id as its object is the carrier
                            // VideoCommentListFragment reacts to; handleEvent ignores it.
                            carrier.setEventType("2");
                            carrier.setObject(VideoActivity.this.id);
                            EventBus.getDefault().post(carrier);
                        } else {
                            logoutOrToast(bean);
                        }
                    }
                });
    }

    /**
     * errorCode "0" logs out as on every screen; any other failure only shows msg.
     */
    private void logoutOrToast(EmptyBodyBean bean) {
        // Shared by the like, collect and comment replies, and follows the same logout rule as
        // getSubjectMsg.
        if (bean.getErrorCode().equals("0")) {
            BToast.normal(mContext).text(bean.getMsg()).show();
            SPUtils.putBoolean(mContext, "isLogin", false);
            SPUtils.putString(mContext, "token", "");
            ActivityManager.ins().finishAllActivity();
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            BToast.normal(mContext).text(bean.getMsg()).show();
        }
    }

    /**
     * Opened from the splash ad ("skip" "1") nothing is below this screen, so back opens the main
     * screen.
     */
    private void goBack() {
        if ("1".equals(skip)) {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // A player in window full screen only leaves full screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        goBack();
    }

    @Override
    protected void onPause() {
        // The player is paused before the activity's own pause handling, and isPause is set
        // afterwards for onConfigurationChanged.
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            detailPlayer.onConfigurationChanged(this, newConfig, null, true, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in initView; without it the bus would keep
        // delivering to, and holding, a destroyed activity.
        EventBus.getDefault().unregister(this);
        // The player is released only if handleEvent actually set it up with an address.
        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }
        super.onDestroy();
    }
}
