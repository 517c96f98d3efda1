/*
 * Runs the screen for renewing or buying a VIP membership and paying for it by balance, WeChat or
 * Alipay. initView reads the "flag" and "price" extras and shows the price, then loads the user's
 * profile and unused coupons. The click handlers record the chosen pay method in payType and the
 * chosen coupon in couponId and discount. The next button posts an order that reads those fields
 * and subType. The response's body.executeType then picks one of three paths: a WeChat PayReq, an
 * Alipay PayTask on a worker thread whose result comes back through mHandler, or going straight to
 * BuyVipSucessActivity.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.myapplication.utils.AuthResult;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
import com.example.myapplication.utils.PayResult;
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

public class VipRenew2Activity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.buy_vip_head)
    RoundedImageView buyVipHead;
    @BindView(R.id.buy_vip_name)
    TextView buyVipName;
    @BindView(R.id.buy_vip_tv_rights)
    TextView buyVipTvRights;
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
    @BindView(R.id.vip_renew_pic)
    ImageView vipRenewPic;
    @BindView(R.id.buy_vip_coupon_name)
    TextView buyVipCouponName;
    @BindView(R.id.vip_renew_coupon_lin)
    LinearLayout vipRenewCouponLin;

    /**
     * Alipay order string taken from the response's body.payResponse in the executeType 3 branch;
     * startPay hands it to PayTask.payV2.
     */
    String payInfo = "";
    /**
     * Pay method sent to the order request: "2" is what the WeChat row sets, "1" the balance row
     * and "3" the Alipay row. It starts at "2" until a row is tapped.
     */
    String payType = "2";
    @BindView(R.id.buy_vip_btn_next)
    Button buyVipBtnNext;
    /**
     * Values of Message.what that tell mHandler how to read msg.obj: SDK_PAY_FLAG for the payV2
     * result map, SDK_AUTH_FLAG for an auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * WeChat pay parameters, each copied from a string in body.payResponse and then into a PayReq.
     */
    String sign = "";
    String appid = "";
    String timestamp = "";
    String noncestr = "";
    String partnerid = "";
    String prepayid = "";
    /**
     * Taken from the "flag" extra, defaulting to 0; the value 2 switches the header picture and
     * sets subType to "3".
     */
    int flag = 0;
    /**
     * Price string from the "price" extra. It is shown with "元" appended and parsed as an int in
     * the executeType 1 branch.
     */
    String money = "";
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    // The result map is wrapped by PayResult, and only its status string decides
                    // success or failure here.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        BToast.normal(VipRenew2Activity.this).text(R.string.pay_success).show();
                        // This local shadows the money field. It is recovered from the label text:
                        // "298元" gives 298, "596元" gives 596, and any other label leaves 0, so the
                        // success screen receives "0".
                        int money = 0;
                        String m = buyVipBtnTvMoney.getText().toString();

                        if (m.equals("298元")) {
                            money = 298;
                        } else if (m.equals("596元")) {
                            money = 596;
                        }
                        Intent intent = new Intent(VipRenew2Activity.this, BuyVipSucessActivity.class);
                        intent.putExtra("payMoney", money + "");
                        // Passes the current payType field, e.g. "3" when this result came from
                        // the Alipay path.
                        intent.putExtra("payType", payType);
                        startActivity(intent);
                    } else {
                        BToast.normal(VipRenew2Activity.this).text("支付失败").show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Auth results need both the status and the result code to match before
                    // success is shown.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        BToast.normal(VipRenew2Activity.this).text(R.string.pay_success).show();
                    } else {
                        // 其他状态值则为授权失败
                        BToast.normal(VipRenew2Activity.this).text("支付失败").show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods through VipRenew2Activity_ViewBinding;
        // until then those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vip_renew2;
    }

    @Override
    protected void initData() {

    }

    /**
     * Money value of the picked coupon. It stays 0 when none is picked, and only the
     * balance-payment branch subtracts it.
     */
    int discount = 0;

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
        // A missing "price" extra leaves money null, and the label then reads "null元".
        flag = getIntent().getIntExtra("flag", 0);
        money = getIntent().getStringExtra("price");
        if (flag == 2) {
            vipRenewPic.setImageResource(R.mipmap.pay_edu);
            // subType goes into the order request; without flag 2 it keeps its default "1".
            subType = "3";
        }
        buyVipBtnTvMoney.setText(money + "元");
        // The two requests are independent and their callbacks may finish in either order.
        getInfo();
        getData();
    }

    /**
     * The result map is sent to mHandler as SDK_PAY_FLAG, so it is handled on the main thread. The
     * second payV2 argument asks the SDK to show its loading view.
     */
    private void startPay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(VipRenew2Activity.this);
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

    @OnClick(R.id.vip_renew_pic)
    public void onViewClicked() {
    }

    /**
     * Created and registered with the appid from the response each time a WeChat order arrives.
     */
    IWXAPI msgApi;

    @OnClick({R.id.buy_vip_btn_next, R.id.buy_vip_tv_rights, R.id.buy_vip_lin_weixin, R.id.buy_vip_lin_yue, R.id.buy_vip_lin_zhifubao, R.id.vip_renew_coupon_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_vip_btn_next:
                // The order request is asynchronous: every payment starts from the response itself.
                getOrderInfo();
                break;
            case R.id.buy_vip_tv_rights:
                DialogUtils.showVipDialog(mContext, true);
                break;
            // Each pay row checks its own icon, unchecks the other two and sets payType, so
            // exactly one icon shows as checked after any row tap.
            case R.id.buy_vip_lin_weixin:
                buyVipIvWeixin.setImageResource(R.mipmap.check);
                buyVipIvAlipay.setImageResource(R.mipmap.uncheck);
                buyVipIvAccount.setImageResource(R.mipmap.uncheck);
                payType = "2";
                break;
            case R.id.buy_vip_lin_yue:
                buyVipIvWeixin.setImageResource(R.mipmap.uncheck);
                buyVipIvAlipay.setImageResource(R.mipmap.uncheck);
                buyVipIvAccount.setImageResource(R.mipmap.check);
                payType = "1";


                break;
            case R.id.buy_vip_lin_zhifubao:
                buyVipIvWeixin.setImageResource(R.mipmap.uncheck);
                buyVipIvAlipay.setImageResource(R.mipmap.check);
                buyVipIvAccount.setImageResource(R.mipmap.uncheck);
                payType = "3";
                break;
            case R.id.vip_renew_coupon_lin:
                // A new dialog and adapter are built on each tap over the shared datas list. If
                // getData has not returned yet, the list is empty.
                baseDialog =new BaseDialog(this, R.layout.dialog_coupon_list, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
                SwipeRecyclerView couponList = (SwipeRecyclerView) baseDialog.findViewById(R.id.coupon_list);
                couponList.setLayoutManager(new LinearLayoutManager(this));
                adapter = new CouponListAdapter(this,datas);
                couponList.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int i) {
                        // The coupon id and money stay set until another coupon is picked, and the
                        // next order request sends that id.
                        couponId=datas.get(i).getId();
                        discount = datas.get(i).getMoney();
                        buyVipCouponName.setText(datas.get(i).getMoney() + "元优惠券");
                        baseDialog.dismiss();
                    }
                });
                couponList.setAdapter(adapter);
                baseDialog.show();
                break;
        }
    }
    BaseDialog baseDialog;
    CouponListAdapter adapter;
    /**
     * Posts an order built from token, couponId, payType and subType with linkId "1". The JSON
     * response chooses the payment path.
     */
    private void getOrderInfo() {
        String url = Url.pay;
        OkHttpUtils
                .post()
                .url(url)
                .addParams("token", token)
                .addParams("MyCouponId", couponId)
                .addParams("linkId", "1")
                .addParams("payType", payType)
                .addParams("subType", subType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        BToast.error(VipRenew2Activity.this).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.e(TAG, "onResponse: " + s);
                        Gson gson = new Gson();
                        // success starts true. A response without "body" leaves executeType 0, and
                        // success and msg decide what is shown; one that is not JSON leaves success
                        // true and executeType 0: nothing happens and no error is shown.
                        boolean success = true;
                        String msg = "";
                        JSONObject jsonObject = null;
                        int executeType = 0;
                        try {
                            JSONObject jsonObj = new JSONObject(s);
                            jsonObject = jsonObj.optJSONObject("body");
                            // If "success" is missing, the exception comes after body was read but
                            // before executeType, so executeType stays 0 and no path runs.
                            success = jsonObj.getBoolean("success");
                            msg = jsonObj.getString("msg");
                            if (jsonObject != null) {
                                executeType = jsonObject.getInt("executeType");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (success) {
                            if (executeType == 2) {
                                //微信支付
                                try {
                                    // The response is parsed again. This branch needs
                                    // body.payResponse as a JSON object with six string fields,
                                    // and any missing field stops it before sendReq.
                                    JSONObject object = new JSONObject(s);
                                    JSONObject bodyObject = object.getJSONObject("body");
                                    JSONObject payRequestObje = bodyObject.getJSONObject("payResponse");
                                    sign = payRequestObje.getString("sign");
                                    appid = payRequestObje.getString("appid");
                                    partnerid = payRequestObje.getString("partnerid");
                                    prepayid = payRequestObje.getString("prepayid");
                                    noncestr = payRequestObje.getString("noncestr");
                                    timestamp = payRequestObje.getString("timestamp");
                                    msgApi = WXAPIFactory.createWXAPI(mContext, null);
                                    msgApi.registerApp(appid);
                                    PayReq request = new PayReq();
                                    request.appId = appid;
                                    request.partnerId = partnerid;
                                    request.prepayId = prepayid;
                                    // Fixed package value that the WeChat SDK expects for app
                                    // payment.
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = noncestr;
                                    request.timeStamp = timestamp;
                                    request.sign = sign;
                                    msgApi.sendReq(request);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (executeType == 3) {
                                //阿里支付
                                ALiPayBean bean = gson.fromJson(s, ALiPayBean.class);
                                payInfo = bean.getBody().getPayResponse();
                                // An empty order string skips startPay without any message.
                                if (payInfo.isEmpty() == false) {
                                    startPay();
                                }
                            } else if (executeType == 1) {
                                Intent intent = new Intent(VipRenew2Activity.this, BuyVipSucessActivity.class);
                                // Paid by balance, so the amount is computed locally: money "298"
                                // with a discount of 20 passes "278". money must hold a plain
                                // integer for parseInt.
                                intent.putExtra("payMoney", (Integer.parseInt(money)-discount) + "");
                                intent.putExtra("payType", "1");
                                startActivity(intent);
                            }
                        } else {
                            BToast.normal(mContext).text("错误信息:" + msg).show();
                        }
                    }
                });
    }
    /**
     * Coupons shown by the coupon dialog. getData appends to it, and a picked index reads straight
     * from it.
     */
    List<CouponBean.BodyBean.PageBean.ListBean> datas = new ArrayList<>();

    /**
     * Loads the user's unused coupons (status "1", the first 100) into datas, which the coupon
     * dialog lists.
     */
    private void getData() {
        OkHttpUtils.post()
                .url(Url.myControllerList)
                .addParams("token", token)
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
                        CouponBean couponBean = new Gson().fromJson(response, CouponBean.class);
                        if (couponBean.isSuccess()) {
                            // addAll appends, and getData runs once from initView, so the list
                            // holds a single page of up to 100 coupons.
                            datas.addAll(couponBean.getBody().getPage().getList());
                        } else {
                            BToast.normal(mContext).text(couponBean.getMsg()).show();
                        }
                    }
                });
    }
    /**
     * Sent as MyCouponId; it is "" while no coupon has been picked.
     */
    String couponId = "";

    /**
     * "1" by default, "3" when the activity is opened with flag 2.
     */
    String subType = "1";

    /**
     * Loads the user's profile to fill in the avatar and nickname. A failed "success" check leaves
     * both untouched without a message.
     */
    private void getInfo() {
        String url = Url.PersonalCenter;
        OkHttpUtils.post().url(url).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String s, int i) {
                Gson gson = new Gson();
                PersonalCenterBean bean = gson.fromJson(s, PersonalCenterBean.class);
                if (bean.isSuccess()) {
                    String headPic = bean.getBody().getUser().getHeadPic();
                    if (headPic != null) {
                        // The image URL joins the server base and the stored path with a slash,
                        // e.g. headPic "a.png" becomes Url.IP + "/a.png".
                        Glide.with(mContext).load(Url.IP + "/" + headPic.toString()).into(buyVipHead);
                    }
                    buyVipName.setText(bean.getBody().getUser().getNiceName());
                }
            }
        });
    }

}
