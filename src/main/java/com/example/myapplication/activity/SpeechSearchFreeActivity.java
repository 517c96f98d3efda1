/*
 * Shows a paged list of subjects from Url.findSubjectListApp, picking the query by the "type"
 * intent extra. With type 2 it loads through getData, with type 3 through getDataRecommend, and
 * with any other value it sends no request and load-more does nothing. initView wires the
 * SwipeRecyclerView, an item click that opens VideoActivity, and the load-more listener before the
 * first fetch. Every successful response appends to datas, which the adapter shares, and advances
 * pageNo. The next load-more call then asks the same fetcher for the following page. The back icon
 * finishes the screen, and the search bar and right-hand text both open SearchActivity.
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

public class SpeechSearchFreeActivity extends baseActivity {


    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_title_right_tv)
    TextView searchTitleRightTv;
    @BindView(R.id.search_free_list)
    SwipeRecyclerView searchFreeList;
    @BindView(R.id.title_rel_search)
    RelativeLayout titleRelSearch;
    /**
     * This is the same list instance handed to the adapter, so rows come from appending to it and
     * calling notifyDataSetChanged, never from replacing it.
     */
    private ArrayList<ChildRecommendBean.BodyBean.PageBean.ListBean> datas;
    private FragmentSearchTotalAdapter adapter;

    private int flag =0 ;   // "type" extra: 2 loads the free list, 3 loads the recommended list
    /**
     * The page number to ask for next; it starts at 1 and only moves forward after a non-empty
     * page.
     */
    private int pageNo = 1 ;


    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_free;
    }

    @Override
    protected void initView() {



        datas = new ArrayList<>();
        searchFreeList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FragmentSearchTotalAdapter(this, datas);
        searchFreeList.useDefaultLoadMore();
        // Marks the list as non-empty with more to come, so the load-more footer is active before
        // any page has arrived.
        searchFreeList.loadMoreFinish(false, true);
        searchFreeList.setLoadMoreListener(mLoadMoreListener);



        searchFreeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent();
                intent.setClass(SpeechSearchFreeActivity.this.getApplication(), VideoActivity.class);
                // Position i indexes datas directly, so the adapter's rows must match datas one to
                // one and in order.
                intent.putExtra("id", datas.get(i).getId());
                startActivity(intent);
            }

        });

        searchFreeList.setAdapter(adapter);



         // A missing extra gives 0, which falls into the case that loads nothing.
         flag = getIntent().getIntExtra("type",0) ;

        switch (flag){
            case 0 :
                break ;
            case 1 :

                break ;
            case 2 :
                getData();
                break;

            case 3 :
                getDataRecommend();
                break;
        }



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_back, R.id.title_rel_search, R.id.search_title_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;

            case R.id.title_rel_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;

            case R.id.search_title_right_tv:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
        }
    }


    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The same fetcher as the first load is reused, so pageNo, already advanced by the
            // previous response, picks the next page.
            if (flag==2){
                getData();
            }else if (flag==3){
                getDataRecommend();
            }

        }
    };


    /**
     * 数据查找
     */
    private void getData() {
        // Sends the token and the current pageNo with a page size of 10. It differs from
        // getDataRecommend only in priceType "1" and in having no recommend parameter.
        OkHttpUtils
                .post()
                .addParams("token", token)
                .addParams("firstClass", "1")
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
                        // On a network error pageNo is unchanged, and the footer is reset to "has
                        // more", so the next load-more retries the same page.
                        BToast.error(getApplication()).text(e.toString()).show();
                        searchFreeList.loadMoreFinish(false, true);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The HTML entity &uuml; is turned into a literal ü before the JSON is
                        // parsed.
                        response = response.replaceAll("&uuml;", "ü");

                        ChildRecommendBean childRecommendBean = new Gson().fromJson(response, ChildRecommendBean.class);
                        // Rows are appended only when the server reports success and the page
                        // holds at least one item; everything else goes to the else branch.
                        if (childRecommendBean.isSuccess() && childRecommendBean.getBody().getPage().getList().size() > 0){

                            List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = childRecommendBean.getBody().getPage().getList();
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            // Inside this branch the list is non-empty, so isEmpty is false and
                            // the footer state depends on hasMore.
                            boolean isEmpty = list == null || list.size() == 0;
                            // With totalPage 3, loading page 3 raises pageNo to 4; since 4 > 3,
                            // hasMore is false and the footer stops asking.
                            boolean hasMore = pageNo > childRecommendBean.getBody().getPage().getTotalPage() ? false : true;
                            searchFreeList.loadMoreFinish(isEmpty, hasMore);


                        }else {
                            // isEmpty is true only if nothing has ever been loaded. hasMore is
                            // true only when the server reported failure. For example, a
                            // successful but empty first page gives loadMoreFinish(true, false).
                            searchFreeList.loadMoreFinish(datas.isEmpty(), !childRecommendBean.isSuccess());
                            // Error code "0" is handled as an ended session. The saved login flag
                            // and token are cleared, every activity is closed and the login screen
                            // is opened.
                            if (childRecommendBean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(childRecommendBean.getMsg()).show();

                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));

                            }else {
                                BToast.normal(mContext).text(childRecommendBean.getMsg()).show();
                            }

                        }

                    }

                });

    }



    /**
     * 数据查找
     */
    private void getDataRecommend() {
        // Same request as getData but with priceType "0" and recommend "2".
        OkHttpUtils
                .post()
                .addParams("token", token)
                .addParams("firstClass", "1")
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
                        // Like getData's error path, this keeps pageNo and leaves load-more open
                        // so the same page is retried.
                        BToast.normal(getApplication()).text(e.toString()).show();
                        searchFreeList.loadMoreFinish(false, true);


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        response = response.replaceAll("&uuml;", "ü");

                        ChildRecommendBean childRecommendBean = new Gson().fromJson(response, ChildRecommendBean.class);
                        // This path tests errorCode "1" rather than isSuccess, and it has no
                        // session-expiry handling in its else branch.
                        if (childRecommendBean.getErrorCode().equals("1") &&childRecommendBean.getBody().getPage().getList().size() > 0) {
                            List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = childRecommendBean.getBody().getPage().getList();
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            // Same arithmetic as getData: after page 2 of 2, pageNo is 3 and
                            // hasMore is false.
                            boolean hasMore = pageNo <= childRecommendBean.getBody().getPage().getTotalPage() ? true : false;
                            searchFreeList.loadMoreFinish(isEmpty, hasMore);
                        }else {
                            // Any error code other than "1" leaves load-more enabled. A "1" with
                            // an empty list ends paging.
                            searchFreeList.loadMoreFinish(datas.isEmpty(), !"1".equals(childRecommendBean.getErrorCode()));
                        }

                    }
                });

    }



}
