/*
 * Shows one lesson's cover, title and price from the launching Intent and lets the user pick a
 * payment method and a coupon before buying it. When the screen starts, getData fetches up to 100
 * coupons into datas, which the coupon dialog later lists; choosing one sets couponId and
 * discount. The buy button calls getOrderInfo, and the server reply picks the path by
 * body.executeType. A value of 2 sends a WeChat PayReq, 3 runs the Alipay PayTask on a worker
 * thread whose result returns through mHandler, and any other value is taken as a finished balance
 * payment. Each success path opens BuyLessonSucessActivity with the paid amount and finishes this
 * screen.
 */
package com.example.myapplication.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.adapter.CouponListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.ALiPayBean;
import com.example.myapplication.bean.CouponBean;
import com.example.myapplication.bean.EmptyBodyBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.AuthResult;
import com.example.myapplication.utils.BaseDialog;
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
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyLessonActivity extends baseActivity {


    private static final String TAG = "BuyLessonActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.buy_lesson_pic)
    ImageView buyLessonPic;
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
    @BindView(R.id.buy_lesson_price)
    TextView buyLessonPrice;
    @BindView(R.id.buy_lesson_btn_buy)
    Button buyLessonBtnBuy;
    @BindView(R.id.buy_lesson_lin_buy)
    LinearLayout buyLessonLinBuy;

    @BindView(R.id.buy_lesson_title)
    TextView buyLessonTitle;
    @BindView(R.id.buy_lesson_price_top)
    TextView buyLessonPriceTop;
    String title;
    String picCover;
    /**
     * Copied from the Intent extras in initView. lessonPrice must hold a decimal number string,
     * because every success path parses it with Double.parseDouble.
     */
    String lessonPrice, lessonId;

    /**
     * Sent as payType with the order and passed on to the success screen. The three payment rows
     * set it to "2", "3" or "1", and "2" is sent if no row is tapped.
     */
    String payType = "2";

    //支付宝
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_AUTH_FLAG = 2;

    //微信支付
    String sign = "";          //签名
    /**
     * These six fields are overwritten from body.payResponse on each order reply with executeType
     * 2 and then copied into the PayReq.
     */
    String appid = "";         //微信appid
    String timestamp = "";     //时间戳
    String noncestr = "";      //随机字符串
    String partnerid = "";     //微信商户号
    String prepayid = "";

    /**
     * Read from body.payResponse as a plain string. getOrderInfo calls startPay only when it is
     * non-empty.
     */
    String payInfo = "";      //阿里支付信息

    /**
     * Created again and registered with the reply's appid on every WeChat order.
     */
    IWXAPI msgApi;
    @BindView(R.id.buy_vip_coupon_name)
    TextView buyVipCouponName;
    @BindView(R.id.buy_vip_select_coupon)
    LinearLayout buyVipSelectCoupon;

    BaseDialog baseDialog;

    /**
     * Shared by getData, which appends the fetched coupons, and the coupon dialog, whose adapter
     * and item click read it by position. The dialog shows whatever has arrived by the time it is
     * opened.
     */
    List<CouponBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    CouponListAdapter adapter;

    /**
     * Stay empty and 0 until a coupon is chosen. couponId is sent with the order, and discount, a
     * whole amount, is subtracted from the price to give payMoney for the success screen.
     */
    String couponId = "";
    int discount = 0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_buy_lesson;
    }

    @Override
    protected void initView() {
        // Starts the coupon request; its reply arrives later in the callback, so datas may still
        // be empty while the rest of this method runs.
        getData();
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
        // The extra keys "title", "picCover", "lessonPrice" and "id" must match what the launching
        // screen puts in.
        title = getIntent().getStringExtra("title");
        picCover = getIntent().getStringExtra("picCover");
        lessonPrice = getIntent().getStringExtra("lessonPrice");
        lessonId = getIntent().getStringExtra("id");

        // The cover path is taken as relative to Url.IP and joined with a slash, so picCover
        // "a.jpg" loads Url.IP + "/a.jpg".
        Glide.with(mContext).load(Url.IP + "/" + picCover).into(buyLessonPic);
        // The top label adds the ¥ sign and the lower one shows the bare number; neither subtracts
        // a chosen coupon.
        buyLessonPriceTop.setText("¥" + lessonPrice);
        buyLessonPrice.setText(lessonPrice + "");
        buyLessonTitle.setText(title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // BuyLessonActivity_ViewBinding, using the window's decor view as the search root.
        ButterKnife.bind(this);
    }

    /**
     * Created while the activity is built on the main thread, so the no-argument Handler uses the
     * main looper. handleMessage therefore runs there even when startPay's worker thread sends the
     * message. msg.obj carries the SDK result map.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        BToast.normal(BuyLessonActivity.this).text(R.string.pay_success).show();
                        Intent intent = new Intent(BuyLessonActivity.this, BuyLessonSucessActivity.class);
                        // Worked example: lessonPrice "99.5" with a 10 coupon gives 99.5 - 10 =
                        // 89.5, sent as the string "89.5"; with no coupon, discount is 0 and
                        // payMoney is "99.5".
                        double p = Double.parseDouble(lessonPrice);
                        intent.putExtra("payMoney", p - discount + "");
                        intent.putExtra("payType", payType);
                        intent.putExtra("id", lessonId);
                        startActivity(intent);
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        BToast.normal(BuyLessonActivity.this).text("支付失败").show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        BToast.normal(BuyLessonActivity.this).text(R.string.pay_success).show();
                        Intent intent = new Intent(BuyLessonActivity.this, BuyLessonSucessActivity.class);
                        double p = Double.parseDouble(lessonPrice);
                        intent.putExtra("payMoney", p - discount + "");
                        intent.putExtra("payType", payType);
                        intent.putExtra("id", lessonId);
                        startActivity(intent);
                        finish();
                    } else {
                        // 其他状态值则为授权失败
                        BToast.normal(BuyLessonActivity.this).text("支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.buy_vip_lin_weixin, R.id.buy_vip_lin_zhifubao, R.id.buy_vip_lin_yue, R.id.buy_lesson_btn_buy, R.id.buy_vip_select_coupon})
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
                // The order request is asynchronous, and every payment is started inside its
                // callback.
                getOrderInfo();
                break;
            case R.id.buy_vip_select_coupon:
                Log.e(TAG, "onViewClicked: " + datas.size());
                //读取我的优惠券
                baseDialog = new BaseDialog(this, R.layout.dialog_coupon_list, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
                SwipeRecyclerView recyclerView = baseDialog.findViewById(R.id.coupon_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new CouponListAdapter(this, datas);
                recyclerView.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes datas directly, so the adapter's rows must follow datas
                        // in order. A later choice overwrites the earlier couponId and discount;
                        // money 10 shows the label 10元优惠券.
                        couponId = datas.get(position).getId();
                        discount = datas.get(position).getMoney();
                        buyVipCouponName.setText(datas.get(position).getMoney()+"元优惠券");
                        baseDialog.dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);
                baseDialog.show();
                break;
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new Thread. The result map is
     * wrapped in a Message tagged SDK_PAY_FLAG and posted to mHandler, which handles it on the
     * main thread.
     */
    private void startPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyLessonActivity.this);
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
     * Posts the order to Url.pay with the token, the chosen coupon id (an empty string if none),
     * the lesson id, payType and the fixed subType "4". The onResponse handler then decides which
     * payment runs.
     */
    private void getOrderInfo() {
        OkHttpUtils.post()
                .url(Url.pay)
                .addParams("token", token)
                .addParams("MyCouponId", couponId)
                .addParams("linkId", lessonId)
                .addParams("payType", payType)
                .addParams("subType", "4")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the exception text is shown; no payment starts.
                BToast.error(BuyLessonActivity.this).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                // These defaults survive any field the JSON lacks. A missing body leaves
                // executeType 0, and success and the error fields decide what is shown.
                boolean success = true;
                String errorCode = "";
                String msg = "";
                int executeType = 0;
                JSONObject body;
                // Fields are read in this order: body, success, errorCode, msg, then executeType.
                // A JSONException stops the reading, so every field after the failing one keeps
                // its default; a reply with no errorCode leaves msg empty and executeType 0 even
                // when body is present.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    body = jsonObject.optJSONObject("body");
                    success = jsonObject.getBoolean("success");
                    errorCode = jsonObject.getString("errorCode");
                    msg = jsonObject.getString("msg");
                    if (body != null) {
                        executeType = body.getInt("executeType");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (success) {
                    Gson gson = new Gson();
                    // executeType from the reply, not the payType the user chose, selects the
                    // payment branch.
                    if (executeType == 2) {
                        //微信支付
                        try {
                            // The reply is parsed again to reach body.payResponse as an object.
                            // Any missing field throws JSONException and skips sendReq.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject object = jsonObject.getJSONObject("body").getJSONObject("payResponse");
                            sign = object.getString("sign");
                            appid = object.getString("appid");
                            partnerid = object.getString("partnerid");
                            prepayid = object.getString("prepayid");
                            noncestr = object.getString("noncestr");
                            timestamp = object.getString("timestamp");

                            msgApi = WXAPIFactory.createWXAPI(mContext, null);

                            msgApi.registerApp(appid);

                            PayReq request = new PayReq();

                            request.appId = appid;
                            request.partnerId = partnerid;
                            request.prepayId = prepayid;
                            // packageValue is the fixed string the WeChat app-pay request takes;
                            // the other values come from the server's payResponse, including its
                            // sign.
                            request.packageValue = "Sign=WXPay";
                            request.nonceStr = noncestr;
                            request.timeStamp = timestamp;
                            request.sign = sign;

                            // sendReq only hands the request to WeChat. Nothing in this class
                            // receives that result or opens the success screen on this branch.
                            msgApi.sendReq(request);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (executeType == 3) {
                        //支付宝支付
                        ALiPayBean aLiPayBean = gson.fromJson(response, ALiPayBean.class);
                        payInfo = aLiPayBean.getBody().getPayResponse();
                        if (!payInfo.isEmpty()) {
                            startPay();
                        }
                    } else {
                        //余额支付
                        EmptyBodyBean bean = gson.fromJson(response, EmptyBodyBean.class);
                        if (bean.isSuccess()) {
                            BToast.normal(BuyLessonActivity.this).text("支付成功").show();
                            Intent intent = new Intent(BuyLessonActivity.this, BuyLessonSucessActivity.class);
                            double p = Double.parseDouble(lessonPrice);
                            intent.putExtra("payMoney", p - discount + "");
                            intent.putExtra("payType", payType);
                            intent.putExtra("id", lessonId);
                            startActivity(intent);
                            finish();
                        } else {
                            BToast.normal(BuyLessonActivity.this).text(bean.getMsg()).show();
                        }

                    }

                } else {
                    // errorCode "0" is handled as a lost login. The stored login flag and token
                    // are cleared, every activity ActivityManager tracks is finished and the login
                    // screen is opened; any other code only shows msg.
                    if (errorCode.equals("0")) {
                        BToast.normal(mContext).text(msg).show();
                        SPUtils.putBoolean(mContext, "isLogin", false);
                        SPUtils.putString(mContext, "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        BToast.normal(mContext).text(msg).show();
                    }
                }
            }
        });
    }


    private void getData() {
        // Requests page 1 with a page size of 100 and status "1"; no later page is fetched.
        OkHttpUtils.post()
                .url(Url.myControllerList)
                .addParams("token", token).
                addParams("pageNo", String.valueOf(1)).
                addParams("pageSize", "100").
                addParams("status", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                CouponBean bean = gson.fromJson(response, CouponBean.class);
                if (bean.isSuccess()) {
                    List<CouponBean.BodyBean.PageBean.ListBean> data = bean.getBody().getPage().getList();
                    Log.e(TAG, "优惠券数量: " + data.size());
                    if (data.size() > 0) {
                        // The fetched coupons are appended rather than replacing the list, so each
                        // call adds to datas; initView is the only caller shown.
                        datas.addAll(data);
                    }
                } else {
                    BToast.normal(mContext).text(bean.getMsg()).show();
                }
            }
        });
    }
}
