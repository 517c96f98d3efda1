/*
 * Shows a list of identity options fetched from Url.getDictList with type "userType" and returns
 * the tapped one to the caller. getMenu appends the returned items to datas, the list shared with
 * SelectRoleAdapter, and then refreshes the adapter. A tap puts the item's label and value on a
 * result Intent under "lable" and "lableid", sets RESULT_OK and finishes. The response callback
 * uses adapter, so initView must have created it before the response arrives.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.SelectRoleAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.RoleBean;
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

public class RecommendActivity2 extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    /**
     * Backing list handed to the adapter; new items show only after notifyDataSetChanged is
     * called.
     */
    List<RoleBean.BodyBean.ListBean> datas = new ArrayList<>();
    SelectRoleAdapter adapter;
    @Override
    protected void initData() {
        // Fetching starts when data is initialised, and the list stays empty until the response
        // comes back.
        getMenu();

    }
    private void getMenu() {
        OkHttpUtils.post()
                .url(Url.getDictList)
                .addParams("token",token)
                .addParams("type","userType")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        RoleBean bean = new Gson().fromJson(response,RoleBean.class);
                        if (bean.isSuccess()) {
                            List<RoleBean.BodyBean.ListBean> list = bean.getBody().getList();
                            // Items are appended to whatever datas already holds;
                            // notifyDataSetChanged then redraws the whole list.
                            datas.addAll(list);
                            adapter.notifyDataSetChanged();
                        }else{
                            // Error code "0" ends the session the same way RecommendActivity does:
                            // the login flag and token are cleared, all tracked activities are
                            // finished and LoginActivity is opened. Other errors only show the
                            // message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);
                                SPUtils.putString(mContext,"token","");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else{
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });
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
        // Vertical list with a divider between rows. The adapter is built over datas here, so
        // items added later by getMenu show up through that same list.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectRoleAdapter(this,datas);
        recyclerview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The caller displays the label and sends the value as the identity. Position
                // indexes datas directly, which matches the rows because the adapter was built on
                // the same list.
                intent.putExtra("lable",datas.get(position).getLabel());
                intent.putExtra("lableid",datas.get(position).getValue());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_recommend2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds titleBar and recyclerview through RecommendActivity2_ViewBinding.
        ButterKnife.bind(this);
    }


}
