/*
 * Shows the teams of one PK activity and lets the user open a team's detail or the activity's
 * participant list. initView copies the activity id from the launching intent into the id field,
 * then wires the title bar and the list. initData calls getDetail, which posts that id and appends
 * the returned teams to datas in a single load with no paging. The right title-bar button and each
 * row tap start new screens with extras built from id or from the tapped team. A failed response
 * with errorCode "0" clears the stored login and returns to LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.PKDetailListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.PkTeamBean;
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
 * PK详情页
 */
public class PKDetailActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;

    List<PkTeamBean.BodyBean.ListBean> datas = new ArrayList<>();
    PKDetailListAdapter adapter;
    /**
     * Holds the PK activity id from the "id" intent extra; getDetail sends it as pkactId, so the
     * intent value must be stored before getDetail runs.
     */
    String id="";

    @Override
    protected void initData() {
        // One request loads all teams; this screen has no load-more.
        getDetail();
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
                // Forwards the same PK activity id, again under the "id" key.
                Intent intent = new Intent(mContext, PKPersonListActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // Holds whatever the caller put under "id", such as the id PKActivity passes for the
        // tapped row.
        id=getIntent().getStringExtra("id");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PKDetailListAdapter(mContext, datas);
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                Intent intent=new Intent(PKDetailActivity.this,PKTeamDetailActivity.class);
                // adapterPosition indexes datas because the adapter was built on that same list.
                PkTeamBean.BodyBean.ListBean bean=datas.get(adapterPosition);
                intent.putExtra("name",bean.getTeName());
                // The date and count extras are sent as ready-made text with Chinese label
                // prefixes; a memberCount of 12, for example, becomes 活动总人数:12人.
                intent.putExtra("join_time","加入截止时间:"+bean.getJoinEndDate());
                intent.putExtra("pk_time","PK截止时间:"+bean.getPkEndDate());
                intent.putExtra("people_activity","活动总人数:"+bean.getMemberCount()+"人");
                intent.putExtra("people_recommend","推荐总人数:"+bean.getSellCount()+"人");
                intent.putExtra("id",bean.getId());
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleBar and recyclerview, which initView uses.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_pk_detail;
    }


    private void getDetail() {
        // Posts only the token and pkactId; no page parameters are sent.
        OkHttpUtils.post().url(Url.findAppPKTeam)
                .addParams("token", token)
                .addParams("pkactId", id)
                .build()
                .execute(new StringCallback() {
                    // Inside these callbacks the int parameter id shadows the activity's id field.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(PKDetailActivity.this.mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        PkTeamBean bean = new Gson().fromJson(response, PkTeamBean.class);
                        if (bean.isSuccess()) {
                            List<PkTeamBean.BodyBean.ListBean> list = bean.getBody().getList();
                            // Rows are appended and the adapter refreshed only when the team list
                            // is non-empty.
                            if (list.size() > 0) {
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // errorCode "0" clears the isLogin flag and token, finishes all
                            // tracked activities and opens LoginActivity; other failures only show
                            // the server message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(PKDetailActivity.this.mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(PKDetailActivity.this.mContext, "isLogin", false);
                                SPUtils.putString(PKDetailActivity.this.mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(PKDetailActivity.this.mContext, LoginActivity.class));
                            } else {
                                BToast.normal(PKDetailActivity.this.mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });

    }

}
