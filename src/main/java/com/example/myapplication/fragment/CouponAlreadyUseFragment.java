/*
 * Shows a paged list of coupons fetched from Url.myControllerList with status 2, ten rows per
 * page, in a SwipeRecyclerView whose load-more footer asks for the next page. onCreateView binds
 * the view, sets up the list and starts the first request. Each successful response appends its
 * rows to the datas list shared with CouponListAdapter and advances pageNo. A failed response with
 * error code "0" clears the stored login values and opens LoginActivity. onDestroyView detaches
 * the cached view and unbinds it, which nulls fgList so late callbacks stop touching the list.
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
import com.example.myapplication.adapter.CouponListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CouponBean;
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

public class CouponAlreadyUseFragment extends Fragment {

    private Unbinder unbinder;
    /**
     * Rows of every page loaded so far; the adapter is built over this same list, so appending and
     * then notifying is enough to show new rows.
     */
    List<CouponBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    CouponListAdapter adapter;
    /**
     * One-based number of the next page to request; it only grows, by one after each successful
     * response.
     */
    private int pageNo = 1;
    private View mView;
    @BindView(R.id.fg_list)
    SwipeRecyclerView fgList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so inflating happens only on the first call. Later calls
        // reuse mView and bind it again; initView and getData still run on every call.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_recent_activity, container, false);
        }
        unbinder = ButterKnife.bind(this, mView);
        initView();
        getData();
        return mView;
    }

    private void initView() {
        fgList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Marks the list as not empty and as having more pages, so the default footer stays ready
        // to call mLoadMoreListener.
        fgList.useDefaultLoadMore();
        fgList.loadMoreFinish(false, true);
        fgList.setLoadMoreListener(mLoadMoreListener);
        adapter = new CouponListAdapter(getContext(), datas);
        fgList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        fgList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        // Reuses getData, which reads pageNo at call time, so the page requested is whatever the
        // last successful response left it at.
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    private void getData() {
        OkHttpUtils.post()
                .url(Url.myControllerList)
                .addParams("token", baseActivity.token)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                .addParams("status", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(CouponAlreadyUseFragment.this.getContext()).text(e.toString()).show();
                        // fgList is null once the view has been unbound; keeping hasMore true lets
                        // the user retry by reaching the footer again.
                        if (fgList != null) {
                            fgList.loadMoreFinish(false, true);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Skips responses that arrive after onDestroyView has nulled fgList or
                        // after the fragment has lost its context.
                        if (fgList == null || CouponAlreadyUseFragment.this.getContext() == null) {
                            return;
                        }
                        CouponBean bean = new Gson().fromJson(response, CouponBean.class);
                        if (bean.isSuccess()) {
                            List<CouponBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null && list.size() > 0) {
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                            // hasMore compares the advanced pageNo with totalPage. With totalPage
                            // 3, the third successful load moves pageNo from 3 to 4; since 4 <= 3
                            // fails, the footer stops asking.
                            pageNo++;
                            boolean hasMore;
                            // An empty page still advances pageNo; isEmpty tells the footer that
                            // this page brought no rows.
                            boolean isEmpty = list == null || list.size() == 0;
                            if (pageNo <= bean.getBody().getPage().getTotalPage()) {
                                hasMore = true;
                            } else {
                                hasMore = false;
                            }
                            fgList.loadMoreFinish(isEmpty, hasMore);

                        } else {
                            // Error code "0" sets isLogin to false and token to "" in preferences,
                            // calls ActivityManager's finishAllActivity and starts LoginActivity;
                            // this branch leaves the footer state unchanged.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(CouponAlreadyUseFragment.this.getContext()).text(bean.getMsg()).show();
                                SPUtils.putBoolean(CouponAlreadyUseFragment.this.getContext(), "isLogin", false);
                                SPUtils.putString(CouponAlreadyUseFragment.this.getContext(), "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(CouponAlreadyUseFragment.this.getContext(), LoginActivity.class));
                            } else {
                                BToast.normal(CouponAlreadyUseFragment.this.getContext()).text(bean.getMsg()).show();
                                // Other failures keep hasMore true, so the next footer trigger
                                // retries the same pageNo.
                                fgList.loadMoreFinish(false, true);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The cached mView must leave its parent here, because Android throws when a view that
        // still has a parent is added to another container, which reusing mView in the next
        // onCreateView would cause; unbind then nulls fgList.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
        unbinder.unbind();
    }
}
