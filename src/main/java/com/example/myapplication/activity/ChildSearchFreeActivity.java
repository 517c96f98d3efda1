/*
 * Shows one page-by-page list of subjects fetched from Url.findSubjectListApp, chosen by the
 * integer "type" intent extra read into flag: 2 loads with priceType 1 through getData, 3 loads
 * with priceType 0 and recommend 2 through getDataRecommend, and 0 or 1 make no request, so the
 * list stays empty. Both loaders post the shared pageNo, append each returned page to datas,
 * refresh the adapter and report the empty and has-more state to the SwipeRecyclerView, whose
 * load-more listener calls the same loader again for the next page. Tapping a row opens
 * VideoActivity with that row's id; the back icon finishes, and the title area and right text open
 * SearchActivity.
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

/**
 *  搜索后的 免费， 推荐 的界面
 */
public class ChildSearchFreeActivity extends baseActivity {

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_title_right_tv)
    TextView searchTitleRightTv;
    @BindView(R.id.search_free_list)
    SwipeRecyclerView searchFreeList;
    @BindView(R.id.title_rel_search)
    RelativeLayout titleRelSearch;
    /**
     * Rows shown by the adapter, in server order; each successful page is appended and nothing in
     * this class removes rows, so a click position indexes straight into this list.
     */
    private ArrayList<ChildRecommendBean.BodyBean.PageBean.ListBean> datas;
    private FragmentSearchTotalAdapter adapter;
    /**
     *  0是搜索，1是免费（两个都不用这个接口）  2 是免费 （得调接口）  3是推荐
     */
    private int flag = 0;
    /**
     * Next page number to request; starts at 1 and is advanced only in a success path, so a failed
     * request is retried with the same page on the next load-more.
     */
    private int pageNo = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_search_free;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        datas = new ArrayList<>();
        searchFreeList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FragmentSearchTotalAdapter(this,datas);
        searchFreeList.useDefaultLoadMore();
        // The initial state tells the list it is not empty and has more, so the default load-more
        // footer is armed before the first response arrives.
        searchFreeList.loadMoreFinish(false, true);
        // 监听加载更多。还需要去请求网络哦。
        searchFreeList.setLoadMoreListener(mLoadMoreListener);
        searchFreeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

                Intent intent = new Intent();
                intent.setClass(getApplication(), VideoActivity.class);
                // The position is used directly as an index into datas, the list the adapter was
                // given.
                intent.putExtra("id",datas.get(position).getId());
                startActivity(intent);
            }
        });
        searchFreeList.setAdapter(adapter);

        // A missing extra yields 0, which falls into the branch that makes no request.
        flag = getIntent().getIntExtra("type",0);

        switch (flag){

            case 0:   // 搜索
                break;
            case 1 :
                // 免费
                break;
            case 2:
                //免费
                getData();
                break;
            case 3:
                // 推荐
                getDataRecommend();
                break;

        }

    }

    /**
     *  加载更多 去请求网络
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // Flags 0 and 1 match neither test, so load-more does nothing for them.
            if (flag == 2){
                getData();
            }else if (flag == 3){
                getDataRecommend();
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.search_back, R.id.search_title_right_tv, R.id.title_rel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            // No break: a tap on the title area falls through to the same SearchActivity launch as
            // the right-hand text.
            case R.id.title_rel_search:

            case R.id.search_title_right_tv:
                // 跳转到搜索页面
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void getData() {
        // Requests the flag 2 list: firstClass 2, secondClass 0, priceType 1, most 0, ten rows per
        // page, page pageNo, sent with the inherited token.
        OkHttpUtils
                .post()
                .addParams("token", token)
                .addParams("firstClass", "2")
                .addParams("pageNo",String.valueOf(pageNo))
                .addParams("pageSize", "10")
                // 每页多少条数据
                .addParams("priceType", "1")
                .addParams("secondClass", "0")
                .addParams("most","0")
                .url(Url.findSubjectListApp)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.normal(getApplication()).text(e.toString()).show();
                        // Re-arms load-more without touching pageNo, so the next scroll to the
                        // bottom retries the same page.
                        searchFreeList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The "&uuml;" entity is turned into the literal character before Gson
                        // parses the body.
                        String json = response.replaceAll("&uuml;", "ü");

                        ChildRecommendBean childRecommendBean = new Gson().fromJson(json, ChildRecommendBean.class);

                        // Only error code "1" with a non-empty page counts as data; code "1" with
                        // an empty page skips the next branch and lands in the last one, which
                        // shows the message.
                        if (childRecommendBean.getErrorCode().equals("1")
                                && childRecommendBean.getBody().getPage().getList().size() > 0) {
                            List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = childRecommendBean.getBody().getPage().getList();

                            datas.addAll(list);
                            adapter.notifyDataSetChanged();

                            boolean isEmpty = list == null || list.size() == 0;
                            boolean hasMore;

                            // pageNo is advanced only while more pages remain; with totalPage 3,
                            // page 1 gives hasMore true and pageNo 2, while page 3 gives hasMore
                            // false and pageNo stays 3.
                            if (pageNo < childRecommendBean.getBody().getPage().getTotalPage()){
                                hasMore = true;
                                pageNo++;
                            }else {
                                hasMore = false;
                            }

                            searchFreeList.loadMoreFinish(isEmpty, hasMore);
                        } else if (childRecommendBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(childRecommendBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));

                        } else {
                            BToast.normal(mContext).text(childRecommendBean.getMsg()).show();
                        }
                    }

                });
    }

    /**
     *  获取要推荐的数据
     */
    private void getDataRecommend() {
     // Same request as getData except priceType 0 and an extra recommend value of 2.
     OkHttpUtils
                .post()
                .addParams("token", token)
                .addParams("firstClass", "2")
                .addParams("secondClass", "0")
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                // 每页多少条数据
                .addParams("priceType", "0")
                .addParams("most","0")
                .addParams("recommend","2")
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
                        String json = response.replaceAll("&uuml;", "ü");

                        ChildRecommendBean data = new Gson().fromJson(json, ChildRecommendBean.class);
                        // Here anything but code "1" with a non-empty page is dropped silently: no
                        // toast, no logout, and the load-more state is left as it was.
                        if (data.getErrorCode().equals("1")) {
                            if (data.getBody().getPage().getList().size() > 0) {

                                List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = data.getBody().getPage().getList();

                                datas.addAll(list);
                                adapter.notifyDataSetChanged();

                                // pageNo is advanced before the comparison, so hasMore uses <=;
                                // with totalPage 3, page 2 gives pageNo 3 and hasMore true, while
                                // page 3 gives pageNo 4 and hasMore false.
                                pageNo++;

                                boolean isEmpty = list == null || list.size() == 0;
                                boolean hasMore = pageNo <= data.getBody().getPage().getTotalPage();

                                searchFreeList.loadMoreFinish(isEmpty, hasMore);
                            }
                        }
                    }

                });
    }
}
