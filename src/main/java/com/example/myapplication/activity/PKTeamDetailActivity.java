/*
 * Shows one PK team's details and a paged list of its members. The header text comes from intent
 * extras rather than the server, and the intent's "id" extra is sent as teamId. initView sets up
 * the header, the back button and the list's load-more listener, and initData issues the first
 * request; both paths run through getData. Each successful response appends one page to datas,
 * which the adapter shares, and advances pageNo. A server error code of "0" clears stored login
 * state and sends the user to LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.PKTeamMemberAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.PKTeamMemberBean;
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

public class PKTeamDetailActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.pk_team_detail_name)
    TextView pkTeamDetailName;
    @BindView(R.id.pk_team_detail_join_time)
    TextView pkTeamDetailJoinTime;
    @BindView(R.id.pk_team_detail_pk_time)
    TextView pkTeamDetailPkTime;
    @BindView(R.id.pk_team_detail_people_activity)
    TextView pkTeamDetailPeopleActivity;
    @BindView(R.id.pk_team_detail_people_recommend)
    TextView pkTeamDetailPeopleRecommend;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    PKTeamMemberAdapter adapter;
    /**
     * The adapter's backing list; pages are appended here and never cleared.
     */
    List<PKTeamMemberBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * The next page to request, starting at 1; it only advances after a successful response.
     */
    int pageNo = 1;
    /**
     * Team id sent as teamId; replaced in initView by the intent's "id" extra, which may be null.
     */
    String id = "";


    @Override
    protected int initLayoutId() {
        return R.layout.activity_pk_team_detail;
    }

    @Override
    protected void initData() {
        getData();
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

        Intent intent = getIntent();
        // All five header values are passed in by the launching screen; a missing extra leaves its
        // view showing null text.
        pkTeamDetailName.setText(intent.getStringExtra("name"));
        pkTeamDetailJoinTime.setText(intent.getStringExtra("join_time"));
        pkTeamDetailPkTime.setText(intent.getStringExtra("pk_time"));
        pkTeamDetailPeopleActivity.setText(intent.getStringExtra("people_activity"));
        pkTeamDetailPeopleRecommend.setText(intent.getStringExtra("people_recommend"));
        id = intent.getStringExtra("id");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The default footer shows loading progress, and the listener requests the next page when
        // the user reaches the end of the list.
        recyclerview.useDefaultLoadMore();
        recyclerview.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        adapter = new PKTeamMemberAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Posts the token, team id, page number and a page size of 10. Inside the callback, the int id
     * parameter shadows the team id field.
     */
    private void getData() {
        OkHttpUtils.post()
                .url(Url.findPKMemberPage)
                .addParams("token", token)
                .addParams("teamId", id)
                .addParams("pageNo", pageNo + "")
                .addParams("pageSize", "10")

                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                        // Keeps load-more enabled so the user can retry; pageNo is unchanged, so a
                        // retry asks for the same page.
                        recyclerview.loadMoreFinish(false, true);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        PKTeamMemberBean pkTeamMemberBean = new Gson().fromJson(response, PKTeamMemberBean.class);

                        if (pkTeamMemberBean.isSuccess()) {
                            List<PKTeamMemberBean.BodyBean.PageBean.ListBean> list = pkTeamMemberBean.getBody().getPage().getList();
                            if (list != null) {
                                datas.addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                            // Example: with totalPage 2, loading page 2 makes pageNo 3, hasMore
                            // becomes false and the list stops offering more.
                            pageNo++;
                            // Either a null list or an empty list counts as empty when reporting
                            // back to the swipe list.
                            boolean isEmpty = list == null || list.size() == 0;
                            boolean hasMore = pageNo <= pkTeamMemberBean.getBody().getPage().getTotalPage();

                            recyclerview.loadMoreFinish(isEmpty, hasMore);
                        } else {
                            // Error code "0" is handled as an expired session: the login flag and
                            // token are reset and every tracked activity is finished before login
                            // opens.
                            if (pkTeamMemberBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(pkTeamMemberBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(pkTeamMemberBean.getMsg()).show();
                            }

                        }

                    }
                });
    }
}
