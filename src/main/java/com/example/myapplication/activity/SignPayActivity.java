/*
 * Shows an order summary for signing up to an activity, takes payment by one of three methods,
 * then sends the sign-up itself. initView fills the views from the launching Intent's extras.
 * Tapping a payment row changes payType, and the pay button posts the order. The server's
 * body.executeType then picks the path: it starts WeChat pay, runs Alipay on a worker thread that
 * reports back through mHandler, or treats the order as paid at once. postData sends the
 * enrollment after the immediate case and after an Alipay or auth success. An errorCode of "0"
 * logs the user out.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ALiPayBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.AuthResult;
import com.example.myapplication.utils.PayResult;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.BigDecimal;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报名-活动支付
 */
public class SignPayActivity extends baseActivity {
    /**
     * Filled from Intent extras in initView. actID is sent as linkId to the payment endpoint and
     * as activeId to the enroll endpoint.
     */
    String title, pic, actID;
    /**
     * Unit price from the "price" extra, 0 if absent. It is multiplied by number for the totals on
     * the button and on the success screen.
     */
    double price;
    /**
     * Ticket count from the "number" extra, 0 if absent. It is sent as num when paying and as
     * buyCount when enrolling.
     */
    int number;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.sign_pay_iv)
    ImageView signPayIv;
    @BindView(R.id.sign_pay_title)
    TextView signPayTitle;
    @BindView(R.id.sign_pay_ticket)
    TextView signPayTicket;
    @BindView(R.id.sign_pay_price)
    TextView signPayPrice;
    @BindView(R.id.sign_pay_iv_weixin)
    ImageView signPayIvWeixin;
    @BindView(R.id.sign_pay_lin_weixin)
    LinearLayout signPayLinWeixin;
    @BindView(R.id.sign_pay_iv_alipay)
    ImageView signPayIvAlipay;
    @BindView(R.id.sign_pay_lin_zhifubao)
    LinearLayout signPayLinZhifubao;
    @BindView(R.id.sign_pay_iv_account)
    ImageView signPayIvAccount;
    @BindView(R.id.sign_pay_lin_yue)
    LinearLayout signPayLinYue;
    @BindView(R.id.sign_pay_btn)
    Button signPayBtn;

    /**
     * Only onViewClicked changes this value. Pressing pay without tapping a row therefore requests
     * payType "2".
     */
    String payType = "2";//1-余额支付，2-微信支付，3-支付宝支付
    IWXAPI msgApi;//微信支付
    /**
     * These six strings are copied from body.payResponse when executeType is 2, and then into the
     * WeChat PayReq.
     */
    String sign = "";
    String appid = "";
    String timestamp = "";
    String noncestr = "";
    String partnerid = "";
    String prepayid = "";
    /**
     * The order string taken from the response body when executeType is 3. The worker thread in
     * startPay reads it.
     */
    String payInfo = "";//支付宝

    @Override
    protected int initLayoutId() {
        return R.layout.activity_sign_pay;
    }

    @Override
    protected void initView() {
        // Only the left title-bar button acts: it closes the screen.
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
        // Missing String extras come back as null. A null pic still builds a URL, because string
        // concatenation turns it into the text "null".
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        pic = intent.getStringExtra("pic");
        price = intent.getDoubleExtra("price", 0);
        number = intent.getIntExtra("number", 0);
        actID = intent.getStringExtra("id");
        Log.e(TAG, "活动ID: " + actID);
        Glide.with(mContext)
                .load(Url.IP + "/" + pic)
                .into(signPayIv);
        signPayTitle.setText(title);
        signPayTicket.setText("购票数量:" + number + "张");
        // The price is shown as Java formats a double, so 20.0 displays as 20.0, not 20.
        signPayPrice.setText("单价：" + "¥" + price + "元");
        // BigDecimal.valueOf goes through the double's decimal text, which avoids binary rounding
        // in the product. For example, price 19.9 and number 3 show 59.7, not 59.699999….
        signPayBtn.setText("合计支付：" + BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)).toPlainString());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields and @OnClick handler are bound only after super.onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.sign_pay_lin_weixin, R.id.sign_pay_lin_zhifubao, R.id.sign_pay_lin_yue, R.id.sign_pay_btn})
    public void onViewClicked(View view) {
        // Each row marks its own icon checked and the other two unchecked, so one method shows as
        // selected. It also sets payType to that method's code.
        switch (view.getId()) {
            case R.id.sign_pay_lin_weixin:
                signPayIvWeixin.setImageResource(R.mipmap.check);
                signPayIvAlipay.setImageResource(R.mipmap.uncheck);
                signPayIvAccount.setImageResource(R.mipmap.uncheck);
                payType = "2";
                break;
            case R.id.sign_pay_lin_zhifubao:
                signPayIvWeixin.setImageResource(R.mipmap.uncheck);
                signPayIvAlipay.setImageResource(R.mipmap.check);
                signPayIvAccount.setImageResource(R.mipmap.uncheck);
                payType = "3";
                break;
            case R.id.sign_pay_lin_yue:
                signPayIvWeixin.setImageResource(R.mipmap.uncheck);
                signPayIvAlipay.setImageResource(R.mipmap.uncheck);
                signPayIvAccount.setImageResource(R.mipmap.check);
                payType = "1";
                break;
            case R.id.sign_pay_btn:
                getOrderInfo();
                break;
        }
    }

    //获取支付信息
    private void getOrderInfo() {
        // Posts token, payType, actID, a fixed subType of 5 and the ticket count. The response is
        // handled on the callback.
        Log.e(TAG, "payType: " + payType);
        Log.e(TAG, "actID: " + actID);
        Log.e(TAG, "subType: " + 5);
        Log.e(TAG, "number: " + number);
        OkHttpUtils.post()
                .url(Url.activityPay)
                .addParams("token", token)
                .addParams("payType", payType)//1-余额支付，2-微信支付，3-支付宝支付
                .addParams("linkId", actID)
                .addParams("subType", "" + 5)
                .addParams("num", number + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or HTTP failure only shows the exception text. No state
                        // changes.
                        BToast.error(SignPayActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response + "");
                        // These defaults survive a failed parse. If "body" is missing,
                        // getJSONObject throws before "success" is read, so isSuccess stays false.
                        // errorCode then stays "", and the failure branch shows an empty message.
                        JSONObject body = null;
                        boolean isSuccess = false;
                        int executeType = 0;
                        String msg = "";
                        String errorCode = "";
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            body = jsonObject1.getJSONObject("body");
                            isSuccess = jsonObject1.getBoolean("success");
                            msg = jsonObject1.getString("msg");
                            errorCode = jsonObject1.getString("errorCode");
                            if (body != null) {
                                // A body without executeType throws here after msg and errorCode
                                // are already read. executeType stays 0, so a successful response
                                // falls to the immediate-payment branch.
                                executeType = body.getInt("executeType");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (isSuccess) {
                            Gson gson = new Gson();
                            // Type 2 is WeChat. The response is parsed again to reach
                            // body.payResponse, and a missing field aborts the whole payment with
                            // only a stack trace.
                            if (executeType == 2) {
                                try {
                                    JSONObject jsonObject2 = new JSONObject(response);
                                    JSONObject jbjson = jsonObject2.getJSONObject("body");
                                    JSONObject jsonObject = jbjson.getJSONObject("payResponse");
                                    sign = jsonObject.getString("sign");
                                    appid = jsonObject.getString("appid");
                                    partnerid = jsonObject.getString("partnerid");
                                    prepayid = jsonObject.getString("prepayid");
                                    noncestr = jsonObject.getString("noncestr");
                                    timestamp = jsonObject.getString("timestamp");

                                    // Registers the appid the server returned and sends the
                                    // request with the fixed package value "Sign=WXPay". This
                                    // class does not handle the WeChat result and does not call
                                    // postData on this path.
                                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                                    msgApi.registerApp(appid);
                                    PayReq request = new PayReq();
                                    request.appId = appid;
                                    request.partnerId = partnerid;
                                    request.prepayId = prepayid;
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = noncestr;
                                    request.timeStamp = timestamp;
                                    request.sign = sign;
                                    msgApi.sendReq(request);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (executeType == 3) {//支付宝支付
                                // Type 3 is Alipay. A null order string skips the payment without
                                // any message.
                                ALiPayBean bean = gson.fromJson(response, ALiPayBean.class);
                                payInfo = bean.getBody().getPayResponse();
                                if (payInfo != null) {
                                    startPay();
                                }
                            } else {
                                // Any other executeType, including 0 when the field is absent,
                                // counts as already paid. The sign-up is posted and the success
                                // screen opens with the total and payType as strings.
                                postData();
                                BToast.normal(SignPayActivity.this).text("支付成功").show();
                                Intent intent = new Intent(SignPayActivity.this, BuyVipSucessActivity.class);
                                intent.putExtra("payMoney", BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(number)).toPlainString());
                                intent.putExtra("payType", payType);
                                startActivity(intent);
                            }
                        } else {
                            // errorCode "0" is handled as a lost login. The stored flag and token
                            // are cleared, every activity ActivityManager tracks is finished, and
                            // the login screen opens.
                            if (errorCode.equals("0")) {
                                BToast.normal(mContext).text(msg).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager mActivityManager = ActivityManager.ins();
                                mActivityManager.finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(msg).show();
                            }
                        }
                    }
                });
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // Only the exact status "9000" counts as success and triggers the sign-up
                    // post. A null or any other status shows failure.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        BToast.normal(SignPayActivity.this).text(R.string.pay_success).show();
                        postData();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        BToast.normal(SignPayActivity.this).text("支付失败").show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        BToast.normal(SignPayActivity.this).text(R.string.pay_success).show();
                        postData();
                    } else {
                        // 其他状态值则为授权失败
                        BToast.normal(SignPayActivity.this).text("支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The values of msg.what that mHandler switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final String TAG = "SignPayActivity";

    //支付宝支付业务
    private void startPay() {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result map
        // then goes to mHandler tagged SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SignPayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);


            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 报名
     */
    private void postData() {
        // Posts token, actID and ticket count to the enroll endpoint. It is called after an
        // immediate payment and after an Alipay pay or auth success.
        Log.e(TAG, "actID: " + actID);
        Log.e(TAG, "number: " + number);
        OkHttpUtils.post()
                .url(Url.enroll)
                .addParams("token", token)
                .addParams("activeId", actID)
                .addParams("buyCount", number + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response + "");
                        Gson gson = new Gson();
                        EmptyBodyBean result = gson.fromJson(response, EmptyBodyBean.class);
                        // Only failures are reported. A successful sign-up shows nothing more,
                        // since the payment branches already showed their own success toast.
                        if (!result.isSuccess()) {
                            BToast.error(mContext).text(result.getMsg()).show();
                        }
                    }
                });
    }
}
