/*
 * Lists the user's payout records page by page. It follows the same cycle as the income screen,
 * with initData loading page one and the load-more listener loading each later page through
 * getData. Every successful response appends rows to datas, refreshes the adapter, advances pageNo
 * and compares it with the server's total page count. Error code "0" clears the stored login and
 * returns to LoginActivity, and other failures just show the message. State is held only in datas
 * and pageNo, which persist across requests.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.BankOutPutDetailListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.PayOutBean;
import com.example.myapplication.utils.ActivityManager;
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
import java.util.List;

import okhttp3.Call;

public class BankOutPutDetailActivity extends baseActivity{
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    BankOutPutDetailListAdapter adapter;
    /**
     * Shared with the adapter at construction and only ever appended to, so the list shows every
     * page loaded so far.
     */
    List<PayOutBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Starts at 1 and increases by one per successful response. Failed requests leave it unchanged
     * so the same page is requested again.
     */
    int pageNo = 1;
    /**
     * Invoked by SwipeRecyclerView at the end of the list. It reuses getData, which reads pageNo
     * at call time.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    @Override
    protected void initData() {
        // Starts paging with page one; nothing is fetched again until the user scrolls.
        getData();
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
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankOutPutDetailListAdapter(this, datas);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        recyclerview.addItemDecoration(divider); // 添加分割线。
        recyclerview.useDefaultLoadMore();// 使用默认的加载更多的View。
        // No loadMoreFinish call is made here, so the footer state before the first response is
        // whatever useDefaultLoadMore sets.
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches titleBar and recyclerview to the views of the
        // layout set up for this activity.
        ButterKnife.bind(this);
    }
    private void getData() {
        // The request carries the token from the base class, the page number and a page size of
        // 10.
        OkHttpUtils.post().url(Url.findPayPage)
                .addParams("token", token)
                .addParams("pageNo", pageNo+"")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Keeps load-more enabled after a network error so the user can retry the
                        // same page by scrolling.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "支出明细: " + response);
                        Gson gson = new Gson();
                        PayOutBean msg = gson.fromJson(response, PayOutBean.class);
                        if (msg.isSuccess()) {
                            List<PayOutBean.BodyBean.PageBean.ListBean> list = msg.getBody().getPage().getList();
                            if (list != null) {
                                // Null lists are skipped, yet the page still counts as consumed
                                // because pageNo increments next.
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            // Example: totalPage 1 gives pageNo 2 after the first page, and 2 <= 1
                            // is false, so loading stops. A totalPage of 0 also stops after the
                            // first request.
                            boolean hasMore = pageNo <= msg.getBody().getPage().getTotalPage();
                            recyclerview.loadMoreFinish(isEmpty, hasMore);
                        }else {
                            // Code "0" triggers logout: the login flag becomes false, the token
                            // becomes empty, all tracked activities close and LoginActivity
                            // starts. The return prevents a second toast.
                            if (msg.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(msg.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                            // Other failures show the server's message and leave pageNo and the
                            // footer untouched.
                            BToast.normal(mContext).text(msg.getMsg()).show();
                        }
                    }
                });
    }

    @Override
    protected int initLayoutId() {
        // The layout must contain views with the titleBar and recyclerview ids.
        return R.layout.activity_bank_output_detail;
    }
}
