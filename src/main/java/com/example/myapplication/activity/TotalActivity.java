/*
 * Shows a paged list of activity items under a three-column drop-down filter for price, time and
 * area. initData first requests the province list, which fills the area column before the menu
 * adapter is attached, and then requests the first page of items. Each page response is appended
 * to datas, the list the recycler adapter shares. Picking a filter stores its id in one of three
 * request parameters, resets paging and refetches. requestSeq is bumped on each filter change so
 * that replies from older requests are ignored.
 */
package com.example.myapplication.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.DropMenuAdapter;
import com.example.myapplication.adapter.YiZhanActivityListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ProvinceBean;
import com.example.myapplication.bean.YiZhanBean;
import com.example.myapplication.entity.FilterType;
import com.example.myapplication.entity.FilterUrl;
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
import okhttp3.Response;

public class TotalActivity extends baseActivity implements OnFilterDoneListener, View.OnClickListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mFilterContentView)
    SwipeRecyclerView mFilterContentView;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    YiZhanActivityListAdapter adapter;

    /**
     * Both requests are asynchronous, so the province list and the first page may come back in
     * either order.
     */
    @Override
    protected void initData() {
        initFilterDropDownView();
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
        mFilterContentView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same datas list that getData appends to and onFilterDone clears, so
        // every change needs only a notifyDataSetChanged.
        adapter = new YiZhanActivityListAdapter(mContext, datas);
        mFilterContentView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(TotalActivity.this, YiZhanActDetailActivity.class);
                // position indexes datas directly, so it relies on datas holding exactly the rows
                // the adapter shows.
                intent.putExtra("id",datas.get(position).getId());
                Log.e(TAG, "onItemClick: "+datas.get(position).getId());
                startActivity(intent);
            }
        });

        mFilterContentView.useDefaultLoadMore();
        // Reports a non-empty list with more data, so reaching the end of the list fires
        // mLoadMoreListener.
        mFilterContentView.loadMoreFinish(false, true);
        mFilterContentView.setLoadMoreListener(mLoadMoreListener);
        mFilterContentView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Starts empty. It grows by one page per successful response and is emptied on each filter
     * change.
     */
    List<YiZhanBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();

    List<ProvinceBean.BodyBean.ArealistBean> provincelistBeanlist;

    /**
     * The three titles start equal to the menu headers in sendInitData, and the three request
     * values start empty; onFilterDone replaces a title and its value together.
     */
    String price = "全部价格";
    String time = "全部时间";
    String area = "全国";
    String pricePara = "";
    String flagPara = "";
    String provincePara = "";

    List<FilterType> provincesList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_total_activity;
    }

    private void initFilterDropDownView() {
            getProvince2(this);
    }

    private void sendInitData() {
        // The header order sets the column positions onFilterDone expects: 0 price, 1 time, 2
        // area.
        String headers[] = {"全部价格", "全部时间", "全国"};

        // provincesList fills the area column, so this runs only from the province response, after
        // the list is built.
        DropMenuAdapter adapter = new DropMenuAdapter(this, headers, this, provincesList);
        dropDownMenu.setMenuAdapter(adapter);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FilterUrl is a shared instance, so it is cleared here so that a later screen does not
        // start with this screen's selection.
        FilterUrl.instance().clear();
    }


    /**
     * Reads the chosen title and id from FilterUrl rather than from the arguments. A position
     * other than 0 to 2 changes no filter, but the list is still reset and refetched.
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        //这里拿到内容后，拼接内容到listview。。。注意！更换筛选后，需要将以前的数据清理
        dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        dropDownMenu.close();
        if (position == 0) {
            price = FilterUrl.instance().positionTitle;
            pricePara = FilterUrl.instance().urlId;
        }
        else if (position == 1) {
            time = FilterUrl.instance().positionTitle;
            flagPara = FilterUrl.instance().urlId;
        }
        else if (position == 2) {
            area = FilterUrl.instance().positionTitle;
            provincePara = FilterUrl.instance().urlId;
        }

        // Example: a page request was sent while requestSeq was 0, and a filter change makes it 1.
        // When the old reply arrives its seq 0 differs from 1, so it is dropped and cannot mix old
        // rows into the new list.
        pageNo = 1;
        requestSeq++;

        datas.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Appends to provincesList without clearing it, so a second call would add every province
     * again and attach a second menu adapter.
     */
    private void getProvince2(Context context) {
        OkHttpUtils
                .post()
                .url(Url.findProvince)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        ProvinceBean provinceBean = new Gson().fromJson(response, ProvinceBean.class);
                        if (provinceBean.isSuccess()) {
                            provincelistBeanlist = provinceBean.getBody().getArealist();
                            // Copies each area's name and id into a FilterType, the form the
                            // drop-down column takes.
                            for (int i = 0; i < provincelistBeanlist.size(); i++) {
                                FilterType type = new FilterType();
                                type.desc = provincelistBeanlist.get(i).getName();
                                type.id = provincelistBeanlist.get(i).getId();
                                provincesList.add(type);
                            }

                            sendInitData();
                        } else {
                            BToast.error(mContext).text(provinceBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Blocking variant of getProvince2. It fills provincesList the same way but does not call
     * sendInitData.
     */
    private void getProvince() {
        try {
            Response response1 = OkHttpUtils
                    .post()
                    .url(Url.findProvince)
                    .addParams("token", token)
                    .build()
                    .execute();
            String jsonstr = response1.body().toString();
            ProvinceBean provinceBean = new Gson().fromJson(jsonstr, ProvinceBean.class);
            if (provinceBean.isSuccess()) {
                provincelistBeanlist = provinceBean.getBody().getArealist();
                for (int i = 0; i < provincelistBeanlist.size(); i++) {
                    FilterType type = new FilterType();
                    type.desc = provincelistBeanlist.get(i).getName();
                    type.id = provincelistBeanlist.get(i).getId();
                    provincesList.add(type);
                }
            } else {
                BToast.error(mContext).text(provinceBean.getMsg()).show();
            }
        } catch (Exception ex) {
            BToast.error(mContext).text(ex.toString()).show();
        }
    }

    /**
     * The 1-based page to request next. It advances only after a successful reply, so a failed
     * page is asked for again on the next load.
     */
    int pageNo = 1;

    int requestSeq = 0;

    private void getData() {
        // Captures the sequence number current when the request is sent, so the callbacks can tell
        // whether a filter change has happened since.
        final int seq = requestSeq;

        // Sends ten items per page with the current filter values, which stay empty strings until
        // that filter is chosen.
        OkHttpUtils
                .post()
                .url(Url.yizhanList)
                .addParams("token", token)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "10")
                .addParams("actName", "")
                .addParams("provinceId", provincePara)
                .addParams("priceType", pricePara)
                .addParams("flag", flagPara)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (seq != requestSeq) {
                            return;
                        }
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                        // Resets the footer to non-empty with more data, so scrolling retries the
                        // same pageNo.
                        mFilterContentView.loadMoreFinish(false, true);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        if (seq != requestSeq) {
                            return;
                        }
                        YiZhanBean yiZhanBean = new Gson().fromJson(response, YiZhanBean.class);
                        if (yiZhanBean.isSuccess()) {
                            List<YiZhanBean.BodyBean.PageBean.ListBean> list = yiZhanBean.getBody().getPage().getList();
                            // A null list is treated as empty instead of being appended.
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            // Example: with totalPage 3, loading page 3 moves pageNo to 4, and 4
                            // <= 3 is false, so the footer reports no more data.
                            boolean hasMore = pageNo <= yiZhanBean.getBody().getPage().getTotalPage();
                            mFilterContentView.loadMoreFinish(isEmpty, hasMore);
                        } else if (yiZhanBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(yiZhanBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(yiZhanBean.getMsg()).show();
                            mFilterContentView.loadMoreFinish(false, true);
                        }
                    }
                });
    }

    /**
     * Each trigger fetches the page at the current pageNo with the current filters.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener =
            new SwipeRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {

                    getData();
                }
            };

}
