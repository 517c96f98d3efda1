/*
 * Shows the signed-in user's sign-up list as a paged list. Each page of 10 is fetched by POST with
 * the user's token and page number, appended to datas and drawn by the adapter. getData is the
 * only fetch routine: initData calls it first, and the list's load-more footer calls it again.
 * pageNo is the shared cursor and moves forward only after a page has been appended. Tapping a row
 * opens YiZhanActDetailActivity with that row's id, and a failed reply with error code "0" sends
 * the user back to the login screen.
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
import com.example.myapplication.adapter.YiZhanMyActivityListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.MyBaoMingBean;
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
 * 我的报名
 */
public class MyBaoMingActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    YiZhanMyActivityListAdapter adapter;

    /**
     * Backing list shared with the adapter. Rows are only ever appended, so a click position
     * indexes straight into it.
     */
    List<MyBaoMingBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It advances only after a non-null page has been
     * appended, so a failed or empty-list reply repeats the same page.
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
        // The footer starts in the "no data empty, more to come" state before any reply arrives,
        // so scrolling to the end can trigger getData.
        recyclerview.useDefaultLoadMore();
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);//加载更多的监听
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MyBaoMingActivity.this, YiZhanActDetailActivity.class);
                // position lines up with datas because the adapter is built over this same list.
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }
        });
        adapter = new YiZhanMyActivityListAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_baoming;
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
        // Page size is fixed at 10, and pageNo is sent as a string form field.
        OkHttpUtils
                .post()
                .url(Url.myAct)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", 10 + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // On network failure the footer is reset to "more available", so the next
                        // scroll retries the same pageNo.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "我的报名onResponse: " + response);
                        // The whole reply is parsed before isSuccess is checked, so the error
                        // branch reads its code and message from the same bean.
                        MyBaoMingBean bean = new Gson().fromJson(response, MyBaoMingBean.class);
                        if (bean.isSuccess()) {
                            List<MyBaoMingBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            // When the list is null, pageNo does not advance and the footer
                            // asks for the same page again.
                            if (list != null) {
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                // pageNo is advanced before the comparison, so hasMore asks
                                // whether the next page still exists. With totalPage 3, finishing
                                // page 3 makes pageNo 4, and 4 <= 3 is false, so the footer stops.
                                pageNo++;
                                boolean isEmpty = list == null || list.size() == 0;
                                boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();//总页数
                                recyclerview.loadMoreFinish(isEmpty, hasMore);
                            } else {
                                recyclerview.loadMoreFinish(false, true);
                            }
                        } else {
                            // 返回code 等于0 就是token验证失败 返回登录页
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext,"token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }

                    }
                });
    }
}
