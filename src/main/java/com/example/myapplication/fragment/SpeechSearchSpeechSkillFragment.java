/*
 * Shows a paged list of items fetched by POST from Url.findSubjectListApp, with fixed first and
 * second class values and a page size of 10, and opens VideoActivity with the item id on a tap.
 * The datas list is shared with the adapter: getData either replaces it (flag "1") or appends to
 * it (flag "2"), and pageNo tracks the next page to request. Scrolling to the end triggers an
 * append, while an EventBus event switches the newest, hottest or free filter and reloads from
 * page one. onCreateView and onDestroyView pair the ButterKnife binding with the EventBus
 * registration.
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
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.adapter.FragmentSearchTotalAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ChildRecommendBean;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.interfac.OnRecyclerViewClickListener;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpeechSearchSpeechSkillFragment extends Fragment {
    private View mView;
    private Unbinder unbinder;
    private FragmentSearchTotalAdapter adapter;
    /**
     * Backs the adapter; item clicks index into it, so it must stay the same list the adapter was
     * built with.
     */
    private ArrayList<ChildRecommendBean.BodyBean.PageBean.ListBean> datas;

    @BindView(R.id.search_recyclerview)
    SwipeRecyclerView searchRecyclerview;
    /**
     * Sent to the server as the most parameter.
     */
    private String type = "0";//0:最新  1:最热
    private String priceType = "0";//1：免费
    private String flag = "1";  //1:下拉刷新  2：上拉加载
    /**
     * Page number for the next request. It only advances after a successful non-empty page when
     * more pages remain, and handleEvent sets it back to 1.
     */
    private int pageNo = 1;

    /**
     * Load-more passes flag "2" so new rows are appended to the current ones.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData("2");
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and then reused. Binding and EventBus registration run on
        // every call, because onDestroyView undoes both, and initView runs on every call too.
        if (mView == null) {
            mView = inflater.inflate(R.layout.item_recyclerview, container, false);
        }
        unbinder = ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        initView();

        return mView;
    }

    /**
     * initData sends the request before the adapter is created. The response callback arrives
     * asynchronously, which is what lets it use the adapter and list set up below.
     */
    private void initView() {
        initData();
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FragmentSearchTotalAdapter(getContext(), datas);
        searchRecyclerview.useDefaultLoadMore();
        // Marks the list as non-empty with more to come, so the load-more footer is active before
        // the first response arrives.
        searchRecyclerview.loadMoreFinish(false, true);
        searchRecyclerview.setLoadMoreListener(mLoadMoreListener);
        searchRecyclerview.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoActivity.class);
                // position indexes datas directly, relying on the adapter showing datas in the
                // same order.
                intent.putExtra("id",datas.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
    }

    private void initData() {
        // Each initView gets a fresh list, which the new adapter then wraps.
        datas = new ArrayList<>();
        getData("1");
    }


    /**
     * With flag "1" the rows are cleared on success before new ones are added; with flag "2" they
     * are kept. The request always uses the current pageNo, type and priceType.
     */
    private void getData(String flag) {
        OkHttpUtils
                .post()
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "1")
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("secondClass", "2")
                .addParams("priceType", priceType)
                .addParams("most", type)   //0-最新,1-最热
                .url(Url.findSubjectListApp)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the exception text is shown and load-more stays open, so the
                        // next scroll retries the same page.
                        BToast.normal(getContext()).text(e.toString()).show();
                        searchRecyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response may contain the HTML entity for ü, which is turned into the
                        // character before JSON parsing.
                        response = response.replaceAll("&uuml;", "ü");
                        ChildRecommendBean bean = new Gson().fromJson(response, ChildRecommendBean.class);
                        // An error code of "1" marks success.
                        if (bean.getErrorCode().equals("1")) {
                            // An error code other than "1" leaves the list unchanged and lets the
                            // next scroll ask again. An empty page ends load-more.
                            if (flag.equals("1")) {
                                datas.clear();
                            }
                            if (bean.getBody().getPage().getList().size() > 0) {

                                List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();

                                //判断list是否还有数据
                                boolean isEmpty = list == null || list.size() == 0;
                                //判断总页数与页码
                                boolean hasMore;
                                // Worked case: with totalPage 3, pageNo 1 becomes 2 and more is
                                // reported; at pageNo 3 it stays 3 and the footer shows no more
                                // data.
                                if (pageNo >= bean.getBody().getPage().getTotalPage()) {
                                    hasMore = false;
                                } else {
                                    pageNo++;
                                    hasMore = true;
                                }
                                searchRecyclerview.loadMoreFinish(isEmpty, hasMore);
                            } else {
                                // Refreshes anyway so a list cleared by a reload redraws empty,
                                // then stops load-more.
                                adapter.notifyDataSetChanged();
                                searchRecyclerview.loadMoreFinish(datas.isEmpty(), false);
                            }
                        } else {
                            searchRecyclerview.loadMoreFinish(datas.isEmpty(), true);
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier eventBusCarrier) {
        // The carrier's object must be a String: another type fails the cast, and null fails at
        // equals.
        String object = (String) eventBusCarrier.getObject();
        // An unrecognized string leaves both filters unchanged but still reloads. Newest and
        // hottest show all prices again.
        if (object.equals("最新")) {
            type = "0";
            priceType = "0";
        } else if (object.equals("最热")) {
            type = "1";
            priceType = "0";
        } else if (object.equals("免费")) {
            priceType = "1";
        }
        // Filters change which rows exist, so paging starts over, and flag "1" replaces the list
        // on success.
        pageNo = 1;
        getData("1");
    }
    /**
     * Undoes onCreateView. The reused view must leave its old parent before it can be returned
     * again, the binding nulls searchRecyclerview, and unregistering lets the next onCreateView
     * register without EventBus rejecting a duplicate subscriber.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup)mView.getParent()).removeView(mView);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
