/*
 * Shows the user's paged history list for one of four tabs and lets the user clear it. The tab
 * comes from the "flag" intent extra at start and from taps on the four tab layouts. Each choice
 * restyles the tabs, empties datas and sets subType to "1" through "4"; tab taps also reset pageNo
 * to 1. getHistoryList then posts token, pageNo, pageSize and subType to Url.Mylist, appends each
 * successful page to datas and advances pageNo, and the list's load-more trigger calls it again
 * for the next page. The title bar's right button asks for confirmation, then deleteHistory asks
 * the server to clear the current subType.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.HistoryListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.HistoryBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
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
 * Relies on mContext, token and TAG from baseActivity, and on initLayoutId naming the layout that
 * holds every bound view below.
 */
public class HistoryActivity extends baseActivity {
    /**
     * These views are assigned by HistoryActivity_ViewBinding when ButterKnife.bind runs. Each tab
     * is a text, an underline view and a clickable layout.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.history_tv_speech)
    TextView historyTvSpeech;
    @BindView(R.id.history_line_speech)
    View historyLineSpeech;
    @BindView(R.id.history_rel_speech)
    RelativeLayout historyRelSpeech;
    @BindView(R.id.history_tv_child)
    TextView historyTvChild;
    @BindView(R.id.history_line_child)
    View historyLineChild;
    @BindView(R.id.history_rel_child)
    RelativeLayout historyRelChild;
    @BindView(R.id.history_tv_edu)
    TextView historyTvEdu;
    @BindView(R.id.history_line_edu)
    View historyLineEdu;
    @BindView(R.id.history_rel_edu)
    RelativeLayout historyRelEdu;
    @BindView(R.id.history_tv_wei)
    TextView historyTvWei;
    @BindView(R.id.history_line_wei)
    View historyLineWei;
    @BindView(R.id.history_rel_wei)
    RelativeLayout historyRelWei;
    @BindView(R.id.history_list)
    SwipeRecyclerView historyList;
    HistoryListAdapter adapter;
    /**
     * Passed to the adapter, and every change here is followed by notifyDataSetChanged. Item
     * clicks read from it by adapter position.
     */
    ArrayList<HistoryBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It advances only after a successful reply and goes
     * back to 1 on tab clicks.
     */
    int pageNo = 1;
    int pageSize = 10;
    /**
     * Category sent with both the list request and the clear request. Each request uses the value
     * held at the moment it is built.
     */
    String subType = "1";
    int flag=0;//0演讲，1亲子，2教育，3微辩论
    @Override
    protected int initLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler against the window's decor
        // view, the root the binding's one-argument constructor uses.
        ButterKnife.bind(this);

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
                // Records are cleared only after the user confirms. onCancel does nothing, so the
                // list stays as it is.
                DialogUtils.showClearDialog(mContext, true, new DialogUtils.onClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog) {
                        // Uses the tab selected at confirm time. The dialog closes right away,
                        // before the server replies.
                        deleteHistory();
                        dialog.dismiss();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });
            }
        });
        historyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryListAdapter(mContext, datas);
        historyList.useDefaultLoadMore();
        // Sets the load-more footer before any load: no empty-data flag, and more data expected,
        // so scrolling to the end can trigger a fetch.
        historyList.loadMoreFinish(false, true);
        // Each trigger requests pageNo, which the previous success has already advanced.
        historyList.setLoadMoreListener(mLoadMoreListener);
        historyList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent = new Intent();
                intent.setClass(mContext, VideoActivity.class);
                // adapterPosition indexes datas directly. The row's subId, not an id of its own,
                // is sent to VideoActivity as the "id" extra.
                intent.putExtra("id", datas.get(adapterPosition).getSubId());
                Log.e(TAG,"id: " + datas.get(adapterPosition).getSubId());
                startActivity(intent);
            }
        });
        historyList.setAdapter(adapter);
        //获取传过来的标签序号
        flag = getIntent().getIntExtra("flag", 0);
        // Mirrors the tab-click styling without resetting pageNo. A flag outside 0..3 matches no
        // branch, leaves the layout's default styling and keeps subType "1".
        if (flag ==0) {
            historyTvSpeech.setTextColor(getResources().getColor(R.color.toolbar));
            historyLineSpeech.setVisibility(View.VISIBLE);
            historyTvChild.setTextColor(getResources().getColor(R.color.gray68));
            historyLineChild.setVisibility(View.GONE);

            historyTvEdu.setTextColor(getResources().getColor(R.color.gray68));
            historyLineEdu.setVisibility(View.GONE);

            historyTvWei.setTextColor(getResources().getColor(R.color.gray68));
            historyLineWei.setVisibility(View.GONE);
            datas.clear();
            adapter.notifyDataSetChanged();
            subType = "1";
        } else  if (flag == 1) {
            historyTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
            historyLineSpeech.setVisibility(View.GONE);
            historyTvChild.setTextColor(getResources().getColor(R.color.toolbar));
            historyLineChild.setVisibility(View.VISIBLE);

            historyTvEdu.setTextColor(getResources().getColor(R.color.gray68));
            historyLineEdu.setVisibility(View.GONE);

            historyTvWei.setTextColor(getResources().getColor(R.color.gray68));
            historyLineWei.setVisibility(View.GONE);
            datas.clear();
            adapter.notifyDataSetChanged();
            subType = "2";
        } else if(flag == 2){
            historyTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
            historyLineSpeech.setVisibility(View.GONE);
            historyTvChild.setTextColor(getResources().getColor(R.color.gray68));
            historyLineChild.setVisibility(View.GONE);

            historyTvEdu.setTextColor(getResources().getColor(R.color.toolbar));
            historyLineEdu.setVisibility(View.VISIBLE);

            historyTvWei.setTextColor(getResources().getColor(R.color.gray68));
            historyLineWei.setVisibility(View.GONE);
            datas.clear();
            adapter.notifyDataSetChanged();
            subType = "3";
        } else if(flag ==3) {
            historyTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
            historyLineSpeech.setVisibility(View.GONE);
            historyTvChild.setTextColor(getResources().getColor(R.color.gray68));
            historyLineChild.setVisibility(View.GONE);

            historyTvEdu.setTextColor(getResources().getColor(R.color.gray68));
            historyLineEdu.setVisibility(View.GONE);

            historyTvWei.setTextColor(getResources().getColor(R.color.toolbar));
            historyLineWei.setVisibility(View.VISIBLE);
            datas.clear();
            adapter.notifyDataSetChanged();
            subType = "4";
        }
        // First fetch for the chosen tab. pageNo still holds its initial 1 here.
        getHistoryList();

    }

    @Override
    protected void initData() {

    }


    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            getHistoryList();
        }
    };

    /**
     * Each case highlights its own tab (toolbar color, underline visible), greys the other three,
     * empties the list and restarts paging.
     */
    @OnClick({R.id.history_rel_speech, R.id.history_rel_child, R.id.history_rel_edu, R.id.history_rel_wei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.history_rel_speech:
                historyTvSpeech.setTextColor(getResources().getColor(R.color.toolbar));
                historyLineSpeech.setVisibility(View.VISIBLE);
                historyTvChild.setTextColor(getResources().getColor(R.color.gray68));
                historyLineChild.setVisibility(View.GONE);

                historyTvEdu.setTextColor(getResources().getColor(R.color.gray68));
                historyLineEdu.setVisibility(View.GONE);

                historyTvWei.setTextColor(getResources().getColor(R.color.gray68));
                historyLineWei.setVisibility(View.GONE);
                datas.clear();
                adapter.notifyDataSetChanged();
                subType = "1";
                // Must come before getHistoryList, which reads pageNo when it builds the request.
                // The reset also makes any reply still in flight fail the check in onResponse.
                pageNo = 1;
                getHistoryList();
                break;
            case R.id.history_rel_child:
                historyTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
                historyLineSpeech.setVisibility(View.GONE);
                historyTvChild.setTextColor(getResources().getColor(R.color.toolbar));
                historyLineChild.setVisibility(View.VISIBLE);

                historyTvEdu.setTextColor(getResources().getColor(R.color.gray68));
                historyLineEdu.setVisibility(View.GONE);

                historyTvWei.setTextColor(getResources().getColor(R.color.gray68));
                historyLineWei.setVisibility(View.GONE);
                datas.clear();
                adapter.notifyDataSetChanged();
                subType = "2";
                pageNo = 1;
                getHistoryList();
                break;
            case R.id.history_rel_edu:
                historyTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
                historyLineSpeech.setVisibility(View.GONE);
                historyTvChild.setTextColor(getResources().getColor(R.color.gray68));
                historyLineChild.setVisibility(View.GONE);

                historyTvEdu.setTextColor(getResources().getColor(R.color.toolbar));
                historyLineEdu.setVisibility(View.VISIBLE);

                historyTvWei.setTextColor(getResources().getColor(R.color.gray68));
                historyLineWei.setVisibility(View.GONE);
                datas.clear();
                adapter.notifyDataSetChanged();
                subType = "3";
                pageNo = 1;
                getHistoryList();
                break;
            case R.id.history_rel_wei:
                historyTvSpeech.setTextColor(getResources().getColor(R.color.gray68));
                historyLineSpeech.setVisibility(View.GONE);
                historyTvChild.setTextColor(getResources().getColor(R.color.gray68));
                historyLineChild.setVisibility(View.GONE);

                historyTvEdu.setTextColor(getResources().getColor(R.color.gray68));
                historyLineEdu.setVisibility(View.GONE);

                historyTvWei.setTextColor(getResources().getColor(R.color.toolbar));
                historyLineWei.setVisibility(View.VISIBLE);
                datas.clear();
                adapter.notifyDataSetChanged();
                subType = "4";
                pageNo = 1;
                getHistoryList();
                break;
        }
    }

    //获取历史列表
    private void getHistoryList() {
        // Records which tab and page this request is for, so onResponse can compare them with the
        // fields when the reply arrives.
        final String requestSubType = subType;
        final int requestPageNo = pageNo;
        OkHttpUtils.post().url(Url.Mylist)
                .addParams("token",token)
                .addParams("pageNo",pageNo+"")
                .addParams("pageSize",pageSize+"")
                .addParams("subType",subType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
                // Leaves the footer ready to load again. pageNo is unchanged, so a retry asks for
                // the same page.
                historyList.loadMoreFinish(false, true);
            }

            @Override
            public void onResponse(String response, int id) {
                // Ignores replies for a tab or page that is no longer current. Example: page 2 of
                // subType "1" is in flight and the user taps the second tab, so subType becomes
                // "2" and pageNo 1; the reply for ("1", 2) no longer matches and is dropped.
                if (!requestSubType.equals(subType) || requestPageNo != pageNo) {
                    return;
                }
                HistoryBean historyBean = new Gson().fromJson(response,HistoryBean.class);
                if (historyBean.isSuccess()) {
                    Log.e(TAG,"onResponse: " + response);
                    List<HistoryBean.BodyBean.PageBean.ListBean> data = historyBean.getBody().getPage().getList();
                    // A null list adds nothing, but the page is still counted as consumed below.
                    if (data != null) datas.addAll(data);
                    adapter.notifyDataSetChanged();
                    pageNo++;
                    // Example with totalPage 2: after page 1 succeeds, pageNo is 2 and 2 <= 2
                    // keeps load-more on. After page 2, pageNo is 3 and hasMore becomes false. A
                    // null or empty page also sets the empty-data flag.
                    historyList.loadMoreFinish(data == null || data.size() == 0, pageNo <= historyBean.getBody().getPage().getTotalPage() ? true : false);
                } else {
                    // Error code "0" logs the user out: the stored login flag and token are
                    // cleared, the activities ActivityManager tracks are finished and
                    // LoginActivity opens. Any other code only shows the message.
                    if(historyBean.getErrorCode().equals("0")) {
                        BToast.normal(mContext).text(historyBean.getMsg()).show();
                        SPUtils.putBoolean(mContext,"isLogin", false);
                        SPUtils.putString(mContext,"token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }else
                        BToast.normal(mContext).text(historyBean.getMsg()).show();
                }
            }
        });
    }

    //清空历史记录
    private void deleteHistory() {
        // Sends the subType that was current when the user confirmed, so the request covers only
        // the selected tab.
        OkHttpUtils.post().url(Url.DeleteAll)
                .addParams("token",token)
                .addParams("subType",subType)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyBodyBean emptyBodyBean = new Gson().fromJson(response,EmptyBodyBean.class);
                BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                // Empties the shown list after every parsed reply, whatever message the server
                // returns. A network error leaves the list as it is.
                datas.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
