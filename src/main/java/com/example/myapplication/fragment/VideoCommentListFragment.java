/*
 * Shows a paged list of comments for one subject, identified by the "id" argument that newInstance
 * stores. The view is inflated once and kept, and every onCreateView fetches the page in pageNo
 * through getData. Each response appends comments and moves pageNo on until totalPage is reached.
 * While its view exists the fragment listens on the default EventBus, and any EventBusCarrier
 * empties the list and reloads from page 1. A failure with error code "0" clears the stored login
 * and opens LoginActivity.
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

import com.bravin.btoast.BToast;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.adapter.CommentListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CommentListBean;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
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

/**
 * 课程评价
 */

public class VideoCommentListFragment extends Fragment {
    private View mView;

    private CommentListAdapter adapter;
    /**
     * Backing list for the adapter; getData appends to it and clears it only when page 1 answers.
     */
    private List<CommentListBean.BodyBean.PageBean.ListBean> listBeans = new ArrayList<>();
    private SwipeRecyclerView swipeRecyclerView;
    String id = "";
    int pageNo = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");           //获取传过来的数据
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_video_lesson_comment, container, false);
            EventBus.getDefault().register(this);
            swipeRecyclerView = mView.findViewById(R.id.recyclerview);
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            swipeRecyclerView.useDefaultLoadMore();
            swipeRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getData();
                }
            });
            // The adapter receives id as already set in onCreate, from the same arguments that are
            // read again below.
            adapter = new CommentListAdapter(getContext(), listBeans, id);
            swipeRecyclerView.setAdapter(adapter);
            Bundle arguments = getArguments();
            if (arguments != null)
                id = arguments.getString("id");

        }
        // The first inflation registers above, so this check only registers again when a kept view
        // returns after onDestroyView unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getData();
        return mView;
    }

    public static VideoCommentListFragment newInstance(String id) {
        VideoCommentListFragment fragment = new VideoCommentListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);            //传递数据
        fragment.setArguments(args);
        return fragment;
    }

    private void getData() {
        // Here the page number travels as currCount. The page size is fixed at 10. An answer for
        // page 1 replaces the list, so two page-1 requests in flight show each comment once.
        final int page = pageNo;
        OkHttpUtils.post().url(Url.findComList).addParams("token", baseActivity.token).addParams("subId", id)
                .addParams("currCount", page + "")
                .addParams("pageSize", "10").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request shows its message in the load-more footer; pageNo is unchanged,
                // so a retry asks for the same page.
                swipeRecyclerView.loadMoreError(0, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {

                Gson gson = new Gson();
                CommentListBean commentListBean = gson.fromJson(response, CommentListBean.class);
                // An unsuccessful response is handled like an empty page, so both go to the else
                // branch below.
                List<CommentListBean.BodyBean.PageBean.ListBean> list = commentListBean.isSuccess() ? commentListBean.getBody().getPage().getList() : null;
                if (list != null && list.size() > 0) {
                    if (page == 1) listBeans.clear();
                    pageNo = page;
                    listBeans.addAll(list);
                    adapter.notifyDataSetChanged();


                    // In this branch list is non-empty, so isEmpty is false here.
                    boolean isEmpty = list == null || list.size() == 0;
                    boolean continued;
                    // pageNo stays on the last page once totalPage is reached and otherwise points
                    // to the next one. With totalPage 2, page 1 leaves pageNo 2 and load-more on;
                    // page 2 leaves pageNo 2 and turns load-more off.
                    if (pageNo == commentListBean.getBody().getPage().getTotalPage()) {
                        continued = false;
                    } else {
                        continued = true;
                        pageNo++;
                    }
                    swipeRecyclerView.loadMoreFinish(isEmpty, continued);
                } else {
                    // Reached for an unsuccessful answer and also for a successful one with an
                    // empty list; error code "0" logs the user out, any other code just shows the
                    // message.
                    if (commentListBean.getErrorCode().equals("0")){
                        BToast.normal(getContext()).text(commentListBean.getMsg()).show();
                        SPUtils.putBoolean(getContext(), "isLogin", false);
                        SPUtils.putString(getContext(), "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    } else
                    BToast.normal(getContext()).text(commentListBean.getMsg()).show();
                }
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusCarrier carrier) {
        // Runs for any EventBusCarrier on the default bus, whatever its event type, including the
        // one VideoCoursewareListFragment.getUrl posts when a video address arrives.
        listBeans.clear();
        adapter.notifyDataSetChanged();
        pageNo = 1;
        getData();
    }

    @Override
    public void onDestroyView() {
        // The kept view is detached from its container for reuse, and no events arrive until
        // onCreateView registers again.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
        EventBus.getDefault().unregister(this);
    }
}
