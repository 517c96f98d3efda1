/*
 * Shows the user's score total and a paged list of score records. initView sets up the title bar
 * and a SwipeRecyclerView whose adapter shares datas. initData and every load-more event call
 * getScore, which posts the current pageNo, appends the returned records and rewrites the total
 * text. A successful response advances pageNo and decides whether more loading is allowed. A
 * failed response with errorCode "0" clears the stored login and returns to LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.MyScoreListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ScoreBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的积分
 */
public class MyScoreActivity extends baseActivity {


    @BindView(R.id.my_score_text)
    TextView myScoreText;
    @BindView(R.id.my_score_list)
    SwipeRecyclerView myScoreList;
    MyScoreListAdapter myScoreListAdapter;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Shared with MyScoreListAdapter; records are appended page by page.
     */
    List<ScoreBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Page to request next, counted from 1; only a successful response increments it.
     */
    int pageNo=1;

    @Override
    protected void initData() {
        // Loads page 1 together with the score total; later pages come from mLoadMoreListener.
        getScore();
    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        myScoreList.setLayoutManager(new LinearLayoutManager(this));
        myScoreList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {

            }
        });
        myScoreList.useDefaultLoadMore();
        // Arms load-more at the start (not empty, more to come), so scrolling to the end triggers
        // getScore.
        myScoreList.loadMoreFinish(false, true);
        myScoreList.setLoadMoreListener(mLoadMoreListener);
        myScoreListAdapter = new MyScoreListAdapter(mContext, datas);
        myScoreList.setAdapter(myScoreListAdapter);
    }

    /**
     * 加载更多的监听。
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Fetches page pageNo, which getScore advances on success.
            getScore();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three @BindView fields that initView and the response callback use.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_score;
    }


    private void getScore() {
        // Posts the token from the base activity, pageNo and a fixed page size of 10.
        OkHttpUtils.post().url(Url.MyList)
                .addParams("token", token)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(MyScoreActivity.this.mContext).text(e.toString()).show();
                        // pageNo is unchanged here, so re-arming load-more makes the next scroll
                        // retry the same page.
                        myScoreList.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ScoreBean bean = new Gson().fromJson(response, ScoreBean.class);
                        if (bean.isSuccess()) {
                            List<ScoreBean.BodyBean.PageBean.ListBean> list = bean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            myScoreListAdapter.notifyDataSetChanged();
                            // The total is rewritten from every page's response; appending ""
                            // turns the value into text for setText.
                            myScoreText.setText(bean.getBody().getScore()+"");
                            pageNo++;
                            boolean isNoMore = list == null || list.size() == 0;
                            // Both tests must pass: with totalPage 2, finishing page 2 sets pageNo
                            // to 3 and 3 <= 2 is false; with totalPage 0 the second test is false
                            // as well, so load-more stops.
                            boolean hasNextPage = pageNo <= bean.getBody().getPage().getTotalPage()&&bean.getBody().getPage().getTotalPage()!=0 ? true : false;
                            myScoreList.loadMoreFinish(isNoMore, hasNextPage);//本页数据是否为空，是否有下页数据
                        } else {
                            // errorCode "0" clears the isLogin flag and token, finishes all
                            // tracked activities and opens LoginActivity; other failures only show
                            // the server message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(MyScoreActivity.this.mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(MyScoreActivity.this.mContext, "isLogin", false);
                                SPUtils.putString(MyScoreActivity.this.mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(MyScoreActivity.this.mContext, LoginActivity.class));
                            } else {
                                BToast.normal(MyScoreActivity.this.mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });
    }
}
