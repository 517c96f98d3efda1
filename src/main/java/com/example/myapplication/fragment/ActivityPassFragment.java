/*
 * Shows a paged list fetched from Url.findActPage with type 2 in a SwipeRecyclerView that loads
 * more on scroll. onCreateView binds views, initView wires the list, adapter and click handling,
 * and getData posts one page request per call, first on view creation and then on each load-more
 * event. A successful reply appends to datas, advances pageNo and tells the footer whether pages
 * remain; error code "0" sends the user back to login. datas and pageNo are fields, so they
 * outlive onDestroyView and a recreated view continues from the current page.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.SignDetailActivity;
import com.example.myapplication.adapter.PassActivityListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.RecentActivityBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.DateUtils;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityPassFragment extends Fragment {
    @BindView(R.id.fg_list)
    SwipeRecyclerView fgList;
    private View mView;
    private Unbinder unbinder;
    PassActivityListAdapter adapter;
    /**
     * Accumulates every page received; it is passed to the adapter and indexed by the click
     * handler with the adapter position.
     */
    List<RecentActivityBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Next page number to request, starting at 1 and raised after each successful response,
     * including an empty one.
     */
    private int pageNo = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in mView and returned on later calls, so inflation happens
        // only once; binding is redone each time because onDestroyView unbinds.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_recent_activity, container, false);
             /*初始化控件*/

        }
        unbinder = ButterKnife.bind(this, mView);
        initView();
        getData();
        return mView;
    }

    /**
     * Each load-more event requests the page currently held in pageNo.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            getData();
        }
    };

    private void initView() {
        fgList.setLayoutManager(new LinearLayoutManager(getContext()));
        fgList.useDefaultLoadMore();
        // Starts the footer in the not-empty, more-available state so the first scroll to the end
        // can trigger load-more.
        fgList.loadMoreFinish(false, true);
        fgList.setLoadMoreListener(mLoadMoreListener);
        adapter = new PassActivityListAdapter(getContext(), datas);
        fgList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(getContext(), SignDetailActivity.class);
                intent.putExtra("id", datas.get(adapterPosition).getId());

                long repEndTime = DateUtils.dateToLong(datas.get(adapterPosition).getRepEndDate());

                // isFinish is true once the current time is past the millisecond value
                // DateUtils.dateToLong gives for getRepEndDate; a time exactly equal to it still
                // sends false.
                intent.putExtra("isFinish", System.currentTimeMillis() - repEndTime > 0L ? true : false);
                startActivity(intent);
            }
        });
        fgList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        // Asynchronous POST carrying baseActivity.token, the current pageNo and a fixed page size
        // of 10; results arrive in the callback below.
        OkHttpUtils
                .post()
                .url(Url.findActPage)
                .addParams("token", baseActivity.token)
                //第一次进来传1
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                //请求的类型：1是最新活动，2是历史活动
                .addParams("type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(getContext()).text(e.toString()).show();
                        if (fgList != null) {
                            // Leaves load-more enabled and the list not marked empty, so the next
                            // scroll to the end retries the same pageNo.
                            fgList.loadMoreFinish(false, true);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply may come after onDestroyView, when unbind has set fgList to
                        // null, or after detaching, when getContext is null; the result is then
                        // dropped and pageNo is not advanced.
                        if (fgList == null || getContext() == null) {
                            return;
                        }
                        RecentActivityBean data = new Gson().fromJson(response, RecentActivityBean.class);
                        if (data.isSuccess()) {
                            List<RecentActivityBean.BodyBean.PageBean.ListBean> list = data.getBody().getPage().getList();
                            //添加数据
                            if (list != null && list.size() > 0) {
                                datas.addAll(list);
                                //刷新数据
                                adapter.notifyDataSetChanged();
                            }
                            // Advanced even when the page held no items, so an empty page is not
                            // requested again.
                            pageNo++;
                            // hasMore below is true while pages remain. With totalPage 3, loading
                            // page 3 makes pageNo 4, and 4 <= 3 is false, so load-more stops.
                            boolean isEmpty = list == null || list.size() == 0;
                            //判断是否到最后一页
                            boolean hasMore = pageNo <= data.getBody().getPage().getTotalPage();
                            //这里调用加载完成，传2个数据， 第一个代表是否为空数据，第二个代表是否还有更多数据。
                            fgList.loadMoreFinish(isEmpty, hasMore);
                        } else {
                            // Error code "0" is treated as a lost session: the login flag and
                            // token are cleared, the activities tracked by ActivityManager are
                            // finished and LoginActivity is started; any other failure only shows
                            // the message.
                            if (data.getErrorCode().equals("0")) {
                                BToast.normal(getContext()).text(data.getMsg()).show();
                                SPUtils.putBoolean(getContext(), "isLogin", false);
                                SPUtils.putString(getContext(), "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            } else {
                                BToast.normal(getContext()).text(data.getMsg()).show();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
        unbinder.unbind();
    }
}
