/*
 * Shows a paged list of stations and opens the detail screen for the tapped one. initView wires
 * the recycler view, its load-more footer and its item clicks to the shared datas list. initData
 * and every load-more event call getData. getData posts the token, pageNo and a page size of ten,
 * then appends the returned rows to datas and advances pageNo. A reply with errorCode "0" clears
 * the stored login, finishes the tracked activities and opens the login screen. Any other failed
 * reply only shows its message.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.YiZhanListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.YiZhanListBean;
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
 * 驿站列表: every station, ten per request from Url.yizhanListMain. Tapping a row opens
 * YiZhanDetailActivity with that station's id.
 */
public class YiZhanListActivity extends baseActivity {

    TitleBar titleBar;
    SwipeRecyclerView recyclerview;

    /**
     * This list is shared with the adapter and rows are only ever appended, so a click position
     * indexes straight into it.
     */
    List<YiZhanListBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    YiZhanListAdapter adapter;
    /**
     * Next page to request; it advances only after a successful page.
     */
    int pageNo = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_yizhan_list;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        recyclerview = findViewById(R.id.yizhan_list);
        titleBar.setTitle("驿站列表");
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
        // Installs the default footer. The first loadMoreFinish(false, true) marks the list as
        // non-empty with more to load, so scrolling to the end fires mLoadMoreListener.
        recyclerview.useDefaultLoadMore();
        recyclerview.loadMoreFinish(false, true);
        // mLoadMoreListener is a field initialiser that runs at construction, before onCreate, so
        // it is already set when initView reads it.
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(mContext, YiZhanDetailActivity.class);
                // The station's id travels under the extra key "id".
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }
        });
        adapter = new YiZhanListAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Parameters are posted as form fields. The token is the copy that baseActivity cached
        // when this activity was created.
        OkHttpUtils.post()
                .url(Url.yizhanListMain)
                .addParams("token", token)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Re-arms the footer as non-empty with more to load, so the next scroll to
                        // the end retries the same pageNo.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "驿站列表: " + response);
                        // Keys missing from the JSON keep their Java defaults, so a reply without
                        // success reads as false.
                        YiZhanListBean obj = new Gson().fromJson(response, YiZhanListBean.class);
                        if (obj.isSuccess()) {
                            // On success, body and page are read without null checks, while a null
                            // list is accepted and treated as empty.
                            List<YiZhanListBean.BodyBean.PageBean.ListBean> list = obj.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            // More pages remain while pageNo has not passed totalPage.
                            boolean hasMore = pageNo <= obj.getBody().getPage().getTotalPage();
                            // Example: with totalPage 3, loading page 3 moves pageNo to 4, 4 <= 3
                            // is false, and the footer stops asking for more. An empty reply with
                            // totalPage 0 gives isEmpty true and hasMore false.
                            recyclerview.loadMoreFinish(isEmpty, hasMore);
                        } else if (obj.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(obj.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(obj.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Each load-more event requests whatever page pageNo points at when it fires.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };
}
