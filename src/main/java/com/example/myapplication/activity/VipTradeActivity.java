/*
 * Lists records in a SwipeRecyclerView, requesting ten per page from Url.findBillofladPage with
 * the saved token and appending each page when the load-more footer is reached. getData runs once
 * from initData and again from mLoadMoreListener. The shared pageNo counter moves on only after a
 * non-empty page. The total page count in each response decides whether the footer keeps offering
 * more. Error code "0" clears the saved login and opens LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.VipTradeListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.VIPTradeBean;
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

/**
 * 续费记录
 */
public class VipTradeActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    /**
     * Handed to the adapter and appended to on each successful page; nothing here clears it, so
     * rows accumulate while the screen lives.
     */
    List<VIPTradeBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    VipTradeListAdapter adapter;

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        // Only the left button acts, closing this screen.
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
        adapter = new VipTradeListAdapter(this, datas);
        // The default footer, plus loadMoreFinish(false, true), marks the list as non-empty with
        // more to load, so reaching the bottom calls mLoadMoreListener.
        recyclerview.useDefaultLoadMore();
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vip_trade;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Next page to request, starting at 1; it is raised only when a response brings rows.
     */
    int pageNo = 1;

    private void getData() {
        OkHttpUtils
                .post()
                .url(Url.findBillofladPage)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Reporting not-empty with more available leaves the footer active, so the
                        // next load-more retries the same pageNo.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "交易记录: " + response);
                        VIPTradeBean bean = new Gson().fromJson(response, VIPTradeBean.class);
                        if (bean.isSuccess()) {
                            List<VIPTradeBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            // A null list and an empty list are handled alike.
                            boolean dataEmpty = list == null || list.size() == 0;
                            if (!dataEmpty){
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }
                            // Example: with totalPage 3, page 3 arrives, pageNo becomes 4 and
                            // hasMore is false, so the footer stops. If a page comes back empty,
                            // pageNo stays put and the same page is requested on the next
                            // load-more while hasMore holds.
                            boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                            recyclerview.loadMoreFinish(dataEmpty, hasMore);
                        } else {
                            // Error code "0" clears isLogin and token, calls ActivityManager's
                            // finishAllActivity and starts LoginActivity after showing the
                            // message.
                            if (bean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });
    }

    /**
     * SwipeRecyclerView calls this when the footer is reached while more is reported; it requests
     * the current pageNo.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };


}
