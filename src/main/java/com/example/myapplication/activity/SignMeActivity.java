/*
 * Lists the user's enrollments page by page in a list that loads more entries when scrolled to its
 * end, and opens the detail screen for a tapped entry. getData posts the token together with
 * pageNo and a page size of 10, appends the returned rows to datas, advances pageNo, and tells the
 * list whether more pages remain. A tap passes the entry's active id and a flag saying whether its
 * registration end date, plus one day, has already passed.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.SignMeListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.SignMeBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.DateUtils;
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
 * 我的报名页
 */
public class SignMeActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    SignMeListAdapter adapter;
    /**
     * Collects every page loaded so far; the adapter reads this list, so new rows are appended
     * rather than replacing the old ones.
     */
    List<SignMeBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Holds the next page to request, starting at 1 and advanced only after a successful page.
     */
    int pageNo = 1;
    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_sign;
    }

    @Override
    protected void initData() {
        getData();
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

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SignMeListAdapter(mContext, datas);

        recyclerview.useDefaultLoadMore();
        // Starts as not empty with more available, so the first scroll to the end can trigger a
        // load.
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);

        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(mContext, SignDetailActivity.class);
                // The position indexes datas directly, which the adapter shows in the same order.
                intent.putExtra("id", datas.get(adapterPosition).getActiveId());
                //判断活动是否已结束
                long repEndTime=DateUtils.dateToLong(datas.get(adapterPosition).getActivity().getRepEndDate())+1000*60*60*24;//获取活动截止时间
                long curTime=System.currentTimeMillis();//获取当前系统时间
                // The end is the parsed end date plus 86,400,000 ms, which is one day; for
                // example, twelve hours past the parsed date gives a temp of minus twelve hours,
                // so isFinish stays false until the whole day has passed.
                long temp=curTime-repEndTime;
                intent.putExtra("isFinish",temp>0);
                startActivity(intent);
            }
        });

        // The adapter is attached last, after the load-more footer and the item click listener
        // have been set up.
        recyclerview.setAdapter(adapter);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Each load-more request fetches whatever page pageNo currently holds.
            getData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getData() {
        OkHttpUtils.post()
                .url(Url.MyEnrollList)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                        // After a network error pageNo is unchanged and more data is still
                        // reported, so the next scroll retries the same page.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        SignMeBean bean = new Gson().fromJson(response, SignMeBean.class);
                        if (bean.isSuccess()) {

                            List<SignMeBean.BodyBean.PageBean.ListBean> newDatas = bean.getBody().getPage().getList();

                            if (newDatas != null) {
                                datas.addAll(newDatas);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;

                            // A missing or empty page is reported to the footer as empty.
                            boolean isEmpty = newDatas == null || newDatas.size() == 0;
                            // With a total of 3 pages, loading page 3 leaves pageNo at 4; since 4
                            // <= 3 is false, loading more stops.
                            boolean isHasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                            recyclerview.loadMoreFinish(isEmpty, isHasMore);

                        } else if (bean.getErrorCode().equals("0")) {//未登录
                            // Error code "0" clears the stored login flag and token, asks
                            // ActivityManager to finish all activities and then opens the login
                            // screen.
                            BToast.normal(mContext).text(bean.getMsg()).show();

                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");

                            ActivityManager.ins().finishAllActivity();

                            startActivity(new Intent(mContext, LoginActivity.class));

                        } else {
                            // Any other failure only shows the server message and leaves pageNo
                            // unchanged.
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }

                    }
                });
    }

}
