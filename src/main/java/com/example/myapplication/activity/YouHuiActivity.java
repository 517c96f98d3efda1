/*
 * Lists discount offers page by page. When one is tapped, it fetches that offer's HTML page and
 * shows it in a web view in place of the list. getData posts the token, pageNo and a page size of
 * ten, appends the rows to datas, advances pageNo, and shows the empty tip while datas has no
 * rows. getDetail swaps the title and the view visibilities only when its reply arrives.
 * onBackPressed, which the title bar's back button also calls, undoes that swap before it will
 * leave the screen. An errorCode of "0" clears the stored login and starts over at the login
 * screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.YouHuiListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.YouHuiBean;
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

/**
 * 优惠活动: the offers, ten per request from Url.findPrefActivityPage. Tapping one shows its page
 * (Url.discountActivity, HTML) in the web view over the list; back returns to the list.
 */
public class YouHuiActivity extends baseActivity {

    TitleBar titleBar;
    SwipeRecyclerView youhuiList;
    TextView youhuiTips;
    WebView webView;

    /**
     * This list is shared with the adapter and only appended to, so click positions index directly
     * into it.
     */
    List<YouHuiBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    YouHuiListAdapter adapter;
    /**
     * Next page to request; it advances only after a successful page.
     */
    int pageNo = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_youhui;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        youhuiList = findViewById(R.id.youhui_list);
        youhuiTips = findViewById(R.id.youhui_tips);
        webView = findViewById(R.id.youhui_webView);
        titleBar.setTitle("优惠活动");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Goes through onBackPressed rather than finish() so that an open offer page
                // closes first.
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        youhuiList.setLayoutManager(new LinearLayoutManager(this));
        youhuiList.useDefaultLoadMore();
        // Marks the footer as non-empty with more to load, so reaching the end of the list fires
        // mLoadMoreListener.
        youhuiList.loadMoreFinish(false, true);
        youhuiList.setLoadMoreListener(mLoadMoreListener);
        youhuiList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The whole row object is passed on, so getDetail can use its id for the request
                // and its name for the title.
                getDetail(datas.get(position));
            }
        });
        adapter = new YouHuiListAdapter(mContext, datas);
        youhuiList.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // The token is the value baseActivity cached when this activity was created, and pageNo is
        // sent as text.
        OkHttpUtils.post()
                .url(Url.findPrefActivityPage)
                .addParams("token", token)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Re-arms the footer so the next scroll to the end retries the same page.
                        youhuiList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "优惠活动: " + response);
                        YouHuiBean bean = new Gson().fromJson(response, YouHuiBean.class);
                        if (bean.isSuccess()) {
                            // body and page are read without null checks, while a null list is
                            // allowed and treated as empty.
                            List<YouHuiBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            // Example: with totalPage 2, a successful page 2 makes pageNo 3; 3 <=
                            // 2 is false, so loading stops.
                            boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                            youhuiList.loadMoreFinish(isEmpty, hasMore);
                            // The tip depends on all rows loaded so far, not on this page alone,
                            // so an empty later page leaves it hidden.
                            youhuiTips.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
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
     * 优惠活动详情: the offer's page is HTML, shown as it comes.
     */
    private void getDetail(YouHuiBean.BodyBean.PageBean.ListBean item) {
        // The offer is identified only by its id. The reply body is used directly as the page,
        // with no JSON parsing.
        OkHttpUtils.post()
                .url(Url.discountActivity)
                .addParams("token", token)
                .addParams("id", item.getId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The title switches to the offer's name only once the page has arrived; a
                        // failed request leaves the list and title as they were.
                        titleBar.setTitle(item.getPrefActiveName());
                        // With a null base URL, relative links in the HTML resolve against
                        // about:blank, and the content needs no URL encoding, unlike loadData.
                        webView.loadDataWithBaseURL(null, response, "text/html", "UTF-8", null);
                        webView.setVisibility(View.VISIBLE);
                        // The list is hidden rather than cleared, so its loaded rows are still
                        // there when the user goes back.
                        youhuiList.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Each load-more event fetches whatever page pageNo currently points at.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    @Override
    public void onBackPressed() {
        // An open offer page goes back to the list first.
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.GONE);
            youhuiList.setVisibility(View.VISIBLE);
            // Restores the title that getDetail replaced with the offer's name.
            titleBar.setTitle("优惠活动");
            return;
        }
        // When the list is showing, back leaves the screen in the usual way.
        super.onBackPressed();
    }
}
