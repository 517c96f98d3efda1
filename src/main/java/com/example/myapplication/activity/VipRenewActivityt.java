/*
 * Shows the user's avatar, name and two plan rows (labelled speech and edu by their view ids),
 * each with a price, a validity and a date range. Each row has a button that opens
 * VipRenew2Activity. onCreate binds the views with ButterKnife and then calls getData, which posts
 * the stored token and fills both rows from the response. The renew buttons later read back the
 * price text those rows hold. A failed response whose error code is "0" clears the saved login and
 * starts LoginActivity.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.VIPRenewBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class VipRenewActivityt extends baseActivity {

    /**
     * These fields are assigned by the binding class when ButterKnife.bind runs in onCreate, so
     * they hold no views before that call.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.vip_renew_head)
    RoundedImageView vipRenewHead;
    @BindView(R.id.vip_renew_name)
    TextView vipRenewName;
    @BindView(R.id.vip_renew_speech_renew)
    TextView vipRenewSpeechRenew;
    @BindView(R.id.vip_renew_speech_price)
    TextView vipRenewSpeechPrice;
    @BindView(R.id.vip_renew_speech_validity)
    TextView vipRenewSpeechValidity;
    @BindView(R.id.vip_renew_speech_time)
    TextView vipRenewSpeechTime;
    @BindView(R.id.vip_renew_edu_renew)
    TextView vipRenewEduRenew;
    @BindView(R.id.vip_renew_edu_price)
    TextView vipRenewEduPrice;
    @BindView(R.id.vip_renew_edu_validity)
    TextView vipRenewEduValidity;
    @BindView(R.id.vip_renew_edu_time)
    TextView vipRenewEduTime;


    /**
     * Left empty; the only fetch runs from onCreate, after the views are bound.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Only the left button acts, closing this screen; title and right clicks do nothing.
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
    protected int initLayoutId() {
        return R.layout.activity_vip_renew;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before getData so the fields its response callback writes to are already
        // set.
        ButterKnife.bind(this);
        getData();
    }

    /**
     * Both renew buttons open VipRenew2Activity with a flag (2 for the edu row, 1 for the speech
     * row) and the price exactly as that row displays it. Before getData's response arrives, that
     * is the view's initial layout text.
     */
    @OnClick({R.id.vip_renew_edu_renew, R.id.vip_renew_speech_renew})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.vip_renew_edu_renew:
                intent = new Intent(this, VipRenew2Activity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("price", vipRenewEduPrice.getText().toString());
                startActivity(intent);
                break;
            case R.id.vip_renew_speech_renew:
                intent = new Intent(this, VipRenew2Activity.class);
                intent.putExtra("flag", 1);
                Log.e(TAG, "onViewClicked: " + vipRenewSpeechPrice.getText().toString());
                intent.putExtra("price",vipRenewSpeechPrice.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the saved token to Url.renewCard and parses the JSON reply into VIPRenewBean with
     * Gson.
     */
    private void getData() {
        OkHttpUtils
                .post()
                .url(Url.renewCard)
                .addParams("token", token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or HTTP failure only shows the exception text; the rows keep
                        // whatever they already show.
                        BToast.error(mContext).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "vip续费: " + response);
                        VIPRenewBean bean = new Gson().fromJson(response, VIPRenewBean.class);
                        if (bean.isSuccess()) {
                            // The avatar address is Url.IP, a slash, then the headPic path from
                            // the body.
                            Glide.with(mContext)
                                    .load(Url.IP + "/" + bean.getBody().getHeadPic())
                                    .into(vipRenewHead);
                            vipRenewName.setText(bean.getBody().getUserName());
                            List<VIPRenewBean.BodyBean.ListBean> list = bean.getBody().getList();

                            // Assumes the list holds at least two entries; get(1) throws
                            // IndexOutOfBoundsException otherwise.
                            VIPRenewBean.BodyBean.ListBean listBean1 = list.get(0);
                            VIPRenewBean.BodyBean.ListBean listBean2 = list.get(1);
                            // Only the first entry's subType picks the layout: 1 sends it to the
                            // speech row and the second entry to the edu row, and any other value
                            // swaps them. Example: subTypes 2 then 1 fill edu from the first entry
                            // and speech from the second.
                            if (listBean1.getSubType()==1){
                                vipRenewSpeechPrice.setText(listBean1.getMoney());
                                vipRenewSpeechValidity.setText(listBean1.getValidity());
                                // The date range is start and end joined by 至 with no spaces.
                                vipRenewSpeechTime.setText(listBean1.getStartTime() + "至" + listBean1.getEndTime());
                                // isRenew 0 relabels the button 开通; any other value keeps the
                                // layout's label. The click flag and target stay the same either
                                // way.
                                if (listBean1.getIsRenew() == 0) {
                                    vipRenewSpeechRenew.setText("开通");
                                }
                                vipRenewEduPrice.setText(listBean2.getMoney());
                                vipRenewEduValidity.setText(listBean2.getValidity());
                                vipRenewEduTime.setText(listBean2.getStartTime() + "至" + listBean2.getEndTime());
                                if (listBean2.getIsRenew() == 0) {
                                    vipRenewEduRenew.setText("开通");
                                }
                            }else {
                                vipRenewSpeechPrice.setText(listBean2.getMoney());
                                vipRenewSpeechValidity.setText(listBean2.getValidity());
                                vipRenewSpeechTime.setText(listBean2.getStartTime() + "至" + listBean2.getEndTime());
                                if (listBean2.getIsRenew() == 0) {
                                    vipRenewSpeechRenew.setText("开通");
                                }
                                vipRenewEduPrice.setText(listBean1.getMoney());
                                vipRenewEduValidity.setText(listBean1.getValidity());
                                vipRenewEduTime.setText(listBean1.getStartTime() + "至" + listBean1.getEndTime());
                                if (listBean1.getIsRenew() == 0) {
                                    vipRenewEduRenew.setText("开通");
                                }
                            }
                        } else if (bean.getErrorCode().equals("0")) {
                            BToast.normal(mContext).text(bean.getMsg()).show();
                            SPUtils.putBoolean(mContext, "isLogin", false);
                            SPUtils.putString(mContext, "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(mContext, LoginActivity.class));
                        } else {
                            // Any other failure only shows the server message and leaves the rows
                            // untouched.
                            BToast.normal(mContext).text(bean.getMsg()).show();
                        }

                    }
                });
    }
}
