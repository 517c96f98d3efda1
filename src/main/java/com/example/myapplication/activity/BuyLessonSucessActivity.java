/*
 * Shows a receipt after a lesson purchase. initView reads the amount, payment-type code and lesson
 * id from the launching Intent, then fills three text views with the amount, a payment label and
 * the current time from DateUtils. The back button opens VideoActivity for the same lesson id.
 * Views are bound in onCreate, right after super.onCreate.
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

public class BuyLessonSucessActivity extends baseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.buy_vip_sucess_money)
    TextView buyVipSucessMoney;
    @BindView(R.id.buy_vip_sucess_type)
    TextView buyVipSucessType;
    @BindView(R.id.buy_vip_sucess_time)
    TextView buyVipSucessTime;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Filled from Intent extras in initView; lessonID is handed on when the back button opens the
     * lesson video.
     */
    String PayMoney, payType, lessonID;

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
        Intent it = getIntent();
        PayMoney = it.getStringExtra("payMoney");
        payType = it.getStringExtra("payType");
        lessonID = it.getStringExtra("id");
        // Maps the payment-type code to a label: "1" is balance, "2" is WeChat and "3" is Alipay;
        // any other code leaves the label empty.
        String yue = "";
        if (payType.equals("1")) {
            yue = "余额支付";
        } else if (payType.equals("2")) {
            yue = "微信支付";
        } else if (payType.equals("3")) {
            yue = "支付宝支付";
        }
        // The amount arrives as a string and gets the yuan suffix appended, so "298" is shown as
        // "298元".
        buyVipSucessMoney.setText(PayMoney + "元");
        buyVipSucessType.setText(yue);
        buyVipSucessTime.setText(DateUtils.StringData());
        btnBack.setText("返回");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // Opens the video screen for the purchased lesson and finishes this receipt, so back
        // navigation skips it.
        Intent i = new Intent(BuyLessonSucessActivity.this,VideoActivity.class);
        i.putExtra("id",lessonID);
        startActivity(i);
        finish();
    }
}
