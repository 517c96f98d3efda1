/*
 * Shows a paged list fetched from Url.findSubjectListApp with secondClass "1", and opens
 * VideoActivity with the id of the tapped item. The view is inflated once and kept. Each
 * onCreateView binds it, registers with EventBus, and through initView builds a new list and
 * adapter and asks for page 1. getData posts pageNo, priceType and type, and its callback replaces
 * or extends datas, moves pageNo forward and sets the load-more state. handleEvent switches
 * filters from EventBus text and reloads, and onDestroyView detaches the kept view and undoes the
 * binding and registration.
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

public class SpeechSearchTwoMinutesFragment extends Fragment {
    private View mView;
    private Unbinder unbinder;
    private ArrayList<ChildRecommendBean.BodyBean.PageBean.ListBean> datas;
    /**
     * Backing list handed to the adapter. The callbacks change it in place and then call
     * notifyDataSetChanged, and item clicks read ids from it by position.
     */
    private FragmentSearchTotalAdapter adapter;
    /**
     * Sent as the "most" parameter; handleEvent sets "0" for newest and "1" for hottest.
     */
    private String type = "0";
    /**
     * Sent as "priceType"; it becomes "1" after the free filter and goes back to "0" after newest
     * or hottest.
     */
    private String priceType = "0";
    private String flag = "1";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only while mView is null. Binding and EventBus registration run on
        // every call, because onDestroyView undoes both.
        if (mView == null) {
            mView = inflater.inflate(R.layout.item_recyclerview, container, false);
        }
        unbinder = ButterKnife.bind(this, mView);
        EventBus.getDefault().register(this);
        // Runs on every call, so each view cycle gets a new list and adapter and a fresh page-1
        // request.
        initView();
        return mView;
    }

    @BindView(R.id.search_recyclerview)
    SwipeRecyclerView searchRecyclerview;
    /**
     * Next page to request. It starts at 1, handleEvent resets it to 1, and it goes up by one
     * after each successful page while pages remain.
     */
    private int pageNo = 1;
    /**
     * Scrolling to the end requests the current pageNo with tag "2", which appends to datas
     * instead of replacing it.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() { // 加载更多。
        @Override
        public void onLoadMore() {
            getData("2");
        }
    };

    private void initView() {
        // initData runs first so that datas exists before it is handed to the adapter below.
        initData();
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FragmentSearchTotalAdapter(getContext(), datas);
        searchRecyclerview.useDefaultLoadMore();
        // Sets the list to not empty with more pages before the first reply, so load-more works
        // from the start.
        searchRecyclerview.loadMoreFinish(false, true);
        searchRecyclerview.setLoadMoreListener(mLoadMoreListener);
        searchRecyclerview.setAdapter(adapter);
        adapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), VideoActivity.class);
                // The position indexes datas directly, so the list and the adapter must stay in
                // step.
                intent.putExtra("id", datas.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });
    }

    private void initData() {
        // Creates a new empty list and starts the first-page request with tag "1", which clears
        // datas when its reply lands.
        datas = new ArrayList<>();
        getData("1");
    }

    /**
     * getObject() must be a non-null String or the cast or equals throws. Other text keeps the
     * filters but still reloads. Newest and hottest show all prices again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier event) {
        String msg = (String) event.getObject();
        if (msg.equals("最新")) {
            type = "0";
            priceType = "0";
        } else if (msg.equals("最热")) {
            type = "1";
            priceType = "0";
        } else if (msg.equals("免费")) {
            priceType = "1";
        }
        // pageNo goes back to 1, so this reload asks for the first page.
        pageNo = 1;
        // The old items stay on screen until this reply arrives, because datas is cleared only
        // inside onResponse.
        getData("1");
    }

    /**
     * Tag "1" replaces the list with the returned page, and any other tag appends to it.
     */
    private void getData(String tag) {
        OkHttpUtils.post()
                .addParams("token", baseActivity.token)
                .addParams("firstClass", "1")
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .addParams("secondClass", "1")    //2分钟
                .addParams("priceType", priceType)
                .addParams("most", type)
                .url(Url.findSubjectListApp).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.normal(getContext())
                                .text(e.toString())
                                .show();
                        // Keeps hasMore true, so the next scroll retries the same pageNo, which
                        // only advances on success.
                        searchRecyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Turns the HTML entity &uuml; into the letter ü before Gson parses the
                        // JSON.
                        response = response.replaceAll("&uuml;", "ü");
                        ChildRecommendBean childRecommendBean = new Gson().fromJson(response, ChildRecommendBean.class);
                        // Only errorCode "1" fills the list; other codes let the next scroll ask
                        // again. An empty page ends load-more.
                        if (childRecommendBean.getErrorCode().equals("1")) {
                            // The clear comes before the size check, so a reload that returns no
                            // items empties the list.
                            if (tag.equals("1")) {
                                datas.clear();
                            }
                            if (childRecommendBean.getBody().getPage().getList().size() > 0) {
                                List<ChildRecommendBean.BodyBean.PageBean.ListBean> list = childRecommendBean.getBody().getPage().getList();
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                // In this branch list has at least one item, so itemCount is its
                                // size and the first loadMoreFinish argument is false.
                                int itemCount = list == null || list.size() == 0 ? 0 : list.size();
                                boolean loadMore;
                                // With totalPage 3, page 1 loads and pageNo becomes 2, and two
                                // scrolls fetch pages 2 and 3. At pageNo 3 the check 3 >= 3 turns
                                // load-more off and pageNo stays 3.
                                if (pageNo >= childRecommendBean.getBody().getPage().getTotalPage()) {
                                    loadMore = false;
                                } else {
                                    pageNo++;
                                    loadMore = true;
                                }
                                searchRecyclerview.loadMoreFinish(itemCount == 0, loadMore);
                            } else {
                                // Redraws so that a reload which returned nothing shows an empty
                                // list, then ends load-more.
                                adapter.notifyDataSetChanged();
                                searchRecyclerview.loadMoreFinish(datas.isEmpty(), false);
                            }

                        } else {
                            searchRecyclerview.loadMoreFinish(datas.isEmpty(), true);
                        }
                    }

                });
    }

    /**
     * mView outlives this method, so it is taken off its parent here and onCreateView can return
     * the same instance later. Android throws when a view that still has a parent is added to
     * another container.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
        unbinder.unbind();
        // Pairs with the register made in every onCreateView, so the next cycle's register is not
        // a duplicate.
        EventBus.getDefault().unregister(this);
    }

}
