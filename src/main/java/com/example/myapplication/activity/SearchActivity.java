/*
 * Runs a keyword search over a paged server endpoint and lists the results, with tappable
 * hot-search and saved-history labels above the list. Every way to start a search (a hot label, a
 * history label, the right title button) does the same steps: hide the label panels, show the
 * list, reset pageNo to 1, clear datas and call getSearchResult. The load-more listener calls the
 * same method for later pages. pageNo and datas are shared by all these paths: only a non-empty
 * successful reply appends rows and advances pageNo, and a reply whose page or keyword no longer
 * matches is dropped. Search terms are saved to the "history_search" string set through SPUtils
 * and reloaded into the history labels on start.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.donkingliang.labels.LabelsView;
import com.example.myapplication.adapter.SpeechSearchAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.SearchResultBean;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;

public class SearchActivity extends baseActivity {

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.search_title_right_tv)
    TextView searchTitleRightTv;
    @BindView(R.id.labels_history)
    LabelsView labelsHistory;
    @BindView(R.id.search_history_lin)
    LinearLayout searchHistoryLin;
    @BindView(R.id.search_hot_lin)
    LinearLayout searchHotLin;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.search_edtext)
    EditText searchEdtext;
    @BindView(R.id.search_recyclerview)
    SwipeRecyclerView searchRecyclerview;
    /**
     * Backing list for the hot labels; the click listener looks terms up here by label position,
     * so it must keep the order passed to setLabels.
     */
    private ArrayList<String> hotSearch;
    /**
     * Backing list for the history labels, filled from stringSet on start and extended by each
     * search from the title button; label positions index into it.
     */
    private ArrayList<String> historySearch;
    private SpeechSearchAdapter speechSearchAdapter;
    /**
     * Rows shown by the adapter; cleared at the start of each new search and then extended one
     * page at a time.
     */
    private List<SearchResultBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Next page to request, starting at 1; getSearchResult sends it and only a non-empty
     * successful reply increments it.
     */
    int pageNo = 1;
    @Override
    protected int initLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {

    }
    /**
     * Persisted history terms; initView replaces this set with the one read from SPUtils, then it
     * is written back after each change.
     */
    private Set<String> stringSet =  new HashSet<String>();
    @Override
    protected void initView() {

        //设置热搜 标签
        hotSearch = new ArrayList<>();
        // Each term is inserted at index 0, so the labels show them in reverse order of these
        // lines, with 素养 first and 亲子 last.
        hotSearch.add(0, "亲子");
        hotSearch.add(0, "感情");
        hotSearch.add(0, "育儿");
        hotSearch.add(0, "品德");
        hotSearch.add(0, "父母");
        hotSearch.add(0, "问题");
        hotSearch.add(0, "素养");
        labels.setLabels(hotSearch);

        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                searchHotLin.setVisibility(View.GONE);
                searchHistoryLin.setVisibility(View.GONE);
                searchRecyclerview.setVisibility(View.VISIBLE);
                // The term goes into the edit text before the request because getSearchResult
                // reads the keyword from there, not from the label.
                searchEdtext.setText(hotSearch.get(position)+"");
                //新的搜索从第一页开始
                pageNo = 1;
                // Clearing the old rows first keeps page 1 of the new term from being appended to
                // the results of the previous one.
                datas.clear();
                speechSearchAdapter.notifyDataSetChanged();
                //请求
               getSearchResult();
            }
        });

        historySearch = new ArrayList<>();
        // Replaces the empty set from the field initializer; the label order follows the set's
        // iteration order, not the order the terms were searched.
        stringSet = SPUtils.getStringSet(mContext,"history_search");
        for (String s : stringSet){
            Log.e(TAG, "initView: "+s );
            historySearch.add(s);
        }
        Log.e(TAG, "initView: "+historySearch.toString() );
        labelsHistory.setLabels(historySearch);
        labelsHistory.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                searchHotLin.setVisibility(View.GONE);
                searchHistoryLin.setVisibility(View.GONE);
                searchRecyclerview.setVisibility(View.VISIBLE);
                searchEdtext.setText(historySearch.get(position)+"");
                //新的搜索从第一页开始
                pageNo = 1;
                datas.clear();
                speechSearchAdapter.notifyDataSetChanged();
                //请求
                getSearchResult();
            }
        });
    // With no saved terms the history section is hidden at start; it is shown again when a search
    // returns no rows.
    if (historySearch.size()==0){
        searchHistoryLin.setVisibility(View.GONE);
    }


    searchRecyclerview.setLayoutManager(new LinearLayoutManager(this));

    speechSearchAdapter = new SpeechSearchAdapter(this,datas);
    // Enables the default footer and sets the first state to not empty with more to load, so
    // reaching the end calls mLoadMoreListener.
    searchRecyclerview.useDefaultLoadMore();
    searchRecyclerview.loadMoreFinish(false, true);
    searchRecyclerview.setLoadMoreListener(mLoadMoreListener);

    //设置适配器
    searchRecyclerview.setAdapter(speechSearchAdapter);
    speechSearchAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
        @Override
        public void onItemClickListener(View v, int pos) {
            Intent intent = new Intent();
            intent.setClass(getApplication(), VideoActivity.class);
            // Opens the video screen with the id of the tapped row; pos indexes datas, the list
            // the adapter displays.
            intent.putExtra("id",datas.get(pos).getId());
            startActivity(intent);
        }

        @Override
        public void onItemLongClickListener(View v, int pos) {
        }
    });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.search_back, R.id.search_title_right_tv, R.id.search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_delete:
                // Clears both the shown list and the persisted set, so the history stays empty
                // after a restart.
                historySearch.clear();
                searchHistoryLin.setVisibility(View.GONE);
                stringSet.clear();
                SPUtils.putStringSet(mContext,"history_search",stringSet);
                break;
            case R.id.search_title_right_tv:
                // The trimmed term is saved in both the history list and the persisted set before
                // the search starts.
                String trim = searchEdtext.getText().toString().trim();
                historySearch.add(trim);
                labelsHistory.setLabels(historySearch);
                stringSet.add(trim);
                SPUtils.putStringSet(mContext,"history_search",stringSet);
                searchHistoryLin.setVisibility(View.GONE);
                searchHotLin.setVisibility(View.GONE);
                searchRecyclerview.setVisibility(View.VISIBLE);
                //新的搜索从第一页开始
                pageNo = 1;
                datas.clear();
                speechSearchAdapter.notifyDataSetChanged();
                //请求
                getSearchResult();

                break;
        }

    }

    /**
     * Fetches the next page, using the pageNo advanced by the last non-empty reply.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getSearchResult();
        }
    };



    /**
     * Posts the trimmed keyword, pageNo and a fixed page size of 10 with the session token, and
     * handles the reply in the callback.
     */
    private void getSearchResult() {
        // Keyword and page are captured at send time so the reply can be checked against the
        // current state when it arrives.
        final String requestName = searchEdtext.getText().toString().trim();
        final int requestPage = pageNo;
        OkHttpUtils.post()
                .url(Url.searchFillText)
                .addParams("token", token)
                .addParams("subName", searchEdtext.getText().toString().trim()+"")
                .addParams("pageNo", pageNo+"")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Leaves load-more enabled after a failure; pageNo was not advanced, so
                        // scrolling to the end again retries the same page.
                        searchRecyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "搜索结果: " + response);
                        // Drops a stale reply: if a new search reset pageNo or the keyword changed
                        // while this request was in flight, adding its rows would mix two result
                        // sets.
                        if (requestPage != pageNo || !requestName.equals(searchEdtext.getText().toString().trim())) {
                            return;
                        }
                        SearchResultBean mSearchResultBean = new Gson().fromJson(response, SearchResultBean.class);
                        if (mSearchResultBean.isSuccess()) {
                            List<SearchResultBean.BodyBean.PageBean.ListBean> list = mSearchResultBean.getBody().getPage().getList();
                            if (list.size() > 0) {
                                datas.addAll(list);
                                speechSearchAdapter.notifyDataSetChanged();
                                // pageNo advances only after rows arrive, so an empty or failed
                                // reply leaves the next load on the same page.
                                pageNo++;
                                boolean isEmpty = list == null || list.size() == 0;
                                // Example: with totalPage 3, after page 3 loads pageNo becomes 4,
                                // and 4 <= 3 is false, so the footer reports no more pages.
                                boolean hasMore = pageNo <= mSearchResultBean.getBody().getPage().getTotalPage();
                                searchRecyclerview.loadMoreFinish(isEmpty, hasMore);
                            }else {
                                BToast.normal(mContext).text("暂无数据").show();
                                // Stops load-more; the empty flag is true only if no earlier page
                                // added rows, and both label panels are shown again so another
                                // term can be picked.
                                searchRecyclerview.loadMoreFinish(datas.isEmpty(), false);
                                searchHistoryLin.setVisibility(View.VISIBLE);
                                searchHotLin.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An errorCode of "0" clears the saved login flag and token, closes
                            // every activity through ActivityManager and opens the login screen;
                            // any other failure only shows the server message.
                            if (mSearchResultBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(mSearchResultBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);//重新登录
                                SPUtils.putString(mContext, "token", "");//重新登录
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(mSearchResultBean.getMsg()).show();
                            }

                        }

                    }
                });

    }

}
