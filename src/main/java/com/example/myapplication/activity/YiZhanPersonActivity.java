/*
 * Shows another user's profile page: a header with avatar, name, follow state and follow and fan
 * counts, and three paged lists (collected activities, followed centers and signed-up activities)
 * that tabs switch between. initView connects each SwipeRecyclerView to its own data list, adapter
 * and load-more listener, then loads the header through getInfo. initData requests the first page
 * of all three lists. Each getData method posts the session token, the viewed user's id and its
 * own page counter, then appends the reply to its list and advances that counter, so later
 * load-more calls fetch the next page. The follow button changes the label at once, reverts it if
 * the request fails and reloads the header if it succeeds.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.adapter.YiZhanFocusAdapter;
import com.example.myapplication.adapter.YiZhanMyActivityListAdapter;
import com.example.myapplication.adapter.YiZhanStorageActivityListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.MyBaoMingBean;
import com.example.myapplication.bean.StorageActBean;
import com.example.myapplication.bean.YiZhanFocusBean;
import com.example.myapplication.bean.YiZhanPersonHomeBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The token and mContext used by every request and toast are not declared here, so they are
 * inherited from baseActivity.
 */
public class YiZhanPersonActivity extends baseActivity {

    private static final String TAG = "YiZhanPersonActivity";

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.yizhan_detail_pic)
    RoundedImageView yizhanDetailPic;
    @BindView(R.id.yizhan_detail_name)
    TextView yizhanDetailName;
    @BindView(R.id.yizhan_detail_summary)
    TextView yizhanDetailSummary;
    @BindView(R.id.yizhan_detail_focus)
    TextView yizhanDetailFocus;
    @BindView(R.id.yizhan_detail_focus_number)
    TextView yizhanDetailFocusNumber;
    @BindView(R.id.yizhan_detail_fans_number)
    TextView yizhanDetailFansNumber;
    @BindView(R.id.yizhan_detail_tv_storage)
    TextView yizhanDetailTvStorage;
    @BindView(R.id.yizhan_detail_tv_station)
    TextView yizhanDetailTvStation;
    @BindView(R.id.yizhan_detail_tv_baoming)
    TextView yizhanDetailTvBaoming;
    @BindView(R.id.yizhan_detail_recyclerview_act)
    SwipeRecyclerView yizhanDetailRecyclerviewAct;
    @BindView(R.id.yizhan_detail_recyclerview_station)
    SwipeRecyclerView yizhanDetailRecyclerviewStation;
    @BindView(R.id.yizhan_detail_recyclerview_baoming)
    SwipeRecyclerView yizhanDetailRecyclerviewBaoming;
    /**
     * The viewed user's id, sent as userId in every request. It stays "" until initView reads the
     * "id" extra, and becomes null if the intent carries no such extra.
     */
    String id = "";
    /**
     * Follow state as a string, "0" meaning not followed. getInfo sets it from the server's
     * integer gz, so the toggle treats any value other than "0" as followed: a gz of 2 becomes
     * "2", and the next click sends "0".
     */
    String isAttention = "0";

    /**
     * Backs the collected-activity tab. The adapter is built on this same list object, so
     * appending to datas and notifying the adapter is enough to show new rows.
     */
    YiZhanStorageActivityListAdapter adapter;
    /**
     * Next page to request for the collected-activity tab. It starts at 1 and advances only after
     * a successful page with a non-null list, so a failed request is retried with the same page
     * number.
     */
    int pageNo = 1;
    List<StorageActBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();


    /**
     * Backs the followed-centers tab, with its own list and page counter, following the same
     * pattern as the first tab.
     */
    YiZhanFocusAdapter adapter2;
    List<YiZhanFocusBean.BodyBean.PageBean.ListBean> datas2 = new ArrayList<>();
    int pageNo2 = 1;


    /**
     * Backs the signed-up tab, with its own list and page counter, following the same pattern as
     * the first tab.
     */
    YiZhanMyActivityListAdapter adapter3;
    List<MyBaoMingBean.BodyBean.PageBean.ListBean> datas3 = new ArrayList<>();
    int pageNo3 = 1;

    @Override
    protected void initData() {
        // The three requests are sent asynchronously, and their replies may arrive in any order.
        // Each request uses id, so id must already have been read from the intent.
        getData();
        getData2();
        getData3();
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

            @Override
            public void onRightClick(View view) {

            }
        });
        // Must happen before getInfo below and before any list request, because all of them send
        // id as userId.
        id = getIntent().getStringExtra("id");

        yizhanDetailRecyclerviewAct.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        yizhanDetailRecyclerviewAct.useDefaultLoadMore(); // 使用默认的加载更多的View。
        // Passing false and true marks the list as neither empty nor finished, so the footer
        // allows a load-more before the first page has arrived.
        yizhanDetailRecyclerviewAct.loadMoreFinish(false, true);
        yizhanDetailRecyclerviewAct.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。
        yizhanDetailRecyclerviewAct.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YiZhanPersonActivity.this, YiZhanActDetailActivity.class);
                // position indexes datas directly. This matches the rows on screen because the
                // adapter renders that same list.
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }
        });
        adapter = new YiZhanStorageActivityListAdapter(mContext, datas);
        yizhanDetailRecyclerviewAct.setAdapter(adapter);

        yizhanDetailRecyclerviewStation.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        yizhanDetailRecyclerviewStation.useDefaultLoadMore(); // 使用默认的加载更多的View。
        yizhanDetailRecyclerviewStation.loadMoreFinish(false, true);
        yizhanDetailRecyclerviewStation.setLoadMoreListener(mLoadMoreListener2); // 加载更多的监听。
        // The followed-centers tab opens the center detail screen and passes the item's stationId,
        // not its own id.
        yizhanDetailRecyclerviewStation.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YiZhanPersonActivity.this, YiZhanDetailActivity.class);
                intent.putExtra("id", datas2.get(position).getStationId());
                startActivity(intent);
            }
        });
        adapter2 = new YiZhanFocusAdapter(mContext, datas2);
        yizhanDetailRecyclerviewStation.setAdapter(adapter2);

        yizhanDetailRecyclerviewBaoming.setLayoutManager(new LinearLayoutManager(this)); // 布局管理器。
        yizhanDetailRecyclerviewBaoming.useDefaultLoadMore(); // 使用默认的加载更多的View。
        yizhanDetailRecyclerviewBaoming.loadMoreFinish(false, true);
        yizhanDetailRecyclerviewBaoming.setLoadMoreListener(mLoadMoreListener3); // 加载更多的监听。
        // The signed-up tab opens the same activity detail screen as the collected tab, keyed by
        // the item's id.
        yizhanDetailRecyclerviewBaoming.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(YiZhanPersonActivity.this, YiZhanActDetailActivity.class);
                intent.putExtra("id", datas3.get(position).getId());
                startActivity(intent);
            }
        });
        adapter3 = new YiZhanMyActivityListAdapter(mContext, datas3);
        yizhanDetailRecyclerviewBaoming.setAdapter(adapter3);

        // The header is loaded only here and again after a successful follow toggle.
        getInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Any use of
        // those fields before this call would find them null.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_yizhan_person;
    }


    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        /**
         * 加载更多。
         */
        @Override
        public void onLoadMore() {
            // 请求服务器...
            getData();
        }
    };
    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener2 = new SwipeRecyclerView.LoadMoreListener() {
        /**
         * 加载更多。
         */
        @Override
        public void onLoadMore() {
            // 请求服务器...
            getData2();
        }
    };
    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener3 = new SwipeRecyclerView.LoadMoreListener() {
        /**
         * 加载更多。
         */
        @Override
        public void onLoadMore() {
            // 请求服务器...
            getData3();
        }
    };


    /**
     * One handler serves the follow button and the three tab headers. Each case either toggles the
     * follow state or selects a tab.
     */
    @OnClick({R.id.yizhan_detail_focus, R.id.yizhan_detail_tv_storage, R.id.yizhan_detail_tv_station, R.id.yizhan_detail_tv_baoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yizhan_detail_focus:
                // The request sends the opposite of the current state: "0" means not followed, so
                // it asks to follow with "1". The flag and label change before the server answers,
                // and getInfo, once the toggle succeeded, overwrites both from the server's gz value.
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
            // Selecting a tab gives it a white background and toolbar-colored text, greys the
            // other two and shows only its list. The hidden lists keep their data and page
            // counters, so switching tabs never reloads anything.
            case R.id.yizhan_detail_tv_storage:
                yizhanDetailTvStorage.setBackgroundResource(R.color.white);
                yizhanDetailTvStorage.setTextColor(getResources().getColor(R.color.toolbar));
                yizhanDetailTvStation.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvStation.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailTvBaoming.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvBaoming.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailRecyclerviewAct.setVisibility(View.VISIBLE);
                yizhanDetailRecyclerviewStation.setVisibility(View.GONE);
                yizhanDetailRecyclerviewBaoming.setVisibility(View.GONE);
                break;
            case R.id.yizhan_detail_tv_station:
                yizhanDetailTvStorage.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvStorage.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailTvStation.setBackgroundResource(R.color.white);
                yizhanDetailTvStation.setTextColor(getResources().getColor(R.color.toolbar));
                yizhanDetailTvBaoming.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvBaoming.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailRecyclerviewAct.setVisibility(View.GONE);
                yizhanDetailRecyclerviewStation.setVisibility(View.VISIBLE);
                yizhanDetailRecyclerviewBaoming.setVisibility(View.GONE);
                break;
            case R.id.yizhan_detail_tv_baoming:
                yizhanDetailTvStorage.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvStorage.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailTvStation.setBackgroundResource(R.drawable.shape_graye5);
                yizhanDetailTvStation.setTextColor(getResources().getColor(R.color.gray5c));
                yizhanDetailTvBaoming.setBackgroundResource(R.color.white);
                yizhanDetailTvBaoming.setTextColor(getResources().getColor(R.color.toolbar));
                yizhanDetailRecyclerviewAct.setVisibility(View.GONE);
                yizhanDetailRecyclerviewStation.setVisibility(View.GONE);
                yizhanDetailRecyclerviewBaoming.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 个人主页
     */
    private void getInfo() {
        // Fetches the viewed user's header data with the session token and id. On success it fills
        // in the avatar, name, follow label and follow and fan counts.
        OkHttpUtils.post().url(Url.HomePage)
                .addParams("token", token)
                .addParams("userId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows the exception text. The header keeps whatever it
                // showed before.
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "个人主页: " + response);
                YiZhanPersonHomeBean bean = new Gson().fromJson(response, YiZhanPersonHomeBean.class);
                if (bean.isSuccess()) {
                    YiZhanPersonHomeBean.BodyBean.UserBean user = bean.getBody().getUser();
                    int gz = bean.getBody().getGz();
                    // Keeps the click toggle in step with the server: a gz of 1 stores "1" and
                    // labels the button 已关注, and a gz of 0 stores "0" and labels it 未关注.
                    isAttention = gz + "";
                    // The avatar URL joins Url.IP and the user's headPic path with a single "/".
                    Glide.with(mContext).load(Url.IP + "/" + user.getHeadPic()).into(yizhanDetailPic);
                    yizhanDetailName.setText(user.getNiceName());
                    if (gz == 0) {
                        yizhanDetailFocus.setText("未关注");
                    } else {
                        yizhanDetailFocus.setText("已关注");
                    }
                    yizhanDetailFocusNumber.setText("关注:" + user.getFollow());
                    yizhanDetailFansNumber.setText("粉丝:" + user.getFans());
                } else if (bean.getErrorCode().equals("0")) {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                    SPUtils.putBoolean(mContext, "isLogin", false);
                    SPUtils.putString(mContext, "token", "");
                    ActivityManager.ins().finishAllActivity();
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Any other failure only shows the server message.
                    BToast.normal(mContext).text(bean.getMsg()).show();
                }

            }
        });
    }

    /**
     * 关注/取消
     *
     * @param isAtten "1" 关注，"0" 取消
     */
    private void isAttention(String isAtten) {
        // A successful reply shows a toast and reloads the header (getInfo), so the label and the
        // follow and fan counts reflect the server state after the toggle.
        OkHttpUtils.post().url(Url.FansisAttention)
                .addParams("token", token)
                .addParams("isAttention", isAtten)
                .addParams("userId", id)
                .build().execute(new StringCallback() {
            // A network failure puts the flag and label back to the state before the click.
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
                revertAttention(isAtten);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                // On success, getInfo is called again. It overwrites the optimistic flag and label
                // with the server's gz value and refreshes the follow and fan counts.
                if (bean.isSuccess()) {
                    BToast.success(mContext).text(bean.getMsg()).show();
                    getInfo();
                } else if (bean.getErrorCode().equals("0")) {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                    SPUtils.putBoolean(mContext, "isLogin", false);
                    SPUtils.putString(mContext, "token", "");
                    ActivityManager.ins().finishAllActivity();
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                    // A rejected toggle other than an ended session also undoes the optimistic
                    // change.
                    revertAttention(isAtten);
                }
            }
        });
    }

    /**
     * Restores the state that existed before the click by inverting what was sent. For example, if
     * "1" was sent, the flag becomes "0" and the label 未关注. Anything other than "1" restores the
     * followed state.
     */
    private void revertAttention(String sent) {
        isAttention = "1".equals(sent) ? "0" : "1";
        yizhanDetailFocus.setText("1".equals(isAttention) ? "已关注" : "未关注");
    }


    /**
     * 收藏活动
     */
    private void getData() {
        // Requests one page of 10 collected activities for the viewed user, using pageNo as the
        // page number. Both the initial load and the load-more listener call it.
        OkHttpUtils.post().url(Url.collectAct)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("userId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Reports more data still available, so the next scroll retries the same
                        // page. pageNo was not advanced.
                        yizhanDetailRecyclerviewAct.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        StorageActBean bean = new Gson().fromJson(response, StorageActBean.class);
                        if (bean.isSuccess()) {
                            List<StorageActBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                // The tab label counts the rows loaded so far, not the server
                                // total. For example, after two full pages it reads 收藏活动(20).
                                yizhanDetailTvStorage.setText("收藏活动(" + datas.size() + ")");
                                pageNo++;
                                boolean isEmpty = list == null || list.size() == 0;
                                // pageNo has already been advanced, so it is compared as the next
                                // page to fetch. With totalPage 3: after page 1 it is 2 (2 <= 3,
                                // more), and after page 3 it is 4 (4 > 3, load-more stops).
                                boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                                // isEmpty is true only when the page came back with zero items.
                                yizhanDetailRecyclerviewAct.loadMoreFinish(isEmpty, hasMore);
                            }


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
     * 关注的中心
     */
    private void getData2() {
        // Requests one page of 10 followed centers for the viewed user, using pageNo2. It has the
        // same paging, label and error handling as getData.
        OkHttpUtils.post().url(Url.focusYiZhan)
                .addParams("token", token)
                .addParams("pageNo", pageNo2 + "")
                .addParams("pageSize", "10")
                .addParams("userId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Keeps load-more available so the same pageNo2 is retried on the next
                        // scroll.
                        yizhanDetailRecyclerviewStation.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        YiZhanFocusBean bean = new Gson().fromJson(response, YiZhanFocusBean.class);
                        if (bean.isSuccess()) {
                            List<YiZhanFocusBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                datas2.addAll(list);
                                adapter2.notifyDataSetChanged();
                                yizhanDetailTvStation.setText("关注的中心(" + datas2.size() + ")");
                                pageNo2++;
                                boolean isEmpty = list == null || list.size() == 0;
                                // Same next-page comparison as in getData. For example, with
                                // totalPage 1 the first success sets pageNo2 to 2, and no further
                                // pages are requested.
                                boolean hasMore = pageNo2 <= bean.getBody().getPage().getTotalPage();
                                yizhanDetailRecyclerviewStation.loadMoreFinish(isEmpty, hasMore);
                            }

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
     * 已报名的活动
     */
    private void getData3() {
        // Requests one page of 10 signed-up activities for the viewed user, using pageNo3. Paging
        // works as in getData.
        OkHttpUtils.post().url(Url.myAct)
                .addParams("token", token)
                .addParams("pageNo", pageNo3 + "")
                .addParams("pageSize", "10")
                .addParams("userId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Keeps load-more available so the same pageNo3 is retried on the next
                        // scroll.
                        yizhanDetailRecyclerviewBaoming.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyBaoMingBean bean = new Gson().fromJson(response, MyBaoMingBean.class);
                        if (bean.isSuccess()) {
                            List<MyBaoMingBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                datas3.addAll(list);
                                adapter3.notifyDataSetChanged();
                                // The label counts the signed-up rows loaded so far. For example,
                                // one page of 7 reads 已报名(7).
                                yizhanDetailTvBaoming.setText("已报名(" + datas3.size() + ")");
                                pageNo3++;
                                boolean isEmpty = list == null || list.size() == 0;
                                // Same next-page comparison as the other two lists: loading stops
                                // once pageNo3 passes totalPage.
                                boolean hasMore = pageNo3 <= bean.getBody().getPage().getTotalPage();
                                yizhanDetailRecyclerviewBaoming.loadMoreFinish(isEmpty, hasMore);
                            }

                        } else {
                            // Unlike the other requests, any unsuccessful reply here only shows
                            // its message as an error toast, with no errorCode check.
                            BToast.error(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }
}
