/*
 * Shows a paged list of StorageActBean entries fetched from Url.collectAct, ten per request.
 * initData triggers the first fetch, and the recycler's load-more listener calls the same getData
 * for later pages. Both read pageNo and append to the shared datas list that the adapter renders.
 * Tapping a row opens YiZhanActDetailActivity with that row's id, and the title bar's left button
 * finishes the screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.YiZhanStorageActivityListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.StorageActBean;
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

public class StorageActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    /**
     * Next page to request; it is advanced only when the response carries a non-null list.
     */
    int pageNo = 1;

    YiZhanStorageActivityListAdapter adapter;
    /**
     * Created with the field, so the adapter built in initView and the network callbacks always
     * share this one list.
     */
    List<StorageActBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();



    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_storage_act;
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
        // Starts with the footer in the "not empty, more available" state until the first response
        // decides otherwise.
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent=new Intent(StorageActivity.this,YiZhanActDetailActivity.class);
                // The row position indexes datas directly, so it relies on the adapter showing
                // datas in the same order.
                intent.putExtra("id",datas.get(i).getId());
                startActivity(intent);
            }
        });
        adapter = new YiZhanStorageActivityListAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    private void getData() {
        // Posts the token, the current pageNo as text and a fixed page size of 10.
        OkHttpUtils
                .post()
                .url(Url.collectAct)
                .addParams("token", token)
                .addParams("pageNo",  "" + pageNo)
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error pageNo stays put and load-more is re-enabled, so the
                        // next scroll retries the same page.
                        BToast.error(mContext).text(e.toString()).show();
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        StorageActBean bean = new Gson().fromJson(response, StorageActBean.class);
                        if (bean.isSuccess()) {

                            List<StorageActBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            // If the server returns a null list, nothing is appended, pageNo stays
                            // the same and the footer is not updated.
                            if (list != null) {
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                pageNo++;
                                // An empty but non-null list still advances pageNo, and it reports
                                // isEmpty true to the footer.
                                boolean isEmpty = list == null || list.size() == 0;
                                // With totalPage 2, after page 2 loads pageNo becomes 3; since 3 >
                                // 2, hasMore is false and paging stops.
                                boolean hasMore = pageNo > bean.getBody().getPage().getTotalPage() ? false : true;
                                recyclerview.loadMoreFinish(isEmpty, hasMore);
                            }

                        }else {
                            // Error code "0" means the session is over. The stored login flag and
                            // token are cleared, every activity is closed and LoginActivity is
                            // started. Other codes only show the server's message.
                            if (bean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(bean.getMsg()).show();

                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));

                            }else {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }

                        }
                    }
                });

    }
}
