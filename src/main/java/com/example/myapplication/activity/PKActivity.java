/*
 * Lists PK activities page by page and opens PKDetailActivity for the tapped entry. initView
 * configures the title bar, a SwipeRecyclerView with default load-more and an adapter over datas.
 * initData and each load-more event call getData, which posts pageNo and pageSize and appends the
 * returned page. pageNo and datas are shared between the listener and the network callback. A
 * failed response with errorCode "0" clears the stored login and returns to LoginActivity.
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
import com.example.myapplication.adapter.PKActivityListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.PKListBean;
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
 * PK主页
 */
public class PKActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    /**
     * Shared with PKActivityListAdapter; pages are appended, so item positions index into it.
     */
    ArrayList<PKListBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    PKActivityListAdapter adapter;
    /**
     * Next page to request, counted from 1; getData's success path increments it.
     */
    int pageNo = 1;
    /**
     * Sent as pageSize in every request.
     */
    int pageSize = 10;

    @Override
    protected void initData() {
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
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests page pageNo; the load-more state is updated only in getData's
                // callbacks.
                getData();
            }
        });
        adapter = new PKActivityListAdapter(mContext, datas);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(mContext, PKDetailActivity.class);
                // Passes the tapped activity's id under the "id" key, the key PKDetailActivity
                // reads.
                intent.putExtra("id", datas.get(adapterPosition).getId());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView touches titleBar and recyclerview.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_pk_main;
    }


    private void getData() {
        // Posts the base activity's token, pageNo and pageSize as form parameters.
        OkHttpUtils.post().url(Url.findPKActPage)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", pageSize + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(PKActivity.this.mContext).text(e.toString()).show();
                        // Re-arms load-more with pageNo unchanged, so the next scroll retries the
                        // same page.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        PKListBean bean = new Gson().fromJson(response, PKListBean.class);
                        if (bean.isSuccess()) {
                            List<PKListBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            // The adapter is refreshed only when the page brought rows.
                            if (list != null && list.size() > 0) {
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // Advanced even when the page was empty.
                            pageNo++;
                            boolean isNoMore = list == null || list.size() == 0;
                            // With totalPage 5, finishing page 5 makes pageNo 6, and 6 <= 5 is
                            // false, so load-more stops; an empty or null list also reports
                            // isNoMore as true.
                            boolean hasNextPage = pageNo <= bean.getBody().getPage().getTotalPage() ? true : false;
                            recyclerview.loadMoreFinish(isNoMore, hasNextPage);//本页数据是否为空，是否有下页数据
                        } else {
                            // errorCode "0" clears the isLogin flag and token, finishes all
                            // tracked activities and opens LoginActivity; other failures only show
                            // the message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(PKActivity.this.mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(PKActivity.this.mContext, "isLogin", false);
                                SPUtils.putString(PKActivity.this.mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(PKActivity.this.mContext, LoginActivity.class));
                            } else {
                                BToast.normal(PKActivity.this.mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });

    }


}
