/*
 * Checkout screen for buying a number of places in an activity. It shows the item passed in the
 * launching intent, lets the user pick WeChat, Alipay or account balance, and then asks the server
 * for an order. The response's body.executeType chooses the path: 2 hands a signed request to the
 * WeChat SDK, 3 runs Alipay's payV2 on a worker thread and returns the result to mHandler, and any
 * other value counts as paid from balance. Successful paths end in postData, which posts the
 * enrollment and closes the screen when the server reports success. payType, id and num are shared
 * state read by both requests.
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

public class BuyActActivity extends baseActivity {
    private static final String TAG = "BuyActActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.buy_vip_iv_weixin)
    ImageView buyVipIvWeixin;
    @BindView(R.id.buy_vip_lin_weixin)
    LinearLayout buyVipLinWeixin;
    @BindView(R.id.buy_vip_iv_alipay)
    ImageView buyVipIvAlipay;
    @BindView(R.id.buy_vip_lin_zhifubao)
    LinearLayout buyVipLinZhifubao;
    @BindView(R.id.buy_vip_iv_account)
    ImageView buyVipIvAccount;
    @BindView(R.id.buy_vip_lin_yue)
    LinearLayout buyVipLinYue;
    @BindView(R.id.buy_lesson_btn_buy)
    Button buyLessonBtnBuy;
    @BindView(R.id.buy_lesson_lin_buy)
    LinearLayout buyLessonLinBuy;
    @BindView(R.id.buy_activity_pic)
    ImageView buyActivityPic;
    @BindView(R.id.buy_activity_title)
    TextView buyActivityTitle;
    @BindView(R.id.buy_activity_price_top)
    TextView buyActivityPriceTop;
    @BindView(R.id.buy_activity_number)
    TextView buyActivityNumber;
    @BindView(R.id.buy_lesson_price)
    TextView buyLessonPrice;

    /**
     * Server code for the chosen payment method. It starts at "2", the same code set when the
     * weixin row is tapped.
     */
    String payType = "2";
    /**
     * Message codes that mHandler switches on; startPay sends SDK_PAY_FLAG.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * WeChat payment fields, copied from body.payResponse of the order response before the PayReq
     * is built.
     */
    String sign = "";
    String appid = "";
    String timestamp = "";
    String noncestr = "";
    String partnerid = "";
    String prepayid = "";
    IWXAPI msgApi;
    /**
     * Values read from the launching intent in initView; id and num are also sent in both the
     * order request and the enrollment request.
     */
    String picCover;
    String title;
    String id;
    int num;
    /**
     * Unit price; the total shown and passed on is lessonPrice times num.
     */
    double lessonPrice;
    /**
     * Alipay order string taken from the order response. startPay passes it to payV2, and it stays
     * empty until an executeType 3 response arrives.
     */
    String payInfo = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_buy_acttivity;
    }

    @Override
    protected void initView() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        // Missing extras leave price and num at 0 and the strings null, so the total reads 0.0
        // when num is absent.
        title = getIntent().getStringExtra("title");
        picCover = getIntent().getStringExtra("picCover");
        lessonPrice = getIntent().getDoubleExtra("price", 0);
        id = getIntent().getStringExtra("id");
        num  = getIntent().getIntExtra("num", 0);
        // The cover path is relative and is joined onto Url.IP with a slash.
        Glide.with(mContext).load(Url.IP+"/"+picCover).into(buyActivityPic);
        buyActivityPriceTop.setText(lessonPrice+"");
        // BigDecimal.valueOf goes through the double's shortest decimal form. With a price of 19.9
        // and num 3 this gives "59.7", where a plain double product would give 59.699999999999996.
        buyLessonPrice.setText(BigDecimal.valueOf(lessonPrice).multiply(BigDecimal.valueOf(num)).toPlainString());
        buyActivityTitle.setText(title);
        buyActivityNumber.setText(num+"");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // BuyActActivity_ViewBinding, using the activity's decor view.
        ButterKnife.bind(this);
    }


    /**
     * The three payment rows act as one choice: each tap shows the check icon on its own row,
     * clears it on the other two and sets payType. The buy button sends whatever payType is
     * current, so the last row tapped decides the method.
     */
    @OnClick({R.id.buy_vip_lin_weixin, R.id.buy_vip_lin_zhifubao, R.id.buy_vip_lin_yue, R.id.buy_lesson_btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_vip_lin_weixin:
                buyVipIvWeixin.setImageResource(R.mipmap.check);
                buyVipIvAlipay.setImageResource(R.mipmap.uncheck);
                buyVipIvAccount.setImageResource(R.mipmap.uncheck);
                payType = "2";
                break;
            case R.id.buy_vip_lin_zhifubao:
                buyVipIvWeixin.setImageResource(R.mipmap.uncheck);
                buyVipIvAlipay.setImageResource(R.mipmap.check);
                buyVipIvAccount.setImageResource(R.mipmap.uncheck);
                payType = "3";
                break;
            case R.id.buy_vip_lin_yue:
                buyVipIvWeixin.setImageResource(R.mipmap.uncheck);
                buyVipIvAlipay.setImageResource(R.mipmap.uncheck);
                buyVipIvAccount.setImageResource(R.mipmap.check);
                payType = "1";
                break;
            case R.id.buy_lesson_btn_buy:
                getOrderInfo();
                break;
        }
    }
    /**
     * payV2 returns its result map only after the Alipay flow ends, so it runs on a new thread.
     * The map travels back as msg.obj of an SDK_PAY_FLAG message.
     */
    private void startPay() {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyActActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult wraps the raw map. Only a resultStatus of "9000" leads to
                    // postData; every other status shows a failure toast and nothing more.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        BToast.normal(BuyActActivity.this).text(R.string.pay_success).show();

                        postData();
                    } else {
                        BToast.normal(BuyActActivity.this).text("支付失败").show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        BToast.normal(BuyActActivity.this).text(R.string.pay_success).show();
                        //支付成功后进行的操作,
                        postData();
                    } else {
                        // 其他状态值则为授权失败
                        BToast.normal(BuyActActivity.this).text("支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Creates the order on the server. token comes from the base activity, linkId carries the
     * activity id and num the count, and subType is sent as the fixed "6".
     */
    private void getOrderInfo() {
        OkHttpUtils
                .post()
                .url(Url.activityPay)
                .addParams("token",token)
                .addParams("payType",payType)
                .addParams("linkId",id)
                .addParams("subType","6")
                .addParams("num",num+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(BuyActActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response );
                        JSONObject object, orderResponse;
                        String msg = "";
                        JSONObject payResponse = null ;
                        boolean isSucess = true;
                        int executeType = 0;
                        String errorCode = "";
                        // Fields are read in the order body, success, errorCode, msg, executeType.
                        // A JSONException stops at the failing key and leaves the later ones at
                        // their defaults, so a missing success or errorCode keeps isSucess true
                        // and executeType 0. A missing body gives null and also leaves executeType
                        // 0.
                        try {
                            object = new JSONObject(response);
                            orderResponse = object.optJSONObject("body");
                            isSucess = object.getBoolean("success");
                            errorCode = object.getString("errorCode");
                            msg = object.getString("msg");
                            if (orderResponse != null){
                                executeType = orderResponse.getInt("executeType");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // executeType from the server, not payType, picks the branch: 2 goes to
                        // WeChat, 3 to Alipay, and any other value, including 0, to the balance
                        // path.
                        if (isSucess) {
                            Gson gson = new Gson();
                            //微信支付
                            if (executeType == 2) {
                                try {
                                    // The response is parsed again to reach body.payResponse. Any
                                    // missing key throws, which skips both the SDK call and
                                    // postData.
                                    JSONObject object1 = new JSONObject(response);
                                    payResponse = object1.getJSONObject("body").getJSONObject("payResponse");
                                    sign = payResponse.getString("sign");
                                    appid = payResponse.getString("appid");
                                    partnerid = payResponse.getString("partnerid");
                                    prepayid = payResponse.getString("prepayid");
                                    noncestr = payResponse.getString("noncestr");
                                    timestamp = payResponse.getString("timestamp");
                                    // The SDK instance is created without an app id and then
                                    // registered with the one from the response, which req.appId
                                    // repeats.
                                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                                    msgApi.registerApp(appid);  // 将应用注册到微信支付SDK
                                    PayReq req = new PayReq();
                                    req.appId = appid;
                                    req.partnerId = partnerid;
                                    req.prepayId = prepayid;
                                    req.packageValue = "Sign=WXPay";
                                    req.nonceStr = noncestr;
                                    req.timeStamp = timestamp;
                                    req.sign = sign;
                                    msgApi.sendReq(req);

                                    // sendReq only hands the request to the SDK; postData follows
                                    // without waiting on anything in this class.
                                    postData();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (executeType == 3) {//阿里支付
                                // Gson maps the whole reply into ALiPayBean, whose
                                // body.payResponse holds the order string. A null string means no
                                // payment is started.
                                ALiPayBean aLiPayBean = gson.fromJson(response, ALiPayBean.class);
                                //阿里支付信息
                                payInfo = aLiPayBean.getBody().getPayResponse();
                                if (payInfo != null) {
                                    startPay();
                                }
                            } else {  //余额支付
                                // The enrollment post and the success screen start together.
                                // BuyVipSucessActivity gets the same BigDecimal total as
                                // buyLessonPrice plus the chosen payType. This activity closes
                                // later, and only if postData succeeds.
                                postData();

                                BToast.normal(BuyActActivity.this).text("支付成功").show();
                                //余额支付成功 跳转到购买成功界面
                                Intent intent = new Intent(BuyActActivity.this, BuyVipSucessActivity.class);
                                intent.putExtra("payMoney", BigDecimal.valueOf(lessonPrice).multiply(BigDecimal.valueOf(num)).toPlainString());
                                intent.putExtra("payType", payType);
                                startActivity(intent);

                            }
                        } else {
                            // errorCode "0" is handled as an ended login: the stored login flag
                            // and token are cleared, ActivityManager.finishAllActivity is called
                            // and LoginActivity is opened. Any other code only shows msg.
                            if (errorCode.equals("0")) {
                                BToast.normal(mContext).text(msg).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }else {
                                BToast.normal(mContext).text(msg).show();
                            }

                        }
                    }
                });
    }
    /**
     * Registers the enrollment for activity id with count num, as the last step of each successful
     * payment path. A success reply shows the server message and finishes this screen; a failure
     * shows the message and keeps the screen open.
     */
    private void postData() {
        OkHttpUtils
                .post()
                .url(Url.AppEnroll)
                .addParams("token", token)
                .addParams("staactId", id)
                .addParams("enrollCount", num+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: "+response);
                        // The whole reply is mapped to EmptyBodyBean, and only its success flag
                        // and msg are read.
                        EmptyBodyBean emptyBodyBean = new Gson().fromJson(response,EmptyBodyBean.class);
                        if (emptyBodyBean.isSuccess()){
                            BToast.success(mContext).text(emptyBodyBean.getMsg()).show();
                            finish();
                        }else {
                            BToast.error(mContext).text(emptyBodyBean.getMsg()).show();
                        }
                    }
                });
    }
}
