/*
 * Account home screen. Each onResume posts the token to Url.accountPage, parses the JSON into
 * AcountMainBean with Gson, fills in the balance, income and payout figures, and hides the
 * membership row for user types 3 and 4. Seven row layouts each open their own screen through one
 * onViewClicked switch that ButterKnife wires up. When the server reports errorCode "0", the
 * response is handled as a lost login: stored login state is wiped, activities are finished and
 * LoginActivity is opened.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.AcountMainBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 账户首页
 */
public class AccountMainActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.account_main_tv_income_money)
    TextView accountMainTvIncomeMoney;
    @BindView(R.id.account_main_tv_output_money)
    TextView accountMainTvOutputMoney;
    @BindView(R.id.account_main_tixian)
    LinearLayout accountMainTixian;
    @BindView(R.id.account_main_bind)
    LinearLayout accountMainBind;
    @BindView(R.id.account_main_income)
    LinearLayout accountMainIncome;
    @BindView(R.id.account_main_output)
    LinearLayout accountMainOutput;
    @BindView(R.id.account_main_tixian_history)
    LinearLayout accountMainTixianHistory;
    @BindView(R.id.account_main_vip)
    LinearLayout accountMainVip;
    @BindView(R.id.account_main_money)
    TextView accountMainMoney;
    @BindView(R.id.account_main_trade)
    LinearLayout accountMainTrade;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_account_main;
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the base onCreate, so the @BindView fields stay null until this
        // line has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in initData refreshes the figures each time the screen returns
        // to the front, for example after coming back from the withdrawal or bind-card screens.
        getInfo();
    }

    /**
     * Only the IDs listed here get listeners. An ID added here without a matching case below falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.account_main_vip, R.id.account_main_bind, R.id.account_main_income, R.id.account_main_output, R.id.account_main_tixian, R.id.account_main_tixian_history,R.id.account_main_trade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.account_main_vip:
                startActivity(new Intent(AccountMainActivity.this, VipRenewActivityt.class));
                //跳转到开通会员

                break;
            case R.id.account_main_bind:
                //绑定银行卡
                startActivity(new Intent(AccountMainActivity.this, BindCardActivity.class));
                break;
            case R.id.account_main_income:
                //收入明细
                startActivity(new Intent(AccountMainActivity.this, BankIncomeDetail.class));
                break;
            case R.id.account_main_output:
                //支出详情
                startActivity(new Intent(AccountMainActivity.this, BankOutPutDetailActivity.class));
                break;
            case R.id.account_main_tixian:
                //提现
                startActivity(new Intent(AccountMainActivity.this, TiXianToBankCardActivity.class));
                break;
            case R.id.account_main_tixian_history:
                //提现记录
                startActivity(new Intent(AccountMainActivity.this, BankTianXianhistoryActivity.class));
                break;
            case R.id.account_main_trade:
                //交易记录
                startActivity(new Intent(AccountMainActivity.this, VipTradeActivity.class));
                break;
        }
    }


    /**
     * 账户信息
     */
    private void getInfo(){
        // Posts the token as a form field. Network or HTTP failures go to onError, which only
        // shows a toast and leaves the previous figures on screen.
        OkHttpUtils.post().url(Url.accountPage).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "账户信息: "+response );
                // The success branch reads getBody(), and the other branches read getErrorCode()
                // and getMsg(), so the response must carry the fields for the branch it takes.
                AcountMainBean  acountMainBean = new Gson().fromJson(response, AcountMainBean.class);

                if (acountMainBean.isSuccess()){
                    // Concatenating with an empty string turns each value into its plain string
                    // form, with no formatting applied.
                    accountMainMoney.setText(""+acountMainBean.getBody().getCurrBalance());
                    accountMainTvIncomeMoney.setText(""+acountMainBean.getBody().getIncomeMoney());
                    accountMainTvOutputMoney.setText(""+acountMainBean.getBody().getPayMoney());
                    //类型为3或4时隐藏会员入口
                    int i = acountMainBean.getBody().getUserType();
                    // For example, userType 3 or 4 sets the VIP row to GONE, and any other type
                    // leaves it unchanged. Nothing here sets it back to VISIBLE, so once hidden it
                    // stays hidden for this activity's lifetime.
                    if(i == 3||  i == 4){
                        accountMainVip.setVisibility(View.GONE);
                    }

                }else if (acountMainBean.getErrorCode().equals("0")) {
                    BToast.normal(mContext).text(acountMainBean.getMsg()).show();
                    SPUtils.putBoolean(mContext, "isLogin", false);
                    SPUtils.putString(mContext, "token", "");
                    ActivityManager.ins().finishAllActivity();
                    startActivity(new Intent(mContext, LoginActivity.class));

                } else {
                    BToast.normal(mContext).text(acountMainBean.getMsg()).show();
                }


            }
        });
    }
}
