/*
 * A paginated course list screen. It fills a SwipeRecyclerView from the findSubjectListApp
 * endpoint, one page of 10 at a time. The "type" intent extra picks the query: 2 runs getData and
 * 3 runs getDataRecommend, and the load-more listener repeats the same choice on each scroll to
 * the end. Each successful page is appended to datas, pageNo goes up, and the footer is told
 * whether more pages remain. Tapping a row opens VideoActivity for that item. The title bar either
 * closes the screen or opens SearchActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.FragmentSearchTotalAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ChildRecommendBean;
import com.example.myapplication.utils.ActivityManager;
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

public class EduSearchFreeActivity extends baseActivity {

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_title_right_tv)
    TextView searchTitleRightTv;
    @BindView(R.id.search_free_list)
    SwipeRecyclerView searchFreeList;
    @BindView(R.id.title_rel_search)
    RelativeLayout titleRelSearch;
    /**
     * Read from the "firstClass" intent extra; only getData sends it, while getDataRecommend sends
     * a fixed value.
     */
    private String firstClass;
    /**
     * Holds the "type" extra. initView uses it for the first request and mLoadMoreListener for
     * later ones; values other than 2 and 3 load nothing.
     */
    private int flag = 0;
    /**
     * Both requests share this counter. An error reply leaves it unchanged, so the next load-more
     * asks for the same page again.
     */
    private int pageNo = 1; //请求页数 第一页
    private FragmentSearchTotalAdapter adapter;
    /**
     * Collects every page in arrival order. The adapter is built with this list, and item clicks
     * index into it by position.
     */
    private ArrayList<ChildRecommendBean.BodyBean.PageBean.ListBean> datas;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_free;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through
        // EduSearchFreeActivity_ViewBinding, which looks the views up in the window's decor view,
        // so the layout must already be set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        searchFreeList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FragmentSearchTotalAdapter(EduSearchFreeActivity.this, datas);
        searchFreeList.useDefaultLoadMore();
        // Reports the list as not empty with more to load, so the default footer will call
        // mLoadMoreListener when the user scrolls to the end.
        searchFreeList.loadMoreFinish(false, true);
        searchFreeList.setLoadMoreListener(mLoadMoreListener);
        searchFreeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                intent.setClass(getApplication(), VideoActivity.class);
                // The click position indexes datas directly, so rows must stay in the same order
                // as datas.
                intent.putExtra("id", datas.get(i).getId());
                startActivity(intent);
            }
        });
        searchFreeList.setAdapter(adapter);
        flag = getIntent().getIntExtra("type", 0);
        firstClass = getIntent().getStringExtra("firstClass");

        // The first page is requested only after the adapter and listeners are attached, so the
        // reply always has a list to fill.
        switch (flag) {
            case 0:

                break;
            case 1:

                break;
            case 2:
                getData();
                break;
            case 3:
                getDataRecommend();
                break;
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * The back arrow finishes the screen; the right-hand title text and the search bar both open
     * SearchActivity.
     */
    @OnClick({R.id.search_back, R.id.search_title_right_tv, R.id.title_rel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_title_right_tv:
            case R.id.title_rel_search:
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests one page for firstClass with priceType "1" and the inherited token. The reply
     * updates datas, pageNo and the footer state.
     */
    private void getData() {

        OkHttpUtils.post()
                .addParams("token", token)
                .addParams("firstClass", firstClass)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                .addParams("priceType", "1")
                .addParams("secondClass", "0")
                .addParams("most", "0")
                .url(Url.findSubjectListApp)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.normal(getApplication()).text(e.toString()).show();
                        searchFreeList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Turns the HTML entity into the real character before parsing, so titles
                        // show the letter rather than the entity text.
                        response = response.replaceAll("&uuml;", "ü");
                        ChildRecommendBean bean = new Gson().fromJson(response, ChildRecommendBean.class);
                        // Only a success with at least one item appends and advances the page. An
                        // empty list ends load-more without advancing.
                        if (bean.isSuccess() && bean.getBody().getPage().getList().size() > 0) {
                            List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = (list == null || list.size() == 0) ? true : false;
                            // With totalPage 3: after page 1, pageNo becomes 2 and 2 > 3 is false,
                            // so more pages load; after page 3, pageNo is 4 and loading stops.
                            boolean hasMore = pageNo > bean.getBody().getPage().getTotalPage() ? false : true;
                            searchFreeList.loadMoreFinish(isEmpty, hasMore);
                        } else if (bean.isSuccess()) {
                            // A successful empty page closes load-more; the list is reported empty
                            // only if no earlier page added anything.
                            searchFreeList.loadMoreFinish(datas.isEmpty(), false);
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

    //获取免费推荐的部分
    private void getDataRecommend() {

        // Uses the same endpoint and paging as getData, but with fixed firstClass "3", priceType
        // "0" and recommend "2".
        OkHttpUtils
                .post()
                .addParams("token", token)
                .addParams("firstClass", "3")
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                .addParams("priceType", "0")
                .addParams("secondClass", "0")
                .addParams("most", "0")
                .addParams("recommend", "2")
                .url(Url.findSubjectListApp)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.normal(getApplication()).text(e.toString()).show();
                        searchFreeList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = response.replaceAll("&uuml;", "ü");
                        ChildRecommendBean bean = new Gson().fromJson(response, ChildRecommendBean.class);
                        // Here a page counts as successful only when the error code is "1" and the
                        // list is not empty; any other code except "0" just shows the server
                        // message.
                        if (bean.getErrorCode().equals("1") && bean.getBody().getPage().getList().size() > 0) {
                            List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = (list == null || list.size() == 0) ? true : false;
                            // Same bound as getData written the other way round: loading continues
                            // while the next pageNo is no greater than totalPage.
                            boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage() ? true : false;
                            searchFreeList.loadMoreFinish(isEmpty, hasMore);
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

    /**
     * Runs on each scroll to the footer and repeats the request that flag chose in initView, so
     * paging stays on one query.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (flag == 2) {
                getData();
            } else if (flag == 3) {
                getDataRecommend();
            }
        }
    };
}
