/*
 * Runs the VIP purchase screen, where the user picks one of two membership options, a payment
 * method and optionally a coupon. onCreate binds views and starts the coupon fetch into datas, and
 * initView loads the user's avatar and nickname; the coupon dialog reads that same datas list and
 * writes couponId and discount. getOrderInfo posts the chosen option, method and coupon, then uses
 * the response's executeType to either send a WeChat pay request, run Alipay on a worker thread
 * whose result returns through mHandler, or open BuyVipSucessActivity directly. Each of the three
 * requests treats a failure with errorCode "0" as an expired login: it clears stored credentials,
 * finishes all activities and opens LoginActivity.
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.myapplication.bean.PersonalCenterBean;
import com.example.myapplication.bean.WeiXinPayBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.AuthResult;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
import com.example.myapplication.utils.PayResult;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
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

public class BuyVipActivity extends baseActivity {

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay payV2 result map, and
     * SDK_AUTH_FLAG carries an auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private static final String TAG = "BuyVipActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.buy_vip_head)
    RoundedImageView buyVipHead;
    @BindView(R.id.buy_vip_name)
    TextView buyVipName;
    @BindView(R.id.buy_vip_iv_speech)
    ImageView buyVipIvSpeech;
    @BindView(R.id.buy_vip_rel_speech)
    RelativeLayout buyVipRelSpeech;
    @BindView(R.id.buy_vip_iv_edu)
    ImageView buyVipIvEdu;
    @BindView(R.id.buy_vip_rel_edu)
    RelativeLayout buyVipRelEdu;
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
    @BindView(R.id.buy_vip_btn_tv_money)
    TextView buyVipBtnTvMoney;
    @BindView(R.id.buy_vip_btn_next)
    Button buyVipBtnNext;
    @BindView(R.id.buy_vip_tv_rights)
    TextView buyVipTvRights;
    @BindView(R.id.buy_vip_coupon_name)
    TextView buyVipCouponName;
    @BindView(R.id.buy_vip_select_coupon)
    LinearLayout buyVipSelectCoupon;
    /**
     * Created and registered with the server-returned appid each time a WeChat order comes back.
     */
    IWXAPI msgApi;
    WeiXinPayBean weiXinPayBean;
    /**
     * Alipay order string taken from the server response; startPay passes it to payV2.
     */
    String payInfo = "";
    String payType = "2";//    支付类型：1 余额支付 2 微信 3 支付宝
    /**
     * Exactly one of these is true at a time: they start as speech-only and each row tap swaps
     * them. Together they set the price label and subType.
     */
    boolean isSpeech = true, isEdu = false;
    /**
     * Sent as both linkId and subType: "1" while isSpeech is set, otherwise "3".
     */
    String subType = "1";
    /**
     * WeChat payment fields copied from the server's payResponse into the PayReq.
     */
    String sign = "";
    String appid = "";
    String timestamp = "";
    String noncestr = "";
    String partnerid = "";
    String prepayid = "";
    CouponListAdapter adapter;
    BaseDialog baseDialog;
    /**
     * Coupon list filled by getData and shared with each adapter; a coupon tap reads from it by
     * position.
     */
    List<CouponBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();
    /**
     * Sent as myCouponId, and stays empty until a coupon is picked. discount holds that coupon's
     * money and is subtracted from the amount passed to the success screen.
     */
    String couponId = "";
    int discount = 0;
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can update views even though the pay thread posts the Alipay result.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        BToast.success(BuyVipActivity.this).text(R.string.pay_success).show();
                        // The price is recovered from the label that setTotalMoney wrote: "298元"
                        // gives 298, "596元" gives 596, and anything else gives 0. With "596元" and
                        // a 20-yuan coupon, the success screen receives "576".
                        String money = buyVipBtnTvMoney.getText().toString();
                        int price = 0;
                        if (money.equals("298元")) {
                            price = 298;
                        } else if (money.equals("596元")) {
                            price = 596;
                        }
                        Intent intent = new Intent(BuyVipActivity.this, BuyVipSucessActivity.class);
                        intent.putExtra("payMoney", (price-discount)+"");
                        intent.putExtra("payType", payType);
                        startActivity(intent);
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        BToast.normal(BuyVipActivity.this).text("支付失败").show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        BToast.normal(BuyVipActivity.this).text(R.string.pay_success).show();
                    } else {
                        // 其他状态值则为授权失败
                        BToast.normal(BuyVipActivity.this).text("支付失败").show();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected int initLayoutId() {
        return R.layout.activity_buy_vip;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getData();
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
        getInfo();

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.buy_vip_btn_next, R.id.buy_vip_lin_weixin, R.id.buy_vip_lin_zhifubao, R.id.buy_vip_lin_yue, R.id.buy_vip_rel_speech, R.id.buy_vip_rel_edu, R.id.buy_vip_tv_rights, R.id.buy_vip_select_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_vip_select_coupon:
                // A new dialog and adapter are built on every tap over the same datas list, so
                // coupons that arrive later from getData show on the next open.
                baseDialog = new BaseDialog(this, R.layout.dialog_coupon_list, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
                SwipeRecyclerView listCoupon = (SwipeRecyclerView) baseDialog.findViewById(R.id.coupon_list);
                listCoupon.setLayoutManager(new LinearLayoutManager(this));
                adapter = new CouponListAdapter(this, datas);
                listCoupon.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // Picking a coupon stores its id and amount and labels it with the amount,
                        // so 10 becomes "10元优惠券".
                        couponId = datas.get(position).getId();
                        discount = datas.get(position).getMoney();
                        buyVipCouponName.setText(datas.get(position).getMoney() + "元优惠券");

                        baseDialog.dismiss();

                    }
                });
                listCoupon.setAdapter(adapter);
                baseDialog.show();
                break;
            case R.id.buy_vip_btn_next:
                // The order uses whatever payType, option flags and couponId hold at the moment of
                // the tap.
                getOrderInfo();
                break;
            case R.id.buy_vip_lin_weixin:
                // Radio-style choice: only the tapped method shows the check icon, and payType
                // takes that method's code.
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
            case R.id.buy_vip_rel_speech:
                // Both rows toggle the same way, so a tap on either one, including the row already
                // chosen, switches the selection to the other option.
                if (isSpeech && !isEdu) {
                    buyVipIvSpeech.setVisibility(View.GONE);
                    isSpeech = false;
                    buyVipIvEdu.setVisibility(View.VISIBLE);
                    isEdu = true;
                } else if (!isSpeech && isEdu) {
                    buyVipIvSpeech.setVisibility(View.VISIBLE);
                    isSpeech = true;
                    buyVipIvEdu.setVisibility(View.GONE);
                    isEdu = false;
                }
                // Refreshes the price label that the Alipay success branch in mHandler parses back
                // into a number.
                setTotalMoney();
                break;
            case R.id.buy_vip_rel_edu:
                if (isSpeech && !isEdu) {
                    buyVipIvSpeech.setVisibility(View.GONE);
                    isSpeech = false;
                    buyVipIvEdu.setVisibility(View.VISIBLE);
                    isEdu = true;
                } else if (!isSpeech && isEdu) {
                    buyVipIvSpeech.setVisibility(View.VISIBLE);
                    isSpeech = true;
                    buyVipIvEdu.setVisibility(View.GONE);
                    isEdu = false;
                }
                setTotalMoney();
                break;
            case R.id.buy_vip_tv_rights:
                DialogUtils.showVipDialog(mContext,true);
                break;

        }
    }

    /**
     * Each option costs 298: two selected shows "596元", one shows "298元" and none shows "0元".
     * mHandler compares against these exact strings, so both must change together.
     */
    private void setTotalMoney() {
        if (isEdu || isSpeech) {
            if (isEdu && isSpeech) {
                buyVipBtnTvMoney.setText("596元");
            } else {
                buyVipBtnTvMoney.setText("298元");
            }
        } else {
            buyVipBtnTvMoney.setText("0元");
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
     * wrapped in a Message tagged SDK_PAY_FLAG and is handled on the main thread by mHandler.
     */
    private void startPay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(BuyVipActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /*获取订单信息*/
    private void getOrderInfo() {
        // The option flags decide the code sent to the server; the same value goes out as both
        // linkId and subType.
        if (isSpeech) {
            subType = "1";
        } else {
            subType = "3";
        }
        OkHttpUtils.post()
                .url(Url.pay)
                .addParams("token", token)
                .addParams("myCouponId", couponId)
                .addParams("linkId", subType)
                .addParams("payType", payType)
                .addParams("subType", subType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(BuyVipActivity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "onResponse: " + response);
                        // These defaults matter. If "body" is missing, executeType stays 0 and the
                        // success flag and error fields decide what is shown.
                        int executeType = 0;
                        JSONObject jsonObject;
                        boolean success = true;
                        String msg = "", errorCode = "";
                        Gson gson = new Gson();
                        // A missing key throws and stops parsing at that point; fields not read
                        // yet keep the defaults above.
                        try {
                            JSONObject jsonObject1 = new JSONObject(response);
                            jsonObject = jsonObject1.optJSONObject("body");
                            success = jsonObject1.getBoolean("success");
                            msg = jsonObject1.getString("msg");
                            errorCode = jsonObject1.getString("errorCode");
                            if (jsonObject != null) {
                                executeType = jsonObject.getInt("executeType");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (success) {
                            // executeType picks the payment path: 2 means WeChat, 3 means Alipay,
                            // and 1 goes straight to the success screen.
                            if (executeType == 2) {
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(response);
                                    // The response is parsed a second time because only the body
                                    // object was kept. payResponse must hold all six WeChat
                                    // fields, otherwise the JSONException skips the request.
                                    JSONObject object1 = object.getJSONObject("body").getJSONObject("payResponse");
                                    sign = object1.getString("sign");
                                    appid = object1.getString("appid");
                                    partnerid = object1.getString("partnerid");
                                    prepayid = object1.getString("prepayid");
                                    noncestr = object1.getString("noncestr");
                                    timestamp = object1.getString("timestamp");
                                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                                    msgApi.registerApp(appid);
                                    PayReq request = new PayReq();
                                    request.appId = appid;
                                    request.partnerId = partnerid;
                                    request.prepayId = prepayid;
                                    // Fixed package value that the WeChat app-pay request uses.
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = noncestr;
                                    request.timeStamp = timestamp;
                                    request.sign = sign;
                                    // Nothing in this class receives the WeChat outcome; sendReq
                                    // only hands the request to the WeChat app.
                                    msgApi.sendReq(request);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (executeType == 3) {
                                // For Alipay, Gson maps the whole response and getPayResponse
                                // supplies the order string; an empty string skips payment.
                                ALiPayBean aLiPayBean = gson.fromJson(response, ALiPayBean.class);
                                payInfo = aLiPayBean.getBody().getPayResponse();
                                if (!payInfo.isEmpty()) {
                                    startPay();
                                }
                            } else if (executeType == 1) {
                                Intent intent = new Intent(BuyVipActivity.this, BuyVipSucessActivity.class);
                                // The amount passed is 298 minus the coupon discount, so a 50-yuan
                                // coupon gives "248".
                                intent.putExtra("payMoney", (298-discount)+"");
                                intent.putExtra("payType", "1");
                                startActivity(intent);
                            }
                        } else {
                            // errorCode "0" is treated as an expired session: the login flag and
                            // token are cleared, tracked activities finished and the login screen
                            // opened. Any other code only shows msg.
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

    /**
     * Loads the header profile. The avatar URL is Url.IP, a slash and headPic, and a null headPic
     * leaves the avatar view untouched; the nickname is set on every successful response.
     */
    private void getInfo() {
        OkHttpUtils.post()
                .url(Url.PersonalCenter)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        PersonalCenterBean personalCenterBean = gson.fromJson(response, PersonalCenterBean.class);
                        if (personalCenterBean.isSuccess()) {
                            String headPic = personalCenterBean.getBody().getUser().getHeadPic();
                            if (headPic != null) {
                                Glide.with(mContext).load(Url.IP + "/" + (headPic.toString())).into(buyVipHead);
                            }
                            buyVipName.setText(personalCenterBean.getBody().getUser().getNiceName());
                        } else {
                            // Same session-expiry handling as in getOrderInfo.
                            if (personalCenterBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(personalCenterBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(personalCenterBean.getMsg()).show();
                            }
                        }
                    }
                });
    }

    /*获取优惠券列表*/
    private void getData() {
        // Fetches only page 1 with a page size of 100 and status "1", so at most 100 coupons are
        // listed.
        OkHttpUtils.post()
                .url(Url.myControllerList)
                .addParams("token", baseActivity.token)
                .addParams("pageNo", String.valueOf(1))
                .addParams("pageSize", "100")
                .addParams("status", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        CouponBean couponBean = gson.fromJson(response, CouponBean.class);
                        if (couponBean.isSuccess()) {
                            List<CouponBean.BodyBean.PageBean.ListBean> newDatas = couponBean.getBody().getPage().getList();
                            // Appends into the existing list, so adapters built from datas keep
                            // seeing the same object.
                            if (newDatas.size() > 0) {
                                datas.addAll(newDatas);
                            }
                        } else {
                            // Same session-expiry handling as in getOrderInfo.
                            if (couponBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(couponBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(couponBean.getMsg()).show();
                            }
                        }
                    }
                });
    }


}
