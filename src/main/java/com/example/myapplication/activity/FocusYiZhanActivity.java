/*
 * Lists the entries returned by the focusYiZhan endpoint, ten per page, and opens
 * YiZhanDetailActivity with a tapped row's stationId. initData loads the first page, and the
 * load-more footer calls the same getData for every later page. Both paths share pageNo and the
 * datas list that the adapter shows. A successful reply appends its rows, advances pageNo and
 * tells the footer whether more pages remain. A reply with error code "0" clears the stored login
 * and opens the login screen.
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
import com.example.myapplication.adapter.YiZhanFocusAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.YiZhanFocusBean;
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

public class FocusYiZhanActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    /**
     * Rows shown by adapter. Each page is appended, and nothing in this class removes rows.
     */
    List<YiZhanFocusBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    YiZhanFocusAdapter adapter;
    /**
     * Next page to request. It starts at 1 and is advanced only after a successful reply.
     */
    int pageNo = 1;

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View leftView) {
                    FocusYiZhanActivity.this.finish();
            }

            @Override
            public void onTitleClick(View titleView) {

            }

            @Override
            public void onRightClick(View rightView) {

            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.useDefaultLoadMore();
        // Tells the footer the list is not empty and has more, so reaching the end triggers
        // mLoadMoreListener.
        recyclerview.loadMoreFinish(false,true);
        // mLoadMoreListener is a field with an initializer, so it is already set when initView
        // runs.
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(FocusYiZhanActivity.this,YiZhanDetailActivity.class);
                // The detail screen gets the row's stationId as its "id" extra.
                intent.putExtra("id",datas.get(position).getStationId());
                startActivity(intent);
            }
        });
        // The adapter reads datas, so later appends only need notifyDataSetChanged.
        adapter = new YiZhanFocusAdapter(mContext , datas);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_focus_yizhan_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    private void getData(){
        OkHttpUtils.post()
                .url(Url.focusYiZhan)
                .addParams("token",token)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // After a network error the footer still reports more data, so scrolling
                        // to the end asks for the same pageNo again.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(baseActivity.TAG, "onResponse: " + response);
                        Gson gson = new Gson();
                        YiZhanFocusBean obj = gson.fromJson(response, YiZhanFocusBean.class);
                        if (obj.isSuccess()) {
                            List<YiZhanFocusBean.BodyBean.PageBean.ListBean> list = obj.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            //判断当前页是否是最后一页
                            boolean isEmpty = list == null || list.size() == 0;
                            boolean hasMore = false;
                            // Example: with totalPage 4, loading page 4 makes pageNo 5, which is
                            // greater than 4, so hasMore is false. After page 3, pageNo is 4 and
                            // loading continues.
                            if (pageNo > obj.getBody().getPage().getTotalPage()) {
                                //已经是最后一页数据，设置为没有更多数据
                                hasMore = false;
                            } else {
                                //还有数据，可以继续加载更多
                                hasMore = true;
                            }
                            // An empty page is reported as empty, even when totalPage allows more.
                            recyclerview.loadMoreFinish(isEmpty, hasMore);

                        } else {
                            // On error code "0" the stored isLogin flag is set to false, the
                            // stored token is set to an empty string, ActivityManager is asked to
                            // finish all activities, and LoginActivity is started.
                            if (obj.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(obj.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(obj.getMsg()).show();
                                // Other errors show the message and leave the footer able to load
                                // more, so pageNo can be requested again.
                                recyclerview.loadMoreFinish(false, true);
                            }
                        }
                    }
                });
    }

    /**
     * Each onLoadMore requests the current pageNo, which already points past the last page loaded.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

}
