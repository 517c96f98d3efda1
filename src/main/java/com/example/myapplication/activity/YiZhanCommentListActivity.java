/*
 * Lists comments for the id passed in the intent, ten per page from Url.actcommentList, and lets
 * the user post one through Url.addActComment. getCommentData appends each page to datas and
 * advances pageNo, and the load-more listener calls it again for the next page. A posted comment
 * clears the input box, resets pageNo and the rows, then reloads from page 1. A list reply with
 * error code "0" clears the stored login and opens LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.YiZhanActCommentListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.YiZhanActCommentBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YiZhanCommentListActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.yizhan_detail_ed_text)
    EditText yizhanDetailEdText;
    @BindView(R.id.yizhan_detail_btn)
    Button yizhanDetailBtn;
    /**
     * The adapter is built over this same list, so clearing or appending here followed by a notify
     * is how the screen changes.
     */
    List<YiZhanActCommentBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    YiZhanActCommentListAdapter commentListAdapter;

    /**
     * Sent as staactId by both requests; set in initView from the intent's "id" extra, which is
     * null when absent.
     */
    String id = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_station_comment_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        getCommentData();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        Log.e(TAG, "initView: " + id);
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
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.useDefaultLoadMore();
        // Each load-more fetches the page held in pageNo.
        recyclerview.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCommentData();
            }
        });
        commentListAdapter = new YiZhanActCommentListAdapter(mContext, datas);
        recyclerview.setAdapter(commentListAdapter);
    }

    /**
     * Next page to fetch; advanced only by a successful list reply and reset to 1 after a comment
     * is posted.
     */
    int pageNo = 1;


    @OnClick(R.id.yizhan_detail_btn)
    public void onViewClicked() {
        // Trimmed, so text of only spaces counts as empty and is never sent.
        String content = yizhanDetailEdText.getText().toString().trim();
        if (content.isEmpty()) {
            BToast.normal(mContext).text("评论内容不得为空").show();
        } else {
            addComment(content);
        }
    }


    /**
     * Posts the token, pageNo, a page size of 10 and the field id as staactId; a successful reply
     * appends rows and updates the load-more state.
     */
    private void getCommentData() {
        Log.e(TAG, "getCommentData: " + id);
        OkHttpUtils.post().url(Url.actcommentList).
                addParams("token", token)
                .addParams("pageNo", "" + pageNo)
                .addParams("pageSize", "" + 10)
                .addParams("staactId", id)
                .build()
                .execute(new StringCallback() {
                    // Inside both callbacks the parameter named id hides the field; the field was
                    // already read when the request was built.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Keeps load-more enabled so reaching the end again retries the same page.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "评论列表: " + response);

                        YiZhanActCommentBean bean = new Gson().fromJson(response, YiZhanActCommentBean.class);
                        if (bean.isSuccess()) {
                            List<YiZhanActCommentBean.BodyBean.PageBean.ListBean> mdatas = bean.getBody().getPage().getList();
                            if (mdatas != null) {
                                datas.addAll(mdatas);
                            }
                            commentListAdapter.notifyDataSetChanged();
                            pageNo++;
                            // With getTotalPage() of 2, page 1 moves pageNo to 2 and 2 <= 2 keeps
                            // loading; after page 2, pageNo is 3, which is greater than 2, so
                            // load-more stops.
                            boolean hasMore = pageNo <= bean.getBody().getPage().getTotalPage();
                            boolean isEmpty = mdatas == null || mdatas.size() == 0;

                            recyclerview.loadMoreFinish(isEmpty, hasMore);

                        } else if (bean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }
                    }
                });

    }

    /**
     * Sends the trimmed text for the current id; on success the list is rebuilt from page 1 so the
     * new comment appears.
     */
    private void addComment(String content) {
        Log.e(TAG, "addComment: " + id);
        OkHttpUtils.post().url(Url.addActComment).
                addParams("token", token)
                .addParams("content", content)
                .addParams("staactId", id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The typed text is cleared only on success, so after a failure it stays
                        // in the box to be sent again.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text(bean.getMsg()).show();
                            yizhanDetailEdText.setText("");
                            // Paging is reset and the rows are cleared before reloading, so the
                            // new comment shows up without duplicating the older rows. The adapter
                            // is notified right after the rows are cleared.
                            pageNo = 1;
                            datas.clear();
                            commentListAdapter.notifyDataSetChanged();

                            getCommentData();
                        } else {
                            // A rejected post leaves the list and input unchanged and shows the
                            // server's message.
                            BToast.error(mContext).text(bean.getMsg()).show();
                        }
                    }
                });
    }
}
