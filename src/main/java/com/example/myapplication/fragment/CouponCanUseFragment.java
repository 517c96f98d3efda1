/*
 * Shows a paged list of coupons that the server returns for status "1". Each page is fetched by a
 * POST to Url.myControllerList with the session token. onCreateView binds the view, initView wires
 * a SwipeRecyclerView with load-more to an adapter over the shared datas list, and getData
 * requests page pageNo. Each successful response appends items, advances pageNo and tells the list
 * whether more pages remain, and reaching the end of the list calls getData again. A response with
 * error code "0" clears the stored login and opens LoginActivity.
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

public class CouponCanUseFragment extends Fragment {
    private Unbinder unbinder;
    private View mView;
    @BindView(R.id.fg_list)
    SwipeRecyclerView fgList;
    CouponListAdapter adapter;
    /**
     * The adapter holds this same list, so items appended here show up after notifyDataSetChanged.
     * Because datas and pageNo are fields, they survive view re-creation: a later onCreateView
     * builds a new adapter over the items already loaded and requests the page after the last one
     * fetched.
     */
    List<CouponBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * One-based number of the next page to request; it grows only after a successful response.
     */
    private int pageNo = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates. Later calls reuse mView and bind it again, since
        // onDestroyView released the previous binding.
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
        fgList.useDefaultLoadMore();
        // Reports the list as not empty with more to load, so load-more is active before the first
        // response arrives.
        fgList.loadMoreFinish(false, true);
        fgList.setLoadMoreListener(mLoadMoreListener);

        adapter = new CouponListAdapter(getContext(), datas);

        fgList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });

        fgList.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs when the user scrolls to the end of the list, so each scroll-end request fetches the
     * page after the last successful one.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    private void getData() {

        // Pages hold 10 items, and status "1" is what sets this list apart from the out-of-date
        // list, which sends "3".
        OkHttpUtils.post()
                .url(Url.myControllerList)
                .addParams("token", baseActivity.token)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                .addParams("status", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(getContext()).text(e.toString()).show();
                        if (fgList != null) {
                            fgList.loadMoreFinish(false, true);
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // fgList becomes null once onDestroyView unbinds, so a response that
                        // arrives after the view is gone is dropped and pageNo stays the same.
                        if (fgList == null || getContext() == null) {
                            return;
                        }
                        CouponBean couponBean = new Gson().fromJson(response, CouponBean.class);
                        if (couponBean.isSuccess()) {
                            List<CouponBean.BodyBean.PageBean.ListBean> dataListTemp = couponBean.getBody().getPage().getList();
                            if (dataListTemp != null && dataListTemp.size() > 0) {
                                datas.addAll(dataListTemp);
                                adapter.notifyDataSetChanged();
                            }
                            // This runs even when the page came back empty, so an empty page still
                            // moves the request on to the next page.
                            pageNo++;

                            // more pages remain while pageNo has not passed the total page count
                            boolean isEmpty = dataListTemp == null || dataListTemp.size() == 0;
                            // For example, with totalPage 3, loading page 3 raises pageNo to 4,
                            // and 4 <= 3 is false, so load-more stops.
                            boolean hasMore = pageNo <= couponBean.getBody().getPage().getTotalPage();
                            fgList.loadMoreFinish(isEmpty, hasMore);


                        } else if (couponBean.getErrorCode().equals("0")) {
                            BToast.normal(getContext())
                                    .text(couponBean.getMsg())
                                    .show();
                            SPUtils.putBoolean(getContext(), "isLogin", false);
                            SPUtils.putString(getContext(), "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(getContext(), LoginActivity.class));

                        } else {
                            // Any other failure shows the server message and leaves pageNo
                            // unchanged, so the next scroll asks for the same page again.
                            BToast.normal(getContext()).text(couponBean.getMsg()).show();
                            // Keeps load-more enabled so the user can retry by scrolling again.
                            fgList.loadMoreFinish(false, true);
                        }


                    }


                });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // detach the cached view from its parent so it can be reused
        ((ViewGroup) mView.getParent()).removeView(mView);
        // Sets fgList back to null, which the null checks in the network callbacks rely on.
        unbinder.unbind();
    }
}
