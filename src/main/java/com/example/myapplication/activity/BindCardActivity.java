/*
 * Lists the user's bound bank cards and shows how many there are. The list is fetched whenever the
 * activity resumes, including the first time it is shown and every return from AddCardActivity,
 * which the add button opens. Each successful fetch replaces the contents of datas, refreshes the
 * adapter and rewrites the count text. Error code "0" clears the stored login and goes to
 * LoginActivity, and other failures show a toast.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.BankCardListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.BankCardListBean;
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

public class BindCardActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.bank_card_bind_list)
    SwipeRecyclerView bankCardBindList;
    @BindView(R.id.bank_card_bind_add)
    ImageView bankCardBindAdd;
    @BindView(R.id.bank_card_bind_total)
    TextView bankCardBindTotal;
    BankCardListAdapter bankCardListAdapter;
    /**
     * Given to the adapter and refilled from scratch on every successful load.
     */
    List<BankCardListBean.BodyBean.ListBean> datas = new ArrayList<>();

    @Override
    protected void initData() {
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
        bankCardBindList.setLayoutManager(new LinearLayoutManager(this));

        bankCardListAdapter = new BankCardListAdapter(this, datas);

        // Taps on a card are accepted by the list, but the listener body is empty.
        bankCardBindList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
        bankCardBindList.setAdapter(bankCardListAdapter);

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_bank_card_bind;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so a card added in AddCardActivity appears once
        // that screen closes.
        getBankCardList();
    }
    @OnClick(R.id.bank_card_bind_add)
    public void onViewClicked() {
        // No result is read back; the onResume reload picks up any new card.
        Intent intent = new Intent(this, AddCardActivity.class);
        startActivity(intent);
    }
    private void getBankCardList(){
        // Sends only the token; the whole card list comes back in one response without paging.
        OkHttpUtils
                .post()
                .url(Url.findBankList)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error only a toast is shown; the list and count keep their
                        // previous values.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson=new Gson();
                        Log.e(TAG, "onResponse: " + response);
                        BankCardListBean bankCardListBean = gson.fromJson(response, BankCardListBean.class);

                        if (bankCardListBean.isSuccess()){
                            // Clearing first keeps repeated resumes from duplicating cards.
                            datas.clear();
                            datas.addAll(bankCardListBean.getBody().getList());
                            bankCardListAdapter.notifyDataSetChanged();
                            // Example: a body list of 3 cards sets the text to 共3张.
                            bankCardBindTotal.setText("共"+bankCardListBean.getBody().getList().size()+"张");
                        }else {
                            // Error code "0" means the session is dropped: the login flag and
                            // token are reset, all tracked activities close and LoginActivity
                            // opens. The return skips the toast below.
                            if (bankCardListBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bankCardListBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                            // Other failures only show the server message and leave the current
                            // list in place.
                            BToast.normal(mContext).text(bankCardListBean.getMsg()).show();
                        }
                    }
                });
    }
}
