/*
 * Shows a paged list of the people in one PK activity, identified by the launching intent's "id"
 * extra, with a header built from the activity's details. initView wires the title bar's back
 * button and the list's load-more listener, and initData issues the first request, so both paths
 * run through getData. Each response appends one page to datas, which the adapter shares, and
 * advances pageNo. A server error code of "0" is treated as a lost session: stored login state is
 * cleared, tracked activities are finished and LoginActivity is opened.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.PKPersonListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.PkPersonBean;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PKPersonListActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.pk_person_list_title)
    TextView pkPersonListTitle;
    @BindView(R.id.pk_person_list_status)
    TextView pkPersonListStatus;
    @BindView(R.id.pk_person_list_total_persons)
    TextView pkPersonListTotalPersons;
    @BindView(R.id.pk_person_list_item_recommend_persons)
    TextView pkPersonListItemRecommendPersons;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    PKPersonListAdapter adapter;
    /**
     * The adapter holds this same list object, so rows are appended here and never replaced; every
     * loaded page stays visible.
     */
    List<PkPersonBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * The next page to request, starting at 1; it only advances after a successful response, so
     * failed loads retry the same page.
     */
    int pageNo = 1;
    /**
     * Sent to the server as pkactId; stays null if the intent carries no "id" extra.
     */
    String actID;
    @BindView(R.id.rel_pic)
    RelativeLayout relPic;


    @Override
    protected int initLayoutId() {
        return R.layout.activity_pk_person_list;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        actID = getIntent().getStringExtra("id");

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
        // The library's default footer is shown while a page loads, and the listener below fetches
        // the next page when the user reaches the end.
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        // The adapter keeps a reference to datas, so getData only needs to append and call
        // notifyDataSetChanged.
        adapter = new PKPersonListAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's inflated views.
        ButterKnife.bind(this);
    }

    /**
     * Requests page pageNo (10 rows) for this activity with the user's token. On success it
     * updates the header, starts a background cover download and appends the rows; on failure it
     * reports the error.
     */
    private void getData() {
        OkHttpUtils.post()
                .url(Url.findPKPersonalPage)
                .addParams("token", token)
                .addParams("pkactId", actID)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Reporting "not empty, has more" keeps load-more enabled, so scrolling
                        // again retries the same page.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        PkPersonBean pkPersonBean = new Gson().fromJson(response, PkPersonBean.class);

                        if (pkPersonBean.isSuccess()) {

                            // URL.openStream blocks on the network, which Android forbids on the
                            // main thread, so the cover is downloaded on a separate thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    URL url;
                                    InputStream inputStream;
                                    try {
                                        // The cover path from the response is relative and is
                                        // joined to the server root with a slash.
                                        url = new URL(Url.IP + "/" + pkPersonBean.getBody().getPkact().getPicCover());
                                        inputStream = url.openStream();
                                        final Drawable d = Drawable.createFromStream(inputStream, "src");
                                        inputStream.close();
                                        // Views may only be changed on the UI thread, so the
                                        // decoded drawable is posted back to it.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                relPic.setBackground(d);
                                            }
                                        });

                                    } catch (IOException e) {
                                        // A failed download is only logged; the header keeps its
                                        // previous background.
                                        e.printStackTrace();
                                    }

                                }
                            }).start();

                            // The header texts are rewritten from every successful page, not only
                            // the first.
                            pkPersonListTitle.setText(pkPersonBean.getBody().getPkact().getPkName());
                            pkPersonListTotalPersons.setText("活动总人数:" + pkPersonBean.getBody().getHeadcount());
                            pkPersonListItemRecommendPersons.setText("已推荐人数:" + pkPersonBean.getBody().getSellCount());
                            List<PkPersonBean.BodyBean.PageBean.ListBean> list = pkPersonBean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            // Example: with totalPage 3, loading page 1 makes pageNo 2 and hasMore
                            // true. Loading page 3 makes pageNo 4, hasMore false, and load-more
                            // stops.
                            pageNo++;
                            boolean isEmpty = list == null || list.size() == 0;
                            boolean hasMore = pageNo <= pkPersonBean.getBody().getPage().getTotalPage();

                            recyclerview.loadMoreFinish(isEmpty, hasMore);
                        } else {
                            // An error code of "0" ends the session: the login flag and token are
                            // reset before every activity tracked by ActivityManager is finished.
                            if (pkPersonBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(pkPersonBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(pkPersonBean.getMsg()).show();
                                // Other errors keep load-more enabled without advancing pageNo, so
                                // the next attempt asks for the same page.
                                recyclerview.loadMoreFinish(false, true);
                            }

                        }

                    }
                });
    }
}
