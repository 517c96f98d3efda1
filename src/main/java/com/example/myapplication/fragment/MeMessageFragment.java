/*
 * Shows the signed-in user's messages in a swipe list that grows page by page. The first page
 * loads when the view is built, the load-more footer asks for the next page, and pull-to-refresh
 * empties the list and starts again at page 1. All three paths call getData. getData posts the
 * token and current page number, appends the returned rows, advances pageNo only on success, and
 * tells the list whether more pages remain. An errorCode of "0" is treated as a lost login.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravin.btoast.BToast;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.adapter.MeMessageAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.MeMessage;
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

/**
 * 我的消息: the user's own messages, ten a page, pull to refresh.
 */
public class MeMessageFragment extends Fragment {
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeRecyclerView messageMeList;
    private MeMessageAdapter messageAdapter;
    private List<MeMessage.BodyBean.PageBean.ListBean> messageList = new ArrayList<>();
    private View mView;
    //当前页
    private int pageNo = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated and loaded once; a recreated view returns the retained one.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_message_me, container, false);
            mRefreshLayout = mView.findViewById(R.id.message_me_refresh);
            messageMeList = mView.findViewById(R.id.message_me_list);
            messageAdapter = new MeMessageAdapter(getContext(), messageList);
            messageMeList.setLayoutManager(new LinearLayoutManager(getContext()));
            messageMeList.useDefaultLoadMore();
            // Sets the footer's starting state to not empty with more to come, so reaching the end
            // of the list can trigger mLoadMoreListener.
            messageMeList.loadMoreFinish(false, true);
            messageMeList.setLoadMoreListener(mLoadMoreListener);
            mRefreshLayout.setOnRefreshListener(mRefreshListener);
            messageMeList.setAdapter(messageAdapter);
            getData();
        }
        return mView;
    }

    /**
     * 获取数据
     */
    private void getData() {
        OkHttpUtils.post().url(Url.userMessageList)
                .addParams("token", baseActivity.token)
                .addParams("pageNo", String.valueOf(pageNo))
                .addParams("pageSize", "10")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Error handling uses the same flags as setup, which keeps load-more open. pageNo
                // is unchanged, so the next scroll retries the page that failed.
                mRefreshLayout.setRefreshing(false);
                BToast.normal(getContext()).text(e.toString()).show();
                messageMeList.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("我的消息", "onResponse: " + response);
                mRefreshLayout.setRefreshing(false);
                MeMessage meMessage = new Gson().fromJson(response, MeMessage.class);
                if (meMessage.isSuccess()) {
                    // Relies on body and page being present whenever success is true.
                    List<MeMessage.BodyBean.PageBean.ListBean> list = meMessage.getBody().getPage().getList();
                    if (list != null) {
                        messageList.addAll(list);
                    }
                    messageAdapter.notifyDataSetChanged();
                    // Advanced only here, after a successful reply, so pageNo names the next page
                    // to fetch.
                    pageNo++;
                    //是否为空
                    boolean isEmpty = list == null || list.size() == 0;
                    //是否继续
                    boolean continued = pageNo <= meMessage.getBody().getPage().getTotalPage();
                    // Example: with totalPage 3, loading page 3 makes pageNo 4; 4 <= 3 is false,
                    // so the footer stops. An empty first page with totalPage 0 gives isEmpty true
                    // and continued false.
                    messageMeList.loadMoreFinish(isEmpty, continued);
                } else if (meMessage.getErrorCode().equals("0")) {
                    // errorCode "0" means the session is gone. The stored flag and token are
                    // cleared before every activity is closed and the login screen is opened, so
                    // login starts from a signed-out state.
                    BToast.normal(getContext()).text(meMessage.getMsg()).show();
                    SPUtils.putBoolean(getContext(), "isLogin", false);
                    SPUtils.putString(getContext(), "token", "");
                    ActivityManager.ins().finishAllActivity();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    BToast.normal(getContext()).text(meMessage.getMsg()).show();
                }
            }
        });
    }

    //刷新监听器
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The rows are cleared and shown empty first, and pageNo is reset before fetching.
            // Without the reset, a refresh would append the next page instead of page 1.
            messageList.clear();
            messageAdapter.notifyDataSetChanged();
            pageNo = 1;
            getData();
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Fetches the page pageNo holds, which the last successful reply already advanced.
            getData();
        }
    };

    @Override
    public void onDestroyView() {
        // Detaches the retained view so the next onCreateView can return it again.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }
}
