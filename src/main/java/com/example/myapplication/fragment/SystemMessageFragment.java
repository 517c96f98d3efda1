/*
 * Shows system messages in a pull-to-refresh list loaded 10 at a time, and opens VideoActivity for
 * a tapped message. onCreateView binds views with ButterKnife and calls initView, which builds the
 * adapter over messageList, wires the refresh and load-more listeners and requests the current
 * page. getData appends each returned page to messageList and advances pageNo, while
 * pull-to-refresh empties the list and restarts at page 1. A failure answer with error code "0"
 * clears the stored login and opens LoginActivity.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.VideoActivity;
import com.example.myapplication.adapter.MessageAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.SysMessage;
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
import java.util.List;

import okhttp3.Call;

/**
 * 系统信息
 */
public class SystemMessageFragment extends Fragment {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.message_system_list)
    SwipeRecyclerView messageSystemList;

    /**
     * Backing list of the adapter; pages are appended to it and only pull-to-refresh empties it,
     * so adapter positions index into it.
     */
    private List<SysMessage.BodyBean.PageBean.ListBean> messageList;

    private MessageAdapter messageAdapter;

    private View mView;
    private Unbinder unbinder;

    /**
     * Latest page from the server; its entries are also added to messageList, so clearing this
     * list does not remove rows already shown.
     */
    List<SysMessage.BodyBean.PageBean.ListBean> list = new ArrayList<>();
    //当前页
    private int pageNo = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated only once per fragment instance. Later onCreateView calls reuse the
        // retained mView and bind its views again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_message_system, container, false);
        }
        // Binding repeats on each onCreateView because onDestroyView unbinds and nulls the bound
        // fields while mView is kept.
        unbinder = ButterKnife.bind(this, mView);

        initView();

        return mView;
    }

    private void initView() {
        // A new list and adapter are made each time the view is built, and the final getData asks
        // for whatever pageNo holds.
        messageList = new ArrayList<>();
        messageAdapter = new MessageAdapter(getContext(), messageList);
        //线性布局
        messageSystemList.setLayoutManager(new LinearLayoutManager(getContext()));
        //使用默认的上拉加载更多
        messageSystemList.useDefaultLoadMore();
        // Reports data present and more to come, so the footer accepts a load-more before any
        // response arrives.
        messageSystemList.loadMoreFinish(false, true);
        //设置上拉加载更多监听器
        messageSystemList.setLoadMoreListener(mLoadMoreListener);
        //设置刷新监听器
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        //设置适配器
        messageSystemList.setAdapter(messageAdapter);

        messageAdapter.setItemClickListener(new OnRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent = new Intent(getContext(), VideoActivity.class);
                // Position indexes messageList, the same list the adapter was built over.
                intent.putExtra("id", messageList.get(position).getSubjectId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClickListener(View view, int position) {

            }
        });

        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取数据
     */
    private void getData() {
        OkHttpUtils.post().url(Url.sysMessageList).addParams("token", baseActivity.token).addParams("pageNo", String.valueOf(pageNo)).addParams("pageSize", "10").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the exception text is shown, the spinner stops and
                // load-more stays on with pageNo unchanged, so the next pull asks for the same
                // page.
                BToast.normal(getContext()).text(e.toString()).show();
                messageAdapter.notifyDataSetChanged();
                mRefreshLayout.setRefreshing(false);
                messageSystemList.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("系统消息", "onResponse: " + response.toString());
                Gson gson = new Gson();
                SysMessage sysMessage = gson.fromJson(response, SysMessage.class);
                if (sysMessage.isSuccess()) {
                    if (list != null) {
                        list.clear();
                    }
                    list = sysMessage.getBody().getPage().getList();
                    if (list != null) {
                        messageList.addAll(list);
                    }
                    messageAdapter.notifyDataSetChanged();
                    mRefreshLayout.setRefreshing(false);

                    // Once advanced, pageNo names the next page. With totalPage 3, loading page 2
                    // leaves pageNo 3 and 3 <= 3 keeps load-more on; loading page 3 leaves 4,
                    // which turns it off.
                    pageNo++;
                    //是否为空
                    boolean isEmpty = list == null || list.size() == 0;
                    //是否继续
                    boolean continued = pageNo <= sysMessage.getBody().getPage().getTotalPage();
                    messageSystemList.loadMoreFinish(isEmpty, continued);
                } else {
                    messageAdapter.notifyDataSetChanged();
                    mRefreshLayout.setRefreshing(false);
                    // Error code "0" resets isLogin and token in SPUtils before handing off to
                    // LoginActivity; other codes only show the server message.
                    if (sysMessage.getErrorCode().equals("0")) {
                        BToast.normal(getContext()).text(sysMessage.getMsg()).show();
                        SPUtils.putBoolean(getContext(), "isLogin", false);
                        SPUtils.putString(getContext(), "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    } else
                        BToast.normal(getContext()).text(sysMessage.getMsg()).show();
                }
            }
        });
    }

    //刷新监听器
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Emptying the list and resetting pageNo before the request makes the refresh rebuild
            // from page 1 instead of appending to old rows.
            messageList.clear();
            pageNo = 1;
            getData();
        }
    };

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getData();
        }
    };

    @Override
    public void onDestroyView() {
        // Detaching the kept mView from its old container lets onCreateView return it again;
        // unbinding then nulls the bound fields until the next bind.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
        unbinder.unbind();
    }
}
