/*
 * Shows one station activity: its details and station card, an HTML description in a WebView, a
 * horizontal list of enrollees and a paged comment list, plus enroll, share, collect and follow
 * actions. onCreate reads the activity id from the intent, initView wires the title bar and both
 * lists, and onResume refetches the info, the HTML and comment page 1 each time the screen
 * returns. Network callbacks fill the shared fields yiZhanActInfo, stationid, sc and gz, which the
 * handlers in onViewClicked read later. Collect and follow change the UI first and undo the change
 * through revertCollection or revertAttention when the request fails. A failed info, comment,
 * follow, collect or enroll response with error code "0" clears the stored login and restarts at
 * LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.adapter.SingleRoundImageViewAdapter;
import com.example.myapplication.adapter.YiZhanActCommentListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.YiZhanActCommentBean;
import com.example.myapplication.bean.YiZhanActInfo;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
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

public class YiZhanActDetailActivity extends baseActivity {
    private static final String TAG = "YiZhanActDetailActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.yizhan_act_detail_acts)
    TextView yizhanActDetailActs;
    @BindView(R.id.yizhan_act_detail_station_summary)
    TextView yizhanActDetailStationSummary;
    @BindView(R.id.yizhan_act_detail_pic_cover)
    ImageView yizhanActDetailPicCover;
    @BindView(R.id.yizhan_act_detail_act_title)
    TextView yizhanActDetailActTitle;
    @BindView(R.id.yizhan_act_detail_act_price)
    TextView yizhanActDetailActPrice;
    @BindView(R.id.yizhan_act_detail_act_time)
    TextView yizhanActDetailActTime;
    @BindView(R.id.yizhan_act_detail_act_address)
    TextView yizhanActDetailActAddress;
    @BindView(R.id.yizhan_act_detail_act_iv_storage)
    ImageView yizhanActDetailActIvStorage;
    @BindView(R.id.yizhan_act_detail_act_lin_storage)
    LinearLayout yizhanActDetailActLinStorage;
    @BindView(R.id.yizhan_act_detail_act_baoming)
    SwipeRecyclerView yizhanActDetailActBaoming;
    @BindView(R.id.yizhan_act_detail_act_btn_baoming)
    Button yizhanActDetailActBtnBaoming;
    @BindView(R.id.yizhan_act_detail_head)
    ImageView yizhanActDetailHead;
    @BindView(R.id.yizhan_act_detail_station_name)
    TextView yizhanActDetailStationName;
    @BindView(R.id.yizhan_act_detail_fans)
    TextView yizhanActDetailFans;
    @BindView(R.id.yizhan_act_detail_station_focus)
    TextView yizhanActDetailStationFocus;
    @BindView(R.id.yizhan_act_detail_home_page)
    TextView yizhanActDetailHomePage;
    @BindView(R.id.yizhan_act_detail_act_lin_share)
    LinearLayout yizhanActDetailActLinShare;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.yizhan_act_detail_act_comment_list)
    SwipeRecyclerView yizhanActDetailActCommentList;
    @BindView(R.id.yizhan_act_detail_go_comment)
    TextView yizhanActDetailGoComment;


    /**
     * Stays null until the first getStationInfo response is parsed. The enroll and share click
     * handlers do nothing until a response with a body has arrived.
     */
    YiZhanActInfo yiZhanActInfo;
    /**
     * Activity id taken from the launching intent; sent as staactId to the HTML, comment and
     * enroll requests and passed on as "id" to the enrollee-total, comment and payment screens.
     */
    String id = "";
    /**
     * Next comment page to request, starting at 1; getCommentData increments it after each
     * successful page and onResume resets it.
     */
    int pageNo = 1;
    /**
     * Collection state, 1 for collected and 0 otherwise; set from the server in getStationInfo and
     * flipped locally by the collect button.
     */
    int sc = 0;
    /**
     * Station id, empty until getStationInfo succeeds; used by the follow request and the station
     * home page link.
     */
    String stationid ="";
    /**
     * Enrollment count shared by the quantity dialog's buttons and postData; starts at 1, and the
     * minus and plus buttons keep it between 1 and 10.
     */
    int numFinal = 1;

    /**
     * Enrollees shown in the horizontal list; refilled from the info response's relist.
     */
    List<YiZhanActInfo.BodyBean.RelistBean> pics = new ArrayList<>();
    SingleRoundImageViewAdapter singleRoundImageViewAdapter;
    /**
     * Comments accumulated across pages for the comment adapter; new pages are appended, and
     * onResume empties it.
     */
    List<YiZhanActCommentBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    YiZhanActCommentListAdapter commentListAdapter;
    /**
     * Follow state as the string "0" or "1", built from the info response; null until that
     * response has arrived.
     */
    String gz;

    @Override
    protected void initView() {
        // Only the left title-bar button acts, closing the screen; title and right clicks are
        // ignored.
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

        // Enrollees scroll sideways in a horizontal LinearLayoutManager, with pics as the
        // adapter's data.
        yizhanActDetailActBaoming.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        singleRoundImageViewAdapter = new SingleRoundImageViewAdapter(mContext, pics);
        yizhanActDetailActBaoming.setAdapter(singleRoundImageViewAdapter);
        singleRoundImageViewAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // A position equal to pics.size(), one past the last enrollee, opens the full
                // enrollment list for this activity; any smaller position opens that enrollee's
                // person page using the app user id.
                if (position == pics.size()) {
                    Intent intent = new Intent(YiZhanActDetailActivity.this, YiZhanBaoMingTotal.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(YiZhanActDetailActivity.this, YiZhanPersonActivity.class);
                    intent.putExtra("id", pics.get(position).getAppuser().getId());
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });

        yizhanActDetailActCommentList.setLayoutManager(new LinearLayoutManager(this));
        // Scrolling to the end triggers getCommentData, which requests the page held in pageNo and
        // reports back through loadMoreFinish.
        yizhanActDetailActCommentList.useDefaultLoadMore();
        yizhanActDetailActCommentList.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCommentData();
            }
        });
        commentListAdapter = new YiZhanActCommentListAdapter(mContext, datas);
        yizhanActDetailActCommentList.setAdapter(commentListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so info, follow state and comments reflect changes
        // made on other screens such as the comment list.
        getStationInfo();
        getData();
        // Page counter and list are reset before the new request so page 1 replaces the old
        // comments instead of being appended to them.
        pageNo = 1;
        datas.clear();
        commentListAdapter.notifyDataSetChanged();
        getCommentData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // id is read here and used by every request onResume sends.
        id = getIntent().getStringExtra("id");
        Log.e(TAG, "id: " + id);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_yizhan_act_detail;
    }


    /**
     * One handler for six views, told apart by view id; the enroll and share branches depend on
     * yiZhanActInfo having been loaded.
     */
    @OnClick({R.id.yizhan_act_detail_act_btn_baoming, R.id.yizhan_act_detail_act_lin_share,
            R.id.yizhan_act_detail_act_lin_storage, R.id.yizhan_act_detail_go_comment, R.id.yizhan_act_detail_home_page,
            R.id.yizhan_act_detail_station_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yizhan_act_detail_act_btn_baoming:
                //驿站活动报名
                if (yiZhanActInfo == null || yiZhanActInfo.getBody() == null) {
                    break;
                }
                // Bottom sheet, full width and wrapping its content, holding the activity summary
                // and a quantity field with minus, plus and confirm controls.
                BaseDialog dialog;
                dialog = new BaseDialog(mContext, R.layout.dialog_select_buy_number2, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
                ImageView activity_pic = (ImageView) dialog.findViewById(R.id.baoming_activity_pic);
                TextView baoming_title = (TextView) dialog.findViewById(R.id.baoming_title);
                TextView baoming_address = (TextView) dialog.findViewById(R.id.baoming_address);
                TextView baoming_time = (TextView) dialog.findViewById(R.id.baoming_time);
                TextView baoming_price = (TextView) dialog.findViewById(R.id.baoming_price);
                ImageView baoming_reduce = (ImageView) dialog.findViewById(R.id.baoming_reduce);
                ImageView baoming_add = (ImageView) dialog.findViewById(R.id.baoming_add);
                EditText baoming_edtext = (EditText) dialog.findViewById(R.id.baoming_edtext);
                Button baoming_confirm = (Button) dialog.findViewById(R.id.baoming_confirm);

                // Price, name, cover, address and start date all come from this part of the last
                // info response.
                YiZhanActInfo.BodyBean.StaactBean staactBean = yiZhanActInfo.getBody().getStaact();
                baoming_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty or non-numeric text falls back to numFinal. Values at or below 1
                        // become 1, for example 1 stays 1 and a typed 0 becomes 1.
                        int num = typedNumber(baoming_edtext);
                        if (num > 1) {
                            numFinal = num - 1;
                            baoming_edtext.setText("" + numFinal);
                        } else {
                            numFinal = 1;
                            baoming_edtext.setText("" + numFinal);
                        }

                    }
                });

                baoming_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int num = typedNumber(baoming_edtext);
                        // Increments up to 10 and caps there, for example 9 becomes 10, 10 stays
                        // 10, and a typed 15 becomes 10.
                        if (num < 10) {
                            numFinal = num + 1;
                            baoming_edtext.setText("" + numFinal);
                        } else {
                            numFinal = 10;
                            baoming_edtext.setText("" + numFinal);
                        }

                    }
                });

                baoming_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm reads the field again; text that is not a whole number makes the
                        // click do nothing, and a typed value is used as is, without the 1 to 10
                        // range the buttons apply.
                        int num;
                        try {
                            num = Integer.parseInt(baoming_edtext.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        //免费的话直接报名
                        if (staactBean.getPrice() == 0) {
                            // Copying the typed count into numFinal is what postData sends as
                            // enrollCount.
                            numFinal = num;
                            postData();
                        } else {//收费的话跳转到支付界面
                            // A paid activity hands title, cover, price, activity id and count to
                            // the purchase screen instead of enrolling here.
                            Intent intent = new Intent(YiZhanActDetailActivity.this, BuyActActivity.class);
                            intent.putExtra("title", staactBean.getActName());
                            intent.putExtra("picCover", staactBean.getPicCover());
                            intent.putExtra("price", staactBean.getPrice());
                            intent.putExtra("id", id);
                            intent.putExtra("num", num);
                            startActivity(intent);
                        }
                    }
                });

                // Cover paths in the response are relative and are joined to Url.IP with a slash
                // before loading.
                Glide.with(mContext).load(Url.IP + "/" + staactBean.getPicCover()).into(activity_pic);
                baoming_title.setText(staactBean.getActName());
                baoming_address.setText(staactBean.getAddress());
                baoming_time.setText(staactBean.getActStartDate());
                baoming_price.setText("" + staactBean.getPrice());
                dialog.show();

                break;

            case R.id.yizhan_act_detail_act_lin_share:
                //分享
                if (yiZhanActInfo == null || yiZhanActInfo.getBody() == null) {
                    break;
                }
                // Full-screen centered dialog with three share targets; all three use the same
                // title, summary, image and link captured below.
                BaseDialog shareDialog;
                shareDialog = new BaseDialog(this, R.layout.dialog_sign_in, WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER, true);
                ImageView iv_background_sign_in = (ImageView) shareDialog.findViewById(R.id.share_pic);
                LinearLayout share_wechat = (LinearLayout) shareDialog.findViewById(R.id.share_wechat);
                LinearLayout share_circle = (LinearLayout) shareDialog.findViewById(R.id.share_circle);
                LinearLayout share_qq = (LinearLayout) shareDialog.findViewById(R.id.share_qq);
                // These values are read once when the dialog opens, so every share from this
                // dialog uses the info loaded at that moment.
                final String subName = yiZhanActInfo.getBody().getStaact().getActName();
                final String subSummary = yiZhanActInfo.getBody().getStation().getSummary();
                final String subImg = Url.IP + "/" + yiZhanActInfo.getBody().getStaact().getPicCover();
                final String subUrl = yiZhanActInfo.getBody().getLinkUrl();
                share_wechat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // WeChat and Moments share a web page, so the link goes in setUrl; the QQ
                        // branch below puts it in setTitleUrl instead.
                        Platform.ShareParams shareParams = new Platform.ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setTitle(subName);//分享标题
                        shareParams.setText(subSummary);//分享文本
                        shareParams.setImageUrl(subImg);
                        shareParams.setUrl(subUrl);
                        Platform mWechat = ShareSDK.getPlatform(Wechat.NAME);
                        mWechat.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                // A completed share shows a toast, calls share() to report it to
                                // the server and closes the dialog; error and cancel only toast
                                // and close.
                                BToast.normal(YiZhanActDetailActivity.this).text("分享成功").show();
                                share();
                                shareDialog.dismiss();

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享失败").show();
                                shareDialog.dismiss();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享取消").show();
                                shareDialog.dismiss();
                            }
                        });
                        // 执行网页分享
                        mWechat.share(shareParams);
                    }
                });
                share_circle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Platform.ShareParams shareParams = new Platform.ShareParams();
                        shareParams.setShareType(Platform.SHARE_WEBPAGE);
                        shareParams.setTitle(subName);//分享标题
                        shareParams.setText(subSummary);//分享文本
                        shareParams.setImageUrl(subImg);
                        shareParams.setUrl(subUrl);
                        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                        wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享成功").show();
                                share();
                                shareDialog.dismiss();

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                // Unlike the other share error handlers, this one appends the
                                // throwable's text to the toast.
                                BToast.normal(YiZhanActDetailActivity.this).text("分享失败" + throwable).show();
                                shareDialog.dismiss();

                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享取消").show();
                                shareDialog.dismiss();

                            }
                        });
                        // 执行网页分享
                        wechatMoments.share(shareParams);
                    }
                });
                share_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // QQ gets the same title, summary and image, with the link attached to the
                        // title rather than set as the page URL.
                        Platform.ShareParams sp = new Platform.ShareParams();
                        sp.setTitle(subName);
                        sp.setTitleUrl(subUrl); // 标题的超链接
                        sp.setText(subSummary);
                        sp.setImageUrl(subImg);
                        Platform qq = ShareSDK.getPlatform(QQ.NAME);
                        qq.setPlatformActionListener(new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i,
                                                   HashMap<String, Object> stringObjectHashMap) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享成功").show();
                                share();
                                shareDialog.dismiss();

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享失败").show();
                                shareDialog.dismiss();
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                BToast.normal(YiZhanActDetailActivity.this).text("分享取消").show();
                                shareDialog.dismiss();
                            }
                        });
                        qq.share(sp);
                    }
                });

                shareDialog.show();
                break;
            case R.id.yizhan_act_detail_act_lin_storage:
                //收藏
                if (sc == 0) {
                    Log.e(TAG, "收藏: ");
                    isCollection("1");
                    sc = 1;
                    yizhanActDetailActIvStorage.setImageResource(R.mipmap.collection_selected);
                } else {
                    Log.e(TAG, "取消收藏: ");
                    isCollection("0");
                    sc = 0;
                    yizhanActDetailActIvStorage.setImageResource(R.mipmap.collection_unselected);

                }
                break;
            case R.id.yizhan_act_detail_go_comment:
                //评论
                Intent intent = new Intent(YiZhanActDetailActivity.this, YiZhanCommentListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.yizhan_act_detail_home_page:
                //驿站主页
                Intent intent1 = new Intent(YiZhanActDetailActivity.this, YiZhanDetailActivity.class);
                intent1.putExtra("id", stationid);
                startActivity(intent1);

                break;
            case R.id.yizhan_act_detail_station_focus:
                //关注驿站
                Log.e(TAG, "关注情况: " + gz);
                // Nothing happens while gz is still null, which is the case until getStationInfo
                // has succeeded. The label and gz change right away, and isAttention reloads the real
                // state from the server on success.
                if (gz == null) {
                    break;
                }
                // Sends the opposite of gz, for example gz "0" shows the followed label, sends "1"
                // and sets gz to "1".
                if (gz.equals("0")) {
                    yizhanActDetailStationFocus.setText("已关注");
                    isAttention("1");
                    gz="1";

                } else {
                    yizhanActDetailStationFocus.setText("未关注");
                    isAttention("0");
                    gz="0";

                }
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the activity and its station by id and fills the station card, activity details,
     * collect icon, enroll button, follow label and enrollee list; every handler that reads
     * yiZhanActInfo depends on this response.
     */
    private void getStationInfo() {
        Log.e(TAG, "getStationInfo: " + id);
        OkHttpUtils.post().url(Url.stationInfo)
                .addParams("token", baseActivity.token)
                .addParams("id", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "驿站活动详情: " + response);
                        Gson gson = new Gson();
                        // The parsed result replaces yiZhanActInfo even when the request failed,
                        // so the enroll and share handlers then see whatever body this response
                        // carried.
                        yiZhanActInfo = gson.fromJson(response, YiZhanActInfo.class);
                        if (yiZhanActInfo.isSuccess()) {
                            stationid = yiZhanActInfo.getBody().getStaact().getStationId();
                            // The icon is only switched to selected here; an sc of 0 leaves the
                            // icon as it is.
                            sc = yiZhanActInfo.getBody().getSc();
                            if (sc == 1) {
                                yizhanActDetailActIvStorage.setImageResource(R.mipmap.collection_selected);

                            }
                            // A bm of 1 means already enrolled: the button shows the enrolled
                            // label, stops taking clicks and turns gray.
                            if (yiZhanActInfo.getBody().getBm() == 1) {
                                yizhanActDetailActBtnBaoming.setText("已报名");
                                yizhanActDetailActBtnBaoming.setClickable(false);
                                yizhanActDetailActBtnBaoming.setBackgroundResource(R.drawable.shape_corner_gray_bg2);

                            }
                            // Concatenating with an empty string turns the number into the string
                            // form the follow handler compares, so 0 becomes "0".
                            gz = yiZhanActInfo.getBody().getGz() + "";
                            if (gz.equals("0")) {
                                yizhanActDetailStationFocus.setText("未关注");
                            } else {
                                yizhanActDetailStationFocus.setText("已关注");
                            }
                            YiZhanActInfo.BodyBean.StationBean station = yiZhanActInfo.getBody().getStation();
                            Glide.with(mContext).load(Url.IP + "/" + station.getPicCover()).into(yizhanActDetailHead);
                            yizhanActDetailStationName.setText(station.getStaName());
                            yizhanActDetailFans.setText("粉丝:" + station.getFansCount());
                            yizhanActDetailActs.setText("活动:" + station.getActCount());
                            yizhanActDetailStationSummary.setText(station.getSummary());
                            YiZhanActInfo.BodyBean.StaactBean staact = yiZhanActInfo.getBody().getStaact();
                            Glide.with(mContext).load(Url.IP + "/" + staact.getPicCover()).into(yizhanActDetailPicCover);
                            yizhanActDetailActTitle.setText(staact.getActName());
                            // A price of 0 leaves the price view's existing text unchanged.
                            if (staact.getPrice() != 0) {
                                yizhanActDetailActPrice.setText(staact.getPrice() + "");
                            }
                            yizhanActDetailActTime.setText(staact.getActStartDate());
                            yizhanActDetailActAddress.setText(staact.getAddress());

                            // Clearing before adding keeps the enrollee list from growing each
                            // time onResume refetches.
                            List<YiZhanActInfo.BodyBean.RelistBean> relist = yiZhanActInfo.getBody().getRelist();
                            pics.clear();
                            pics.addAll(relist);
                            singleRoundImageViewAdapter.notifyDataSetChanged();

                        } else {
                            // Error code "0" is handled as an ended session: the login flag and
                            // token are cleared, every activity in ActivityManager is finished and
                            // the login screen opens; any other failure only shows the message.
                            if (yiZhanActInfo.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(yiZhanActInfo.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(yiZhanActInfo.getMsg()).show();
                            }
                        }
                    }
                });
    }


    /**
     * Fetches the activity's description as HTML and shows it in the WebView; the response is used
     * as-is.
     */
    private void getData() {
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("staactId", id)
                .url(Url.staactHtml)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // With a null base URL, relative links and resources in the HTML have no
                        // base to resolve against.
                        webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);


                    }
                });
    }


    /**
     * Requests one comment page of 10 for this activity, appends it to datas and tells the list
     * whether another page exists.
     */
    private void getCommentData() {
        Log.e(TAG, "getCommentData: " + id);

        OkHttpUtils.post().url(Url.actcommentList)
                .addParams("token", baseActivity.token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("staactId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // On a network error the list is told the data was not empty and more may
                        // follow, so scrolling to the end can trigger another try.
                        yizhanActDetailActCommentList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "评论列表: " + response);

                        Gson gson = new Gson();
                        YiZhanActCommentBean yiZhanActCommentBean = gson.fromJson(response, YiZhanActCommentBean.class);

                        if (yiZhanActCommentBean.isSuccess()) {

                            List<YiZhanActCommentBean.BodyBean.PageBean.ListBean> list = yiZhanActCommentBean.getBody().getPage().getList();

                            // A null page list adds nothing, but the page counter still advances
                            // below.
                            if (list != null) {
                                datas.addAll(list);
                            }
                            commentListAdapter.notifyDataSetChanged();

                            // pageNo advances after each successful page; for example with
                            // totalPage 3, loading page 3 makes pageNo 4, which exceeds 3, so
                            // isHasNextPage ends false and loading stops.
                            pageNo++;
                            boolean isOver = false;
                            if (list == null || list.size() == 0) {
                                isOver = true;
                            }

                            boolean isHasNextPage = false;
                            if (pageNo <= yiZhanActCommentBean.getBody().getPage().getTotalPage()) {
                                isHasNextPage = true;

                            }

                            // The first argument flags an empty result and the second whether more
                            // pages remain.
                            yizhanActDetailActCommentList.loadMoreFinish(isOver, isHasNextPage);

                        } else {
                            if (yiZhanActCommentBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(yiZhanActCommentBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(yiZhanActCommentBean.getMsg()).show();
                            }
                        }

                    }

                });
    }


    /**
     * Sends the follow or unfollow choice for stationid; on success getStationInfo reloads the
     * whole card from the server, and on failure the label and gz are restored.
     */
    private void isAttention(String isAttention) {
        OkHttpUtils.post()
                .url(Url.isAttention)
                .addParams("token", baseActivity.token)
                .addParams("isAttention", isAttention)
                .addParams("stationId", stationid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // The label already changed before the request, so a network failure sets
                        // it back.
                        revertAttention(isAttention);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        EmptyBodyBean emptyBodyBean = gson.fromJson(response, EmptyBodyBean.class);
                        if (emptyBodyBean.isSuccess()) {

                            // Reloading refreshes the fan count and resets gz to what the server
                            // now reports.
                            getStationInfo();
                        } else {
                            if (emptyBodyBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                                revertAttention(isAttention);
                            }
                        }


                    }

                });
    }

    /**
     * The quantity typed in the field, or numFinal when the field holds no whole number.
     */
    private int typedNumber(EditText field) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return numFinal;
        }
    }

    /**
     * Restores the state held before a follow request, for example a failed "1" sets gz back to
     * "0" and shows the not-followed label.
     */
    private void revertAttention(String sent) {
        gz = "1".equals(sent) ? "0" : "1";
        yizhanActDetailStationFocus.setText("1".equals(gz) ? "已关注" : "未关注");
    }


    /**
     * Sends the collect or uncollect choice; the icon already changed on click, so only failures
     * act here, by restoring sc and the icon.
     */
    private void isCollection(String isCollect) {
        OkHttpUtils.post()
                .url(Url.actcollect)
                .addParams("token", baseActivity.token)
                .addParams("isCollect", isCollect)
                .addParams("stationId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        revertCollection(isCollect);
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        EmptyBodyBean emptyBodyBean = gson.fromJson(response, EmptyBodyBean.class);
                        // Success needs no work because sc and the icon were set before the
                        // request.
                        if (!emptyBodyBean.isSuccess()) {
                            revertCollection(isCollect);
                            if (emptyBodyBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            }
                        }


                    }

                });
    }


    /**
     * Restores sc and the icon to their state before the request, for example a failed "1" gives
     * sc 0 and the unselected icon.
     */
    private void revertCollection(String isCollect) {
        sc = "1".equals(isCollect) ? 0 : 1;
        yizhanActDetailActIvStorage.setImageResource(sc == 1 ? R.mipmap.collection_selected : R.mipmap.collection_unselected);
    }

    /**
     * Enrolls in a free activity with numFinal as the count; success shows the server message and
     * closes this screen.
     */
    private void postData() {
        OkHttpUtils.post()
                .url(Url.AppEnroll)
                .addParams("token", baseActivity.token)
                .addParams("staactId", id)
                .addParams("enrollCount", numFinal + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        EmptyBodyBean emptyBodyBean = gson.fromJson(response, EmptyBodyBean.class);
                        if (emptyBodyBean.isSuccess()) {
                            BToast.success(mContext).text(emptyBodyBean.getMsg()).show();
                            // Closing here sends the user back to the previous screen after a
                            // successful enrollment.
                            finish();

                        } else {
                            if (emptyBodyBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            }
                        }
                    }

                });
    }

    /**
     * Called after a completed share on any platform; posts the token to the score endpoint, and
     * the result is only logged.
     */
    private void share() {
        OkHttpUtils.post()
                .url(Url.ZFgetScore)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String s, int i) {
                        Log.e("ClassicTextPicAdapter", "onResponse: " + s);
                        Gson gson = new Gson();
                        final EmptyBodyBean emptyBodyBean = gson.fromJson(s, EmptyBodyBean.class);


                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {


                    }
                });

    }


}
