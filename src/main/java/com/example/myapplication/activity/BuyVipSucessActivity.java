/*
 * Shows the result screen after a VIP purchase. It reads the amount and payment type passed in the
 * launching Intent, maps the type code to a label, and fills the text views with the amount, that
 * label and the time from DateUtils.StringData. The title bar's back arrow only finishes, while
 * btn_back opens MainActivity and then finishes.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.baseActivity;
import com.example.myapplication.utils.DateUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class BuyVipSucessActivity extends baseActivity {

    /**
     * Both are set in initView from the Intent extras "payMoney" and "payType"; each is null when
     * its extra is absent.
     */
    String PayMoney;
    String payType;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.buy_vip_sucess_money)
    TextView buyVipSucessMoney;
    @BindView(R.id.buy_vip_sucess_type)
    TextView buyVipSucessType;
    @BindView(R.id.buy_vip_sucess_time)
    TextView buyVipSucessTime;
    @Override
    protected int initLayoutId() {
        return R.layout.activity_buy_vip_sucess;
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
        PayMoney = intent.getStringExtra("payMoney");
        payType = intent.getStringExtra("payType");
        String payTypes = "";
        // The launching Intent must carry a "payType" extra, since equals is called on it
        // directly; a code other than "1", "2" or "3" leaves the label empty.
        if (payType.equals("1")) {
            payTypes = "余额支付";
        } else if (payType.equals("2")) {
            payTypes = "微信支付";
        } else if (payType.equals("3")) {
            payTypes = "支付宝支付";
        }
        // The amount is shown as passed with a yuan suffix, for example payMoney "99" becomes
        // "99元".
        buyVipSucessMoney.setText(PayMoney + "元");
        buyVipSucessType.setText(payTypes);
        buyVipSucessTime.setText(DateUtils.StringData());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定initLayoutId()中的layout
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // Opens MainActivity and then closes this screen, unlike the title bar's back arrow, which
        // only closes it.
        startActivity(new Intent(BuyVipSucessActivity.this, MainActivity.class));
        finish();
    }


}
