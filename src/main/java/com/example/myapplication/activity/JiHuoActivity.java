/*
 * Shows how many super membership cards the user holds and lets the user spend one to activate one
 * of two subscriptions. On creation the views are bound and getInfo posts the saved token to the
 * activation page endpoint, then fills in the card count and the price and period of two list
 * entries. Tapping either activate button opens a confirm dialog that sets subType and calls act,
 * which posts the activation. Both requests handle a reply the same way: success updates the
 * screen, errorCode "0" signs the user out, and any other failure shows the server message.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.JiHuoPageBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class JiHuoActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.jihuo_card_number)
    TextView jihuoCardNumber;
    @BindView(R.id.jihuo_speech)
    TextView jihuoSpeech;
    @BindView(R.id.jihup_speech_price)
    TextView jihupSpeechPrice;
    @BindView(R.id.jihup_speech_time)
    TextView jihupSpeechTime;
    @BindView(R.id.jihuo_edu)
    TextView jihuoEdu;
    @BindView(R.id.jihup_edu_price)
    TextView jihupEduPrice;
    @BindView(R.id.jihup_edu_time)
    TextView jihupEduTime;

    /**
     * Subscription kind sent by act. The dialog handlers write "1" for the speech button or "3"
     * for the edu button just before calling act, so the request always carries the last confirmed
     * choice; "1" is only the starting value.
     */
    String subType = "1";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_jihuo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {


        // Only the left action does anything here: it closes the screen without sending any
        // request.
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
        // The @BindView fields stay null until this call, and the reply to getInfo writes into
        // them, so binding must happen before the request is started.
        ButterKnife.bind(this);
        getInfo();

    }

    /**
     * Both buttons go through the same confirm dialog, and only the subType written on confirm
     * differs. When getInfo sees no cards left, both views are made non-clickable and greyed out.
     */
    @OnClick({R.id.jihuo_speech, R.id.jihuo_edu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jihuo_speech:
                DialogUtils.showJihuoDialog(mContext, true, new DialogUtils.onClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog) {
                        subType = "1";
                        act();
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {

                    }
                });
                break;
            case R.id.jihuo_edu:
                DialogUtils.showJihuoDialog(mContext, true, new DialogUtils.onClickListener() {
                    @Override
                    public void onClick(BaseDialog baseDialog) {
                        // The edu activation uses subType "3". The dialog is dismissed right after
                        // act starts the request; the reply arrives later on its own callback.
                        subType = "3";
                        act();
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }
                });

                break;
        }
    }

    /**
     * Posts the token and the current subType to the activation endpoint and parses the reply as
     * EmptyBodyBean. On success the server message is shown and the screen closes. On errorCode
     * "0" the user is signed out. On any other failure only the message is shown and the screen
     * stays open, so the user can try again.
     */
    private void act() {
        OkHttpUtils
                .post()
                .url(Url.activationCard)
                .addParams("token", token)
                .addParams("subType", subType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network and HTTP failures arrive here; only the exception text is shown,
                        // and no stored state changes.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (emptyBodyBean.isSuccess()) {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            finish();
                        } else if (emptyBodyBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            // isLogin must be cleared before LoginActivity opens, because its
                            // onBeforeSetContentLayout sends the user straight to MainActivity
                            // while that flag is true. The token is emptied at the same time.
                            SPUtils.putBoolean(mContext,"isLogin", false);
                            SPUtils.putString(mContext, "token","");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Loads the page data. The card count line ends with the count and "张", so cardNum 2 ends in
     * "2张". List entry 0 fills the speech row and entry 1 fills the edu row, so the reply must
     * hold at least two entries in that order.
     */
    private void getInfo() {
        OkHttpUtils
                .post()
                .url(Url.activationPage)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JiHuoPageBean jiHuoPageBean = new Gson().fromJson(response, JiHuoPageBean.class);
                        if (jiHuoPageBean.isSuccess()) {
                            jihuoCardNumber.setText("您超级会员卡余量：" + jiHuoPageBean.getBody().getCardNum()+"张");
                            List<JiHuoPageBean.BodyBean.ListBean> list = jiHuoPageBean.getBody().getList();
                            // The price text is money + "元/" + validity, so money 30 with validity
                            // V reads "30元/V". The period text is startTime + "至" + endTime.
                            jihupSpeechPrice.setText(list.get(0).getMoney() + "元/" + list.get(0).getValidity());
                            jihupSpeechTime.setText(list.get(0).getStartTime() + "至"+list.get(0).getEndTime());
                            jihupEduPrice.setText(list.get(1).getMoney() + "元/" + list.get(1).getValidity());
                            jihupEduTime.setText(list.get(1).getStartTime() + "至"+list.get(1).getEndTime());
                            // A count of zero or below makes both activate views non-clickable and
                            // gives them the grey background. Nothing here turns them back on when
                            // the count is positive, so they keep their layout state.
                            if (jiHuoPageBean.getBody().getCardNum() <=0){
                                jihuoEdu.setClickable(false);
                                jihuoSpeech.setClickable(false);
                                jihuoEdu.setBackgroundResource(R.drawable.shape_corner_gray);
                                jihuoSpeech.setBackgroundResource(R.drawable.shape_corner_gray);

                            }
                        } else if (jiHuoPageBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(jiHuoPageBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin",false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(jiHuoPageBean.getMsg()).show();
                        }
                    }
                });
    }
}
