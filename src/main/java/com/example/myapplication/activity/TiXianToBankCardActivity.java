/*
 * Withdraws account balance to a chosen bank card. onCreate binds the views and calls getInfo,
 * which loads the limits, fee rate, balance and allowed status, and greys out confirm when
 * withdrawal is off or no attempts remain. The user picks a card in SelectBankCardActivity, whose
 * result sets cardId and the reserve mobile. The user then requests a code, which stores codeStr,
 * and presses confirm, which checks the amount against minMoney and maxMoney before apply posts
 * everything. In apply and getCode, error code "0" clears the stored login and restarts at
 * LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CodeBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.bean.TiXianInfoBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TiXianToBankCardActivity extends baseActivity {
    @BindView(R.id.tixian_back)
    ImageView tixianBack;
    @BindView(R.id.tixian_question)
    ImageView tixianQuestion;
    @BindView(R.id.tixian_bank_icon)
    ImageView tixianBankIcon;
    @BindView(R.id.tixian_bank_name)
    TextView tixianBankName;
    @BindView(R.id.tixian_bank_number)
    TextView tixianBankNumber;
    @BindView(R.id.tixian_select_bank)
    ImageView tixianSelectBank;
    @BindView(R.id.tixian_edtext)
    EditText tixianEdtext;
    @BindView(R.id.tixian_extra_money)
    TextView tixianExtraMoney;
    @BindView(R.id.tixian_total)
    TextView tixianTotal;
    @BindView(R.id.tixian_confirm)
    Button tixianConfirm;
    @BindView(R.id.tixian_select_lin)
    LinearLayout tixianSelectLin;
    @BindView(R.id.tixian_rate)
    TextView tixianRate;
    @BindView(R.id.tixian_reserveMobile)
    TextView tixianReserveMobile;
    @BindView(R.id.tixian_getCode)
    TextView tixianGetCode;
    @BindView(R.id.tixian_ed_code)
    EditText tixianEdCode;

    /**
     * minMoney, maxMoney, surplusNum, isCash and rate are filled only by a successful getInfo
     * response. Until then the limits are 0, so confirm would reject any positive amount as above
     * maxMoney.
     */
    private double minMoney;
    private int maxMoney;
    private int surplusNum;
    private boolean isCash;
    private String rate;

    /**
     * Starts empty so that confirm can detect "no card chosen" with isEmpty. onActivityResult
     * replaces it with the returned cardId extra.
     */
    String cardId = "";
    /**
     * Token returned by a successful getCode and sent back with apply. It stays null until a code
     * has been requested.
     */
    String codeStr;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_tixian_to_bank_card;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before getInfo, because the response callback writes into the bound
        // TextViews and the confirm Button.
        ButterKnife.bind(this);

        getInfo();
    }

    @OnClick({R.id.tixian_back, R.id.tixian_question, R.id.tixian_select_bank, R.id.tixian_total, R.id.tixian_confirm, R.id.tixian_select_lin, R.id.tixian_getCode})
    public void onViewClicked(View view) {
        //跳转到选择银行卡
        Intent intent = new Intent(TiXianToBankCardActivity.this, SelectBankCardActivity.class);

        switch (view.getId()) {
            case R.id.tixian_back:
                finish();
                break;
            case R.id.tixian_question:
                break;
            case R.id.tixian_select_bank:
                startActivityForResult(intent, 1);
                break;
            // Copies the balance text that getInfo wrote into tixianExtraMoney into the amount
            // box, so it holds the exact string, for example "120.5".
            case R.id.tixian_total:
                tixianEdtext.setText(tixianExtraMoney.getText().toString());
                break;
            case R.id.tixian_select_lin:
                startActivityForResult(intent, 1);
                break;
            // Validation runs in order: amount blank, then no card, then not numeric, then below
            // min, then above max. Only the first failure is shown, because each one breaks out of
            // the switch.
            case R.id.tixian_confirm:
                if (tixianEdtext.getText().toString().trim().isEmpty()) {
                    BToast.normal(mContext).text("请输入提现金额").show();
                    break;
                }
                if (cardId.isEmpty()) {
                    BToast.normal(mContext).text("请选择要提现的银行卡").show();
                    break;
                }
                Double money;
                try {
                    money = Double.parseDouble(tixianEdtext.getText().toString().trim());
                } catch (NumberFormatException e) {
                    BToast.normal(mContext).text("请输入提现金额").show();
                    break;
                }
                // Example: with minMoney 10.0 and maxMoney 5000, "9.99" shows "…不得小于10.0" because
                // a double prints with ".0", "5000.01" shows "…不得超过5000", and "12.5" goes on to
                // apply.
                if (money < minMoney) {
                    BToast.normal(mContext).text("提现金额不得小于" + minMoney).show();
                    break;
                }
                if (money > maxMoney) {
                    BToast.normal(mContext).text("提现金额不得超过" + maxMoney).show();
                    break;
                }
                // The trimmed text, not the parsed double, is what gets sent, so "12.50" reaches
                // the server as typed.
                apply(tixianEdtext.getText().toString().trim());
                break;
            case R.id.tixian_getCode:
                getCode();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is accepted whatever the request code. Both launches use 1, so the extras
        // are always read as a bank-card selection.
        if (resultCode == RESULT_OK) {
            String bankName = data.getExtras().getString("bankName");
            String cardNumber = data.getExtras().getString("cardNumber");
            String cardType = data.getExtras().getString("cardType");
            cardId = data.getExtras().getString("cardId");
            Log.e(TAG, "bankName: " + bankName);
            Log.e(TAG, "cardNumber: " + cardNumber);
            Log.e(TAG, "cardType: " + cardType);
            Log.e(TAG, "cardId: " + cardId);
            Log.e(TAG, "mobile: " + data.getStringExtra("mobile"));
            tixianBankName.setText(bankName);
            // The card number extra is shown after "尾号" with the card type appended directly, with
            // no separator.
            tixianBankNumber.setText("尾号" + cardNumber + cardType);
            tixianReserveMobile.setText(data.getStringExtra("mobile"));

        }
    }

    private void getInfo() {
        OkHttpUtils.post().url(Url.applyCashPage)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TiXianInfoBean bean = new Gson().fromJson(response, TiXianInfoBean.class);
                        // On an unsuccessful response nothing changes, so the limits stay at their
                        // defaults and confirm stays enabled.
                        if (bean.isSuccess()) {
                            minMoney = bean.getBody().getMinMoney();
                            maxMoney = bean.getBody().getMaxMoney();
                            surplusNum = bean.getBody().getSurplusNum();
                            isCash = bean.getBody().isIsCash();
                            rate = bean.getBody().getRate();
                            // Appending "" turns the numeric balance into its default string form,
                            // which the total button later copies verbatim.
                            tixianExtraMoney.setText(bean.getBody().getBalance() + "");
                            if (rate != null && !rate.isEmpty()) {
                                tixianRate.setText("提现金额（收取" + rate + "服务费）");
                            }
                            // isCash is checked first, so when withdrawal is off the
                            // remaining-count toast never appears. Only a count of exactly 0
                            // disables confirm, and any other value leaves it active.
                            if (!isCash) {
                                BToast.normal(mContext).text("当前时间不能提现！").show();
                                // The Button's click listener was set during binding, before this
                                // callback. Calling setClickable(false) afterwards is what stops
                                // taps, and the gray drawable only shows that state.
                                tixianConfirm.setClickable(false);
                                tixianConfirm.setBackgroundResource(R.drawable.shape_corner_gray);
                            } else if (surplusNum == 0) {
                                BToast.error(mContext).text("当前剩余提现次数为0，不能提现！").show();
                                tixianConfirm.setClickable(false);
                                tixianConfirm.setBackgroundResource(R.drawable.shape_corner_gray);
                            }
                        }
                    }
                });
    }

    private void apply(String money) {
        // Sends the mobile shown from the card selection, the typed code and the codeStr saved by
        // getCode. A success toasts the server message and closes the screen.
        OkHttpUtils.post().url(Url.applyCashOut)
                .addParams("token", token)
                .addParams("money", money)
                .addParams("myBankId", cardId)
                .addParams("mobile", tixianReserveMobile.getText().toString())
                .addParams("code", tixianEdCode.getText().toString())
                .addParams("codeToken", codeStr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyBodyBean bean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.success(mContext).text(bean.getMsg()).show();
                            finish();
                        } else {
                            // Error code "0" clears the saved isLogin flag and token, finishes
                            // every activity tracked by ActivityManager and opens LoginActivity.
                            // Any other error only shows the message.
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });
    }


    private void getCode() {
        // Sends the current cardId and reserve mobile, so it uses whichever card was last
        // selected. On success the codeToken in the body is kept for apply.
        OkHttpUtils.post().url(Url.getCodeById)
                .addParams("token", token)
                .addParams("mobile", tixianReserveMobile.getText().toString())
                .addParams("id", cardId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeBean bean = new Gson().fromJson(response, CodeBean.class);
                        if (bean.isSuccess()) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            // A later successful request overwrites codeStr, so apply always sends
                            // the most recent token.
                            codeStr = bean.getBody().getCodeToken();
                        } else {
                            if (bean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(bean.getMsg()).show();
                            }
                        }
                    }
                });
    }

}
