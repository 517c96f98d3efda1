/*
 * Shows one station's detail screen, chosen by the "id" intent extra, with two switchable tabs: a
 * paged list of the station's offline activities, and a paged comment list with an input box.
 * Every request is a POST that carries the stored token and this station id. The station-info
 * response fills the header and sets the follow state. The two list requests append pages to their
 * backing lists and advance their own page counters. A follow toggle triggers a refetch of station
 * info, and a new comment reloads comments from page one. In every response handler, a failure
 * with errorCode "0" is treated as a lost login: it clears the stored login flag and token,
 * finishes all activities and opens the login screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.adapter.YiZhanActivityListAdapter;
import com.example.myapplication.adapter.YiZhanCommentListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.YiZhanBean;
import com.example.myapplication.bean.YiZhanCommentBean;
import com.example.myapplication.bean.YiZhanDetailBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YiZhanDetailActivity extends baseActivity {

    private static final String TAG = "YiZhanDetailActivity";
    @BindView(R.id.yizhan_detail_summary)
    TextView yizhanDetailSummary;
    @BindView(R.id.yizhan_detail_name)
    TextView yizhanDetailName;
    @BindView(R.id.yizhan_detail_focus)
    TextView yizhanDetailFocus;
    @BindView(R.id.yizhan_detail_pic)
    ImageView yizhanDetailPic;
    @BindView(R.id.yizhan_detail_focus_number)
    TextView yizhanDetailFocusNumber;
    @BindView(R.id.yizhan_detail_address)
    TextView yizhanDetailAddress;
    @BindView(R.id.yizhan_detail_host_production)
    TextView yizhanDetailHostProduction;
    @BindView(R.id.yizhan_detail_tv_act)
    TextView yizhanDetailTvAct;
    @BindView(R.id.yizhan_detail_tv_comment)
    TextView yizhanDetailTvComment;
    @BindView(R.id.yizhan_detail_recyclerview_act)
    SwipeRecyclerView yizhanDetailRecyclerviewAct;
    @BindView(R.id.yizhan_detail_recyclerview_comment)
    SwipeRecyclerView yizhanDetailRecyclerviewComment;
    @BindView(R.id.yizhan_detail_ed_text)
    EditText yizhanDetailEdText;
    @BindView(R.id.yizhan_detail_btn)
    Button yizhanDetailBtn;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.yizhan_detail_lin_comment)
    LinearLayout yizhanDetailLinComment;
    YiZhanActivityListAdapter adapter;
    /**
     * Backing list shared with the activity adapter; rows are only ever appended, and the item
     * click handler indexes it directly with the adapter position.
     */
    List<YiZhanBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Next activity page to request, starting at 1; it advances only after a successful response,
     * so a failed request is retried with the same page number.
     */
    int pageNo = 1;

    YiZhanCommentListAdapter commentListAdapter;
    /**
     * Backing list shared with the comment adapter; it grows with each loaded page and is cleared
     * only when a new comment has been posted.
     */
    List<YiZhanCommentBean.BodyBean.PageBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Next comment page to request; reset to 1 after a successful post so the comment list is
     * rebuilt from its first page.
     */
    int pageNo2 = 1;

    /**
     * Follow flag as a string: "0" means not followed, and any other value is treated as followed
     * by the click handler, since only "0" is compared.
     */
    String isAttention = "0";
    /**
     * Station id, sent as "id" to the detail request and as "stationId" to every other request.
     */
    String id;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_yizhan_detail;
    }

    @Override
    protected void initData() {
        getStationInfo();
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
        // The extra is read here, and every later request sends this value unchanged.
        id = getIntent().getStringExtra("id");
        Log.e(TAG, "id: " + id);
        yizhanDetailRecyclerviewAct.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YiZhanActivityListAdapter(mContext, datas);
        // useDefaultLoadMore installs the list's built-in footer; loadMoreFinish(false, true)
        // marks the list as non-empty with more to come, so reaching the bottom fires
        // mLoadMoreListener.
        yizhanDetailRecyclerviewAct.useDefaultLoadMore();
        yizhanDetailRecyclerviewAct.loadMoreFinish(false, true);
        yizhanDetailRecyclerviewAct.setLoadMoreListener(mLoadMoreListener);
        yizhanDetailRecyclerviewAct.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(YiZhanDetailActivity.this, YiZhanActDetailActivity.class);
                // The click position is used as an index into datas, which works because the
                // adapter was built on this same list.
                intent.putExtra("id", datas.get(adapterPosition).getId());
                startActivity(intent);

            }
        });
        yizhanDetailRecyclerviewAct.setAdapter(adapter);

        // The comment list is set up the same way, but it has no item click handler.
        yizhanDetailRecyclerviewComment.setLayoutManager(new LinearLayoutManager(this));
        commentListAdapter = new YiZhanCommentListAdapter(mContext, listBeans);
        yizhanDetailRecyclerviewComment.useDefaultLoadMore();
        yizhanDetailRecyclerviewComment.loadMoreFinish(false, true);
        yizhanDetailRecyclerviewComment.setLoadMoreListener(mLoadMoreListener2);
        yizhanDetailRecyclerviewComment.setAdapter(commentListAdapter);
        // Each list loads its first page here; every later page is requested only through the
        // load-more listeners.
        getData();
        getCommentData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated view fields and click handlers to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.yizhan_detail_focus, R.id.yizhan_detail_tv_act, R.id.yizhan_detail_tv_comment, R.id.yizhan_detail_btn, 2131297850})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yizhan_detail_focus:
                // The flag and label switch before the server answers; the server value is applied
                // only when a successful call triggers getStationInfo, which resets isAttention
                // from gz. A failed call restores the previous flag and label.
                if (isAttention.equals("0")) {
                    isAttention("1");
                    isAttention = "1";
                    yizhanDetailFocus.setText("已关注");
                } else {
                    isAttention("0");
                    isAttention = "0";
                    yizhanDetailFocus.setText("未关注");
                }
                break;
            // Switches to the activity tab: the comment container is hidden, which includes the
            // input box and send button, and the active tab gets a white background and
            // toolbar-colored text.
            case R.id.yizhan_detail_tv_act:
                yizhanDetailRecyclerviewAct.setVisibility(View.VISIBLE);
                yizhanDetailLinComment.setVisibility(View.GONE);
                yizhanDetailTvAct.setBackgroundResource(R.color.white);
                yizhanDetailTvComment.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvAct.setTextColor(getResources().getColor(R.color.toolbar));
                yizhanDetailTvComment.setTextColor(getResources().getColor(R.color.gray5c));
                break;
            // Mirror of the activity tab: the comment container becomes visible, and the two tabs
            // swap their backgrounds and text colors.
            case R.id.yizhan_detail_tv_comment:
                yizhanDetailRecyclerviewAct.setVisibility(View.GONE);
                yizhanDetailLinComment.setVisibility(View.VISIBLE);
                yizhanDetailTvAct.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvComment.setBackgroundResource(R.color.white);
                yizhanDetailTvAct.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailTvComment.setTextColor(getResources().getColor(R.color.toolbar));
                break;
            case R.id.yizhan_detail_btn:
                // Trimming means input made only of spaces counts as empty and is rejected with a
                // toast before any request is sent.
                String trim = yizhanDetailEdText.getText().toString().trim();
                if (trim.isEmpty()) {
                    BToast.normal(mContext).text("评论内容不得为空").show();
                    return;
                }
                addComment(trim);
                break;


        }
    }

    /**
     * 驿站详情
     */
    private void getStationInfo() {
        // This response is the source of truth for the follow state; it runs at startup and again
        // after every successful follow toggle.
        OkHttpUtils
                .post()
                .url(Url.yizhandetail)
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
                        YiZhanDetailBean bean = new Gson().fromJson(response, YiZhanDetailBean.class);
                        if (bean.isSuccess()) {
                            YiZhanDetailBean.BodyBean.StationBean station = bean.getBody().getStation();
                            // The cover path from the server is a relative path, loaded by joining
                            // Url.IP and the path with a slash.
                            Glide.with(mContext).load(Url.IP + "/" + station.getPicCover()).into(yizhanDetailPic);
                            yizhanDetailName.setText(station.getStaName());
                            int gz = bean.getBody().getGz();
                            // The integer is stored as a string. For example, gz 1 becomes "1",
                            // which the click handler treats as followed, so the next click sends
                            // "0".
                            isAttention = gz + "";
                            if (gz == 0) {
                                yizhanDetailFocus.setText("未关注");
                            } else {
                                yizhanDetailFocus.setText("已关注");
                            }
                            yizhanDetailSummary.setText(station.getSummary());
                            // Follower count from the body's num, shown with a suffix.
                            yizhanDetailFocusNumber.setText(bean.getBody().getNum() + "人关注");
                            yizhanDetailAddress.setText(station.getAddress());
                            yizhanDetailHostProduction.setText(station.getIntroduce());
                            // The activity tab shows the server's total count; the comment tab, by
                            // contrast, counts only the rows loaded so far.
                            yizhanDetailTvAct.setText("线下活动(" + station.getActCount() + ")");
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

    /**
     * 驿站活动列表
     */
    private void getData() {
        // Called for the first page from initView and for each later page from mLoadMoreListener;
        // it uses pageNo as the page and always asks for 10 rows.
        Log.e(TAG, "stationId: " + id);
        OkHttpUtils
                .post()
                .url(Url.yizhanList)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("stationId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Reports "not empty, has more" so the footer allows another attempt;
                        // pageNo was not advanced, so that attempt asks for the same page again.
                        yizhanDetailRecyclerviewAct.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "驿站活动列表: " + response);
                        YiZhanBean bean = new Gson().fromJson(response, YiZhanBean.class);
                        if (bean.isSuccess()) {
                            // isNull tells the footer the page came back empty; isHasNext tells it
                            // whether another page exists.
                            boolean isNull = false;
                            boolean isHasNext = false;
                            List<YiZhanBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            // A null list adds nothing, but the page still counts: pageNo advances
                            // and isNull is set.
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            // Incremented before the comparison, so the check is against the page
                            // that would be requested next. For example, with totalPage 3, loading
                            // page 3 makes pageNo 4, 4 <= 3 is false, and load-more stops.
                            pageNo++;
                            if (list == null || list.size() == 0) {
                                isNull = true;
                            }
                            if (pageNo <= bean.getBody().getPage().getTotalPage()) {
                                isHasNext = true;
                            }
                            yizhanDetailRecyclerviewAct.loadMoreFinish(isNull, isHasNext);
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

    /**
     * 驿站评论列表
     */
    private void getCommentData() {
        // Same paging scheme as getData, but driven by pageNo2 and listBeans, so the two tabs page
        // independently.
        OkHttpUtils
                .post()
                .url(Url.commrntList)
                .addParams("token", token)
                .addParams("pageNo", pageNo2 + "")
                .addParams("pageSize", "10")
                .addParams("stationId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // As with the activity list, this keeps load-more open so the same comment
                        // page can be requested again.
                        yizhanDetailRecyclerviewComment.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "评论列表: " + response);
                        YiZhanCommentBean bean = new Gson().fromJson(response, YiZhanCommentBean.class);
                        if (bean.isSuccess()) {
                            boolean isNull = false;
                            boolean isHasNext = false;
                            List<YiZhanCommentBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                listBeans.addAll(list);
                            }
                            commentListAdapter.notifyDataSetChanged();
                            // The label shows the number of rows loaded so far, not the server
                            // total. For example, after the first page of 10 it reads 10 even if
                            // more pages remain.
                            yizhanDetailTvComment.setText("全部评论(" + listBeans.size() + ")");
                            pageNo2++;
                            if (list == null || list.size() == 0) {
                                isNull = true;
                            }
                            // Same look-ahead as the activity list. For example, with totalPage 1,
                            // pageNo2 becomes 2 after the first page, so no further page is
                            // requested.
                            if (pageNo2 <= bean.getBody().getPage().getTotalPage()) {
                                isHasNext = true;
                            }
                            yizhanDetailRecyclerviewComment.loadMoreFinish(isNull, isHasNext);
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

    /**
     * Fired by the activity list's footer when the user scrolls to the end; it loads the next page
     * using the current pageNo.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };
    /**
     * Same as above for the comment list, using pageNo2.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener2 = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getCommentData();
        }
    };

    /**
     * 关注 / 取消关注驿站
     */
    private void isAttention(final String isAttention) {
        // Sends the requested state: "1" to follow, "0" to unfollow. The label has already been
        // switched by the caller, so success refetches station info to load the server's values,
        // while a network error or an ordinary failure undoes the local switch. The callback's
        // final parameter, not the field, is the value passed to revertAttention.
        OkHttpUtils
                .post()
                .url(Url.isAttention)
                .addParams("token", token)
                .addParams("isAttention", isAttention)
                .addParams("stationId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        revertAttention(isAttention);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text(bean.getMsg()).show();
                            // The refetch replaces the local flag with the server's gz and
                            // refreshes the follower count, which is not updated locally.
                            getStationInfo();
                        } else if (bean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            revertAttention(isAttention);
                        }
                    }
                });
    }

    /**
     * Restores the state opposite to the one sent. For example, if "1" was sent, the flag becomes
     * "0" and the label shows not followed; for any other value sent, the flag becomes "1".
     */
    private void revertAttention(String sent) {
        isAttention = "1".equals(sent) ? "0" : "1";
        yizhanDetailFocus.setText("1".equals(isAttention) ? "已关注" : "未关注");
    }

    /**
     * 添加评论
     */
    private void addComment(String trim) {
        // Posts the trimmed, non-empty text for this station; the list is refreshed only after the
        // server reports success.
        OkHttpUtils
                .post()
                .url(Url.saveStacom)
                .addParams("token", token)
                .addParams("content", trim)
                .addParams("stationId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the input box keeps its text, so the same comment can
                        // be sent again.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text(bean.getMsg()).show();
                            // Clearing the box only on success keeps the text available if the
                            // server rejects the post.
                            yizhanDetailEdText.setText("");
                            // Resetting the page, clearing the rows and notifying the adapter
                            // before the reload means the list shows no stale rows while page one
                            // is fetched again, and the count label is rebuilt from zero.
                            pageNo2 = 1;
                            listBeans.clear();
                            commentListAdapter.notifyDataSetChanged();
                            getCommentData();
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
}
