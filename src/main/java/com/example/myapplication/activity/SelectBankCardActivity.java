/*
 * Shows the user's bank cards fetched from the server and returns the tapped one to the calling
 * screen as an activity result. onResume reloads the list each time the screen comes to the front,
 * so a card added through AddCardActivity appears on return. A tap on a row builds the result from
 * datas at that position, sets RESULT_OK and finishes; the back button finishes without setting a
 * result here.
 */
package com.example.myapplication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.SelectBankCardListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.BankCardListBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择银行卡
 */
public class SelectBankCardActivity extends baseActivity {

    @BindView(R.id.select_bank_card_back)
    ImageView selectBankCardBack;
    @BindView(R.id.select_bank_card_add)
    ImageView selectBankCardAdd;
    @BindView(R.id.select_bank_card_recyclerview)
    SwipeRecyclerView selectBankCardRecyclerview;
    /**
     * Adapter over datas; created in initView and notified after each reload.
     */
    SelectBankCardListAdapter adapter;
    /**
     * Rows shown by the adapter; each successful load replaces the whole content, and item clicks
     * index into it.
     */
    List<BankCardListBean.BodyBean.ListBean> datas = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_bank_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        selectBankCardRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectBankCardListAdapter(this,datas);
        selectBankCardRecyclerview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BankCardListBean.BodyBean.ListBean listBean = datas.get(position);
                String bankCode = listBean.getBankCode();
                //银行卡 尾号
                String substring = bankCode.substring(bankCode.length() - 4);
                // bankType 1 maps to the debit label 储蓄卡; any other value maps to the credit label
                // 信用卡.
                String cardType = listBean.getBankType() == 1?"储蓄卡":"信用卡";
                Intent intent =new Intent();
                intent.putExtra("bankName",listBean.getBank());
                intent.putExtra("cardNumber",substring);
                intent.putExtra("cardType",cardType);
                intent.putExtra("cardId",listBean.getId());
                intent.putExtra("mobile",listBean.getReserveMobile());
                // The caller receives these extras with RESULT_OK in its result callback;
                // finishing right after hands control back to it.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        selectBankCardRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list is refreshed after coming back
        // from the add-card screen.
        getBankCardList();
    }

    @OnClick({R.id.select_bank_card_back, R.id.select_bank_card_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_bank_card_back:
                finish();
                break;
            case R.id.select_bank_card_add:
                // Started without asking for a result; the new card shows up through the reload in
                // onResume.
                startActivity(new Intent(this,AddCardActivity.class));
                break;
        }
    }
    private void getBankCardList(){
        // Posts only the session token; the reply carries the whole card list, with no paging.
        OkHttpUtils
                .post()
                .url(Url.findBankList)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        Log.e(TAG, "onResponse: "+response );
                        BankCardListBean mBankCardListBean = gson.fromJson(response, BankCardListBean.class);
                        boolean success = mBankCardListBean.isSuccess();
                        if (success){
                            // Clearing before addAll keeps repeated onResume loads from
                            // duplicating cards.
                            datas.clear();
                            datas.addAll(mBankCardListBean.getBody().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // errorCode "0" clears the login flag and token, closes all activities
                            // and opens login; other failures show the message and keep the
                            // current list.
                            if (mBankCardListBean.getErrorCode().equals("0")){
                                BToast.normal(mContext).text(mBankCardListBean.getMsg()).show();
                                SPUtils.putBoolean(mContext,"isLogin",false);//重新登录
                                SPUtils.putString(mContext,"token","");//重新登录
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext,LoginActivity.class));
                            }else {
                                BToast.normal(mContext).text(mBankCardListBean.getMsg()).show();
                            }

                        }

                    }
                });

    }
}
