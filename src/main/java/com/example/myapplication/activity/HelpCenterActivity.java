/*
 * Shows a list of help entries fetched from the server. Tapping an entry opens
 * ModifyNiceNameActivity with that entry's id and title as extras. initView sets up the list and
 * an adapter built on the datas list. initData calls getData, which posts the inherited token,
 * appends the returned entries to datas and tells the adapter to redraw. A reply with error code
 * "0" clears the saved login state, finishes all tracked activities and opens LoginActivity; other
 * errors only show the message.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.HelpListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.HelpListBean;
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

public class HelpCenterActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.help_list)
    SwipeRecyclerView helpList;
    /**
     * Rows for the list: getData appends to it and onItemClick reads from it by position. Nothing
     * here clears it, so a second getData call would add the same entries again.
     */
    List<HelpListBean.BodyBean.ListBean> datas=new ArrayList<>();
    HelpListAdapter adapter;
    @Override
    protected int initLayoutId() {
        return R.layout.activity_help_center;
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
        helpList.setLayoutManager(new LinearLayoutManager(this));
        // getData later fills datas and notifies this adapter, so new rows appear only if the
        // adapter reads from the list it was given.
        adapter=new HelpListAdapter(mContext,datas);
        helpList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, ModifyNiceNameActivity.class);
                // position is used directly as an index into datas, so rows must stay in the same
                // order as the list's elements.
                intent.putExtra("id",datas.get(position).getId());
                intent.putExtra("title",datas.get(position).getTitle());
                startActivity(intent);
            }
        });
        helpList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Posts the token inherited from baseActivity. On success it appends the reply's list and
     * refreshes the whole adapter.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url(Url.findHelpTextList)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure shows the exception text and leaves the list as it
                        // was.
                        BToast.normal(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HelpListBean helpListBean=new Gson().fromJson(response,HelpListBean.class);
                        if(helpListBean.isSuccess()){
                            List<HelpListBean.BodyBean.ListBean> list=helpListBean.getBody().getList();
                            // An empty reply list adds nothing; the following notify just redraws
                            // the current rows.
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                        }else {
                            // Error code "0" resets isLogin and token, finishes all tracked
                            // activities and starts LoginActivity; any other code only shows the
                            // server message.
                            if(helpListBean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(helpListBean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else{
                                BToast.normal(mContext).text(helpListBean.getMsg()).show();
                            }
                        }
                    }
                })
        ;
    }
}
