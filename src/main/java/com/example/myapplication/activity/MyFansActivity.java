/*
 * Shows a paged list of the user's fans and opens a fan's profile when a row is tapped. initView
 * wires the title bar, a SwipeRecyclerView and an adapter that shares the datas list. initData and
 * every load-more event call getData, which posts the current pageNo and appends the returned page
 * to datas. The pageNo counter and datas are shared between the listener and the network callback,
 * and each successful response advances the page by one. A failed response with errorCode "0"
 * clears the stored login and returns to LoginActivity.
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
import com.example.myapplication.adapter.MyFansListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.MyFansBean;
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
 * 我的粉丝
 */
public class MyFansActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    /**
     * Backing list shared with MyFansListAdapter; pages are appended, never replaced, so adapter
     * positions index straight into it.
     */
    List<MyFansBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    MyFansListAdapter adapter;
    /**
     * Next page to request, counted from 1; it is incremented only on a successful response, so a
     * failed request retries the same page.
     */
    int pageNo = 1;

    @Override
    protected void initData() {
        // Loads the first page; later pages are requested by mLoadMoreListener.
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
        // Marks the list as not empty and with more data, so reaching the bottom fires the
        // load-more listener even before any page has arrived.
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(MyFansActivity.this, YiZhanPersonActivity.class);
                // Works because the adapter was built on this same datas list, so adapterPosition
                // is a valid index into it.
                intent.putExtra("id", datas.get(adapterPosition).getFans().getId());
                startActivity(intent);
            }
        });
        adapter = new MyFansListAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);
    }

    /**
     * 加载更多的监听。
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Requests page pageNo; getData increments it on success.
            getData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initView dereferences titleBar and recyclerview, so they
        // must be bound before it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_fans;
    }


    private void getData() {
        // Posts the token inherited from the base activity, pageNo and a fixed page size of 10 as
        // form parameters; the callback below applies the result to the list.
        OkHttpUtils.post().url(Url.Myfans)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(MyFansActivity.this.mContext).text(e.toString()).show();
                        // Re-arms load-more without touching pageNo, so the next scroll to the
                        // bottom asks for the same page again.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // Parses the whole body into MyFansBean; on success body and page must be
                        // present or the getter chain below throws.
                        MyFansBean myFansBean = new Gson().fromJson(response, MyFansBean.class);
                        if (myFansBean.isSuccess()) {
                            List<MyFansBean.BodyBean.PageBean.ListBean> list = myFansBean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            // Advanced even when the page came back empty.
                            pageNo++;
                            boolean isNoMore = list == null || list.size() == 0;
                            // Compared after the increment: with totalPage 3, finishing page 3
                            // sets pageNo to 4 and 4 <= 3 gives false, which stops further
                            // loading.
                            boolean hasNextPage = pageNo <= myFansBean.getBody().getPage().getTotalPage() ? true : false;
                            recyclerview.loadMoreFinish(isNoMore, hasNextPage);//本页数据是否为空，是否有下页数据
                        } else {
                            // errorCode "0" clears the isLogin flag and token, finishes every
                            // tracked activity and opens LoginActivity; any other failure only
                            // shows the server message.
                            if (myFansBean.getErrorCode().equals("0")) {
                                BToast.normal(MyFansActivity.this.mContext).text(myFansBean.getMsg()).show();
                                SPUtils.putBoolean(MyFansActivity.this.mContext, "isLogin", false);
                                SPUtils.putString(MyFansActivity.this.mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(MyFansActivity.this.mContext, LoginActivity.class));
                            } else {
                                BToast.normal(MyFansActivity.this.mContext).text(myFansBean.getMsg()).show();
                            }
                        }
                    }
                });

    }
}
