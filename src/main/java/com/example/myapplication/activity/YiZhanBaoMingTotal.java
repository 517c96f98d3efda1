/*
 * Shows a paged list of sign-up entries for the id passed in the intent, ten rows per request from
 * Url.FindBMList. initView reads that id and wires the adapter, the row click and the load-more
 * listener. initData calls getData for the first page, and each load-more calls getData again with
 * the current pageNo. A successful response appends rows to datas, advances pageNo and tells the
 * list whether more pages remain. Tapping a row opens YiZhanPersonActivity with that entry's user
 * id.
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
import com.example.myapplication.adapter.TotalBaoMingListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.TotalBaoMingBean;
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

public class YiZhanBaoMingTotal extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;


    /**
     * Rows shown by the adapter, which is built over this same list instance; rows are only ever
     * appended here, followed by a notify.
     */
    List<TotalBaoMingBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    TotalBaoMingListAdapter adapter;
    /**
     * Sent as staactId on every request; it is overwritten in initView by the intent's "id" extra,
     * which getStringExtra returns as null when absent.
     */
    String staactId = "";
    /**
     * Next page to request, starting at 1; it advances only after a successful response, so a
     * failed request asks for the same page on the next load-more.
     */
    int pageNo = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_yizhan_baoming_total;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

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

        staactId = getIntent().getStringExtra("id");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TotalBaoMingListAdapter(mContext, datas);

        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(YiZhanBaoMingTotal.this, YiZhanPersonActivity.class);
                // position indexes datas directly because the adapter was created over the same
                // list.
                intent.putExtra("id", datas.get(position).getAppuser().getId());
                startActivity(intent);
            }
        });
        recyclerview.useDefaultLoadMore();
        // Before any data arrives the list is marked as not empty with more to load, so reaching
        // the end can fire the load-more listener.
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setAdapter(adapter);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            getData();
        }
    };


    /**
     * Posts the token, staactId, pageNo and a fixed page size of 10, then handles the reply on the
     * callback; it is the only place rows are added.
     */
    private void getData() {
        Log.e(TAG, "getData: " + staactId);

        OkHttpUtils.post().url(Url.FindBMList).
                addParams("token", token)
                .addParams("staactId", staactId)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "" + 10)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
                // Keeps load-more enabled so scrolling to the end again retries the same page.
                recyclerview.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                TotalBaoMingBean bean = new Gson().fromJson(response, TotalBaoMingBean.class);
                if (bean.isSuccess()) {
                    List<TotalBaoMingBean.BodyBean.PageBean.ListBean> mdatas = bean.getBody().getPage().getList();
                    Log.e(TAG, "onResponse: " + (mdatas == null ? 0 : mdatas.size()));
                    if (mdatas != null) {
                        datas.addAll(mdatas);
                    }
                    adapter.notifyDataSetChanged();
                    pageNo++;

                    // With getTotalPage() of 3, page 1 moves pageNo to 2 and 2 <= 3 gives true;
                    // after page 3, pageNo is 4 and 4 <= 3 gives false, ending load-more.
                    boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                    boolean isEmpty = mdatas == null || mdatas.size() == 0;

                    recyclerview.loadMoreFinish(isEmpty, hasMore);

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
