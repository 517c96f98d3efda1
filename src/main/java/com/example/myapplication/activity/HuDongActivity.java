/*
 * Shows a paged list fetched from Url.findInterPage with the session token, ten items per request.
 * getData appends each non-empty page to datas and advances pageNo, and the list's load-more
 * trigger fetches the next page. A page with no items hides the list and shows the hudongTips
 * layout instead. Tapping an item opens HuDongDetailActivity with that item's id, and the title
 * bar's right button opens HuDongSendActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.HuDongListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.HuDongBean;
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

public class HuDongActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.hudong_tips)
    LinearLayout hudongTips;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    HuDongListAdapter adapter;
    List<HuDongBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It advances only when a page with items arrives.
     */
    int pageNo = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_hudong_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three annotated fields against the window's decor view.
        ButterKnife.bind(this);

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
                startActivity(new Intent(HuDongActivity.this, HuDongSendActivity.class));
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HuDongListAdapter(mContext, datas);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent(HuDongActivity.this, HuDongDetailActivity.class);
                // Reads the tapped row's id from datas at adapterPosition and sends it as the "id"
                // extra.
                intent.putExtra("id", datas.get(adapterPosition).getId());
                startActivity(intent);
            }
        });
        recyclerview.useDefaultLoadMore();
        // The footer is set to expect more data before the first load, so the load-more trigger is
        // active.
        recyclerview.loadMoreFinish(false, true);
        recyclerview.setLoadMoreListener(mLoadMoreListener);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Requests page 1. Later pages come from the load-more listener.
        getData();
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    private void getData() {
        OkHttpUtils.post().url(Url.findInterPage)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
                // The footer stays in the more-data state and pageNo does not change, so the next
                // trigger retries the same page.
                recyclerview.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "互动列表: " + response);
                HuDongBean huDongBean = new Gson().fromJson(response, HuDongBean.class);
                if (huDongBean.isSuccess()) {
                    List<HuDongBean.BodyBean.PageBean.ListBean> data = huDongBean.getBody().getPage().getList();
                    // Example with totalPage 3: when page 3 arrives, pageNo becomes 4, and 4 <= 3
                    // is false, so load-more is turned off.
                    if(data.size() > 0) {
                        datas.addAll(data);
                        adapter.notifyDataSetChanged();
                        pageNo++;
                        recyclerview.loadMoreFinish(data == null || data.size() == 0, pageNo <= huDongBean.getBody().getPage().getTotalPage() ? true : false);
                    }  else {
                        // Any page with no items replaces the whole list with the tips layout,
                        // even after earlier pages were shown, and pageNo does not advance.
                        recyclerview.setVisibility(View.GONE);
                        hudongTips.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Code "0" clears the stored login flag and token, finishes the tracked
                    // activities and opens LoginActivity. Any other code only shows the message.
                    if (huDongBean.getErrorCode().equals("0")) {
                        BToast.normal(mContext).text(huDongBean.getMsg()).show();
                        SPUtils.putBoolean(mContext,"isLogin", false);
                        SPUtils.putString(mContext,"token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else
                        BToast.normal(mContext).text(huDongBean.getMsg()).show();
                }
            }
        });
    }
}
