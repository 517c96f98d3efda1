/*
 * Collects a cardholder's name, card number, bank name, card type, reserved phone number and SMS
 * code, checks them, and posts them to the save-bank-card endpoint. Two requests must run in
 * order. getPhoneCode asks the server to text a code and stores the returned codeToken in
 * codeTokenStr. addBankCard later sends that token together with the typed code. Meanwhile the
 * card-number watcher fills the bank name from the first six digits, and the radio group keeps
 * cardType matched to the chosen option. Both network replies treat errorCode "0" as a lost
 * session and send the user back to login.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.BankInfoBean;
import com.example.myapplication.bean.CodeBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.CountDownTimerUtils;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class AddCardActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.add_card_name)
    EditText addCardName;
    @BindView(R.id.add_card_question)
    ImageView addCardQuestion;
    @BindView(R.id.add_card_number)
    EditText addCardNumber;
    @BindView(R.id.add_card_bank_name)
    EditText addCardBankName;
    @BindView(R.id.add_card_phone)
    EditText addCardPhone;
    @BindView(R.id.add_card_code)
    EditText addCardCode;
    @BindView(R.id.add_card_get_code)
    TextView addCardGetCode;
    @BindView(R.id.add_card_type)
    RadioGroup add_card_type;
    @BindView(R.id.chuxu)
    RadioButton chuxu;
    @BindView(R.id.xinyong)
    RadioButton xinyong;
    @BindView(R.id.add_card_confirm)
    Button addCardConfirm;
    /**
     * Holds the code token from a successful SMS-code request. It stays empty until then, so
     * confirming without first requesting a code sends an empty codeToken.
     */
    String codeTokenStr = "";


    @Override
    protected int initLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and attaches onViewClicked to the question, get-code and
        // confirm views through AddCardActivity_ViewBinding.
        ButterKnife.bind(this);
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
        // Maps the checked radio id to cardType: chuxu gives 1 and xinyong gives 2, and any other
        // id leaves cardType unchanged. addBankCard sends this number as bankType.
        add_card_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                if (checkId == R.id.chuxu) {
                    chuxu.setChecked(true);
                    cardType = 1;
                } else if (checkId == R.id.xinyong) {
                    xinyong.setChecked(true);
                    cardType = 2;
                }
            }
        });

        addCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String bankStr = s.toString().trim();
                // Looks the bank up only when the text is exactly six characters long, for example
                // on typing the sixth digit of 622848. Typing more digits leaves the shown name as
                // it is, and deleting below six clears it. The length test uses the untrimmed
                // text, not bankStr.
                if (bankStr != null && s.length() == 6) {
                    bankinfobean = new BankInfoBean(bankStr);
                    addCardBankName.setText(bankinfobean.getBankName());
                } else if (s.length() < 6) {
                    addCardBankName.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.add_card_question, R.id.add_card_get_code, R.id.add_card_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Requests an SMS code only for a number that passes isMobileNO; otherwise it shows a
            // format-error toast and sends nothing.
            case R.id.add_card_get_code:
                String phoneLogin = addCardPhone.getText().toString();
                if (isMobileNO(phoneLogin)) {
                    getPhoneCode(phoneLogin);
                } else {
                    BToast.normal(mContext).text("手机号码格式错误").show();
                }
                break;
            case R.id.add_card_confirm:
                String name = addCardName.getText().toString().trim();
                String cardNumber = addCardNumber.getText().toString().trim();
                String bankName = addCardBankName.getText().toString().trim();
                String phone = addCardPhone.getText().toString().trim();
                String code = addCardCode.getText().toString().trim();

                // The checks run in field order and stop at the first failure, each with its own
                // toast, so one tap reports only one problem. The card number must pass the
                // check-digit test in checkBankCard, while phone and code are only tested for
                // emptiness here.
                if (name.isEmpty()) {
                    BToast.normal(mContext).text("持卡人姓名不得为空").show();
                    return;
                } else if (!checkBankCard(cardNumber)) {
                    BToast.normal(mContext).text("请填写正确的银行卡号").show();
                    return;
                } else if (bankName.isEmpty()) {
                    BToast.normal(mContext).text("银行名称不得为空").show();
                    return;
                } else if (phone.isEmpty()) {
                    BToast.normal(mContext).text("手机号不得为空").show();
                    return;
                } else if (code.isEmpty()) {
                    BToast.normal(mContext).text("验证码不得为空").show();
                    return;
                }

                // cardType goes to the server as text, "1" or "2".
                addBankCard(name, cardNumber, bankName, String.valueOf(cardType), phone, code);

                break;
            case R.id.add_card_question:
                break;
            default:
                break;
        }
    }

    /**
     * 添加银行卡
     *
     * @param name
     * @param cardNumber
     * @param bankName
     * @param bankType
     * @param phone
     * @param code
     */
    private void addBankCard(String name, String cardNumber, String bankName, String bankType, String phone, String code) {
        // Sends codeTokenStr as codeToken next to the typed code, so a code request should have
        // succeeded first for the token to be non-empty; the session token is sent as well.
        OkHttpUtils.post()
                .url(Url.saveBank)
                .addParams("token", token)
                .addParams("codeToken", codeTokenStr)
                .addParams("code", code)
                .addParams("bankCode", cardNumber)
                .addParams("bankMan", name)
                .addParams("bank", bankName)
                .addParams("bankType", bankType)
                .addParams("reserveMobile", phone)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // On success it shows the message and closes this screen. With errorCode
                        // "0" it clears the stored login flag and token, finishes every tracked
                        // activity and opens LoginActivity. Any other failure only shows the
                        // server message.
                        EmptyBodyBean emptyBodyBean = new Gson().fromJson(response, EmptyBodyBean.class);
                        if (emptyBodyBean.isSuccess()) {
                            BToast.success(mContext).text(emptyBodyBean.getMsg()).show();
                            finish();
                        } else if (emptyBodyBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager ins = ActivityManager.ins();
                            ins.finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(emptyBodyBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     *
     * @param phone
     */
    private void getPhoneCode(String phone) {
        OkHttpUtils.post()
                .url(Url.getCodeByBank)
                .addParams("mobile", phone)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                        if (codeBean.isSuccess()) {
                            BToast.success(mContext).text("验证码发送成功").show();
                            // Starts a countdown on the get-code view, 60000 ms in 1000 ms steps
                            // (60 ticks), then keeps the returned codeToken for addBankCard.
                            new CountDownTimerUtils(addCardGetCode, 60000, 1000).start();
                            codeTokenStr = codeBean.getBody().getCodeToken();
                        } else if (codeBean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(codeBean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager ins = ActivityManager.ins();
                            ins.finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            BToast.normal(mContext).text(codeBean.getMsg()).show();
                        }
                    }
                });
    }

    /**
     * Bank info built from the first six card characters; it is replaced on each six-character
     * entry.
     */
    private BankInfoBean bankinfobean;
    /**
     * 1 matches the chuxu option and is the default until the radio listener changes it; 2 is set
     * when xinyong is checked.
     */
    private int cardType = 1;

    /**
     * Null or empty input returns false. Otherwise the whole string must be one of the listed
     * prefixes beginning 13, 14, 15, 17 or 18, followed by exactly eight digits. For example
     * 13812345678 passes, while 15412345678 fails because the 15 branch excludes 4.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) return false;
        else
            return mobiles.matches("^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$");
    }

    /**
     * 校验银行卡卡号
     *
     * @param cardId
     * @return
     */
    public static boolean checkBankCard(String cardId) {
        // Only lengths 15 to 19 are checked at all, so a 14-digit number returns false at once.
        // Otherwise the last character must equal the check digit computed from all the characters
        // before it. A non-digit among those characters makes getBankCardCheckCode return 'N', and
        // the result is false.
        boolean isTrueNumber = false;
        if (cardId.length() >= 15 && cardId.length() <= 19) {
            char bit = getBankCardCheckCode(cardId.substring(0, cardId.length() - 1));
            if (bit == 'N') {
                return false;
            }
            isTrueNumber = cardId.charAt(cardId.length() - 1) == bit;
        }
        return isTrueNumber;
    }

    /**
     * 从不含校验位的卡号中算出校验位
     *
     * @param nonCheckCodeCardId
     * @return
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        // Walks the digits from the right. Every digit at even distance j from the end (first,
        // third, and so on) is doubled, and the two digits of the product are added. It then
        // returns the digit that brings the total to a multiple of ten. For example, 7992739871
        // sums to 67, so the check digit is 10 - 7 = 3.
        int luhmSum = 0;
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // A sum already divisible by ten gives '0', because 10 - 0 would not be a single digit.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }
}
