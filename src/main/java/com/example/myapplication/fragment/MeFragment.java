/*
 * Builds the personal-center screen. It inflates and binds the layout once, reloads the user's
 * profile from the server on every resume, and turns taps on its entries into launches of other
 * screens. getInfo posts the shared login token and parses the reply with Gson into
 * PersonalCenterBean. From that it fills the avatar, name, recommend code, role and two time
 * counters, and decides whether the activation entry is visible. A failed reply with error code
 * "0" clears the stored login and sends the user to the login screen. The root view is kept across
 * view destruction, so the bindings made on first creation keep pointing at live views.
 */
package com.example.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.activity.AccountMainActivity;
import com.example.myapplication.activity.AdviseActivity;
import com.example.myapplication.activity.BuyVipActivity;
import com.example.myapplication.activity.ClassicLessonActivity;
import com.example.myapplication.activity.ClassicPicTextActivity;
import com.example.myapplication.activity.CountryCenterActivity;
import com.example.myapplication.activity.CouponActivity;
import com.example.myapplication.activity.EventsActivity;
import com.example.myapplication.activity.HelpCenterActivity;
import com.example.myapplication.activity.HistoryActivity;
import com.example.myapplication.activity.HuDongActivity;
import com.example.myapplication.activity.InviteFriendsActivity;
import com.example.myapplication.activity.JiHuoActivity;
import com.example.myapplication.activity.LoginActivity;
import com.example.myapplication.activity.MePersonalInfoActivity;
import com.example.myapplication.activity.MessageActivity;
import com.example.myapplication.activity.MyCollectionActivity;
import com.example.myapplication.activity.MyScoreActivity;
import com.example.myapplication.activity.PKActivity;
import com.example.myapplication.activity.RecommendActivity;
import com.example.myapplication.activity.SettingActivity;
import com.example.myapplication.activity.SignActivity;
import com.example.myapplication.activity.SignInActivity;
import com.example.myapplication.activity.TeamMainActivity;
import com.example.myapplication.activity.TeamSellRankActivity;
import com.example.myapplication.activity.YouHuiActivity;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.PersonalCenterBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MeFragment extends Fragment {

    /**
     * Root view reused by later onCreateView calls; every bound field below points into this one
     * tree.
     */
    private View mView;
    private Unbinder unbinder;
    /**
     * Log tag for the raw profile reply printed in onResponse.
     */
    private static final String TAG = "MeFragment";

    /**
     * Views bound by ButterKnife when the layout is first inflated. getInfo writes the profile
     * into the head image and text views, and the rest are click targets routed to onViewClicked.
     */
    @BindView(R.id.fg_me_head)
    RoundedImageView fgMeHead;
    @BindView(R.id.fg_me_tv_name)
    TextView fgMeTvName;
    @BindView(R.id.fg_me_lin_center)
    LinearLayout fgMeLinCenter;
    @BindView(R.id.fg_me_lin_recommend)
    LinearLayout fgMeLinRecommend;
    @BindView(R.id.fg_me_lin_account)
    LinearLayout fgMeLinAccount;
    @BindView(R.id.fg_me_lin_prize)
    LinearLayout fgMeLinPrize;
    @BindView(R.id.fg_me_lin_team)
    LinearLayout fgMeLinTeam;
    @BindView(R.id.fg_me_lin_info)
    LinearLayout fgMeLinInfo;
    @BindView(R.id.fg_me_lin_rank)
    LinearLayout fgMeLinRank;
    @BindView(R.id.fg_me_lin_youhuihuodong)
    LinearLayout fgMeLinYouhuihuodong;
    @BindView(R.id.fg_me_lin_youhuiquan)
    LinearLayout fgMeLinYouhuiquan;
    @BindView(R.id.fg_me_lin_score)
    LinearLayout fgMeLinScore;
    @BindView(R.id.fg_me_lin_activity)
    LinearLayout fgMeLinActivity;
    @BindView(R.id.fg_me_lin_collection)
    LinearLayout fgMeLinCollection;
    @BindView(R.id.fg_me_lin_pk)
    LinearLayout fgMeLinPk;
    @BindView(R.id.fg_me_lin_history)
    LinearLayout fgMeLinHistory;
    @BindView(R.id.fg_me_lin_events)
    LinearLayout fgMeLinEvents;
    @BindView(R.id.fg_me_lin_advise)
    LinearLayout fgMeLinAdvise;
    @BindView(R.id.fg_me_lin_help)
    LinearLayout fgMeLinHelp;
    @BindView(R.id.fg_me_lin_hudong)
    LinearLayout fgMeLinHudong;
    @BindView(R.id.fg_me_lin_kanwu)
    LinearLayout fgMeLinKanwu;
    @BindView(R.id.fg_me_lin_jihuo)
    LinearLayout fgMeLinJihuo;
    @BindView(R.id.fg_me_tv_code)
    TextView fgMeTvCode;
    @BindView(R.id.float_action_button)
    FloatingActionButton floatActionButton;
    @BindView(R.id.fg_me_lesson)
    ImageView fgMeLesson;
    @BindView(R.id.fg_me_picture)
    ImageView fgMePicture;
    @BindView(R.id.fg_me_tv_role)
    TextView fgMeTvRole;
    @BindView(R.id.fg_me_tv_vip1)
    TextView fgMeTvVip1;
    @BindView(R.id.fg_me_tv_vip2)
    TextView fgMeTvVip2;
    @BindView(R.id.fg_me_vip)
    ImageView fgMeVip;
    @BindView(R.id.fragment_wei_title_message)
    ImageView fragmentWeiTitleMessage;
    /**
     * Bound to the fragment_wei_title_buy view; a tap on that view opens SettingActivity in
     * onViewClicked.
     */
    @BindView(R.id.fragment_wei_title_buy)
    ImageView fragmentWeiTitleSetting;
    @BindView(R.id.fragment_wei_title_history)
    ImageView fragmentWeiTitleHistory;
    @BindView(R.id.fragment_wei_title_rel_search)
    RelativeLayout fragmentWeiTitleRelSearch;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is inflated and bound only while mView is null, so there is one view tree per
        // fragment instance and the ButterKnife fields stay valid when the view is destroyed and
        // created again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_me, container, false);
            unbinder = ButterKnife.bind(this, mView);
        }
        initView();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getInfo runs here rather than in onCreateView, so the profile is fetched again each time
        // the fragment returns to the front, including when any screen opened from here is closed.
        getInfo();
    }

    private void getInfo() {
        // The request sends the static baseActivity.token as its only parameter, so that token
        // must already be set when the fragment resumes; the reply arrives in one of the two
        // callbacks below.
        OkHttpUtils
                .post()
                .url(Url.PersonalCenter)
                .addParams("token", baseActivity.token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network or transport failure only shows the exception text; the views
                        // keep whatever they showed before.
                        BToast.error(getContext()).text(e.toString()).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply can arrive after the fragment has been detached; with no
                        // context there is nothing to show and Glide cannot be started, so the
                        // reply is dropped.
                        if (getContext() == null) {
                            return;
                        }
                        Gson gson = new Gson();
                        Log.e(TAG, "个人信息: " + response);
                        PersonalCenterBean bean = gson.fromJson(response, PersonalCenterBean.class);
                        if (bean.isSuccess()) {
                            String headPic = bean.getBody().getUser().getHeadPic();
                            if (headPic != null) {
                                // headPic is treated as a path under Url.IP and joined with a
                                // slash, so a headPic of "upload/a.png" is loaded from Url.IP +
                                // "/upload/a.png". A null headPic leaves the current image in
                                // place.
                                Glide.with(getContext()).load(Url.IP + "/" + headPic.toString()).into(fgMeHead);
                            }
                            fgMeTvName.setText(bean.getBody().getUser().getNiceName());
                            fgMeTvCode.setText(bean.getBody().getUser().getRecommendCode());
                            String body_role = bean.getBody().getRole();
                            fgMeTvRole.setText(body_role);

                            int userType = bean.getBody().getUser().getUserType();
                            //用户类型为3或4时显示激活入口
                            if (userType == 3 || userType == 4) {
                                fgMeLinJihuo.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE rather than GONE keeps the entry's space in the
                                // layout, so the entries around it do not shift between user
                                // types.
                                fgMeLinJihuo.setVisibility(View.INVISIBLE);
                            }
                            // Both counters are shown as a fixed label followed by the raw server
                            // value, with no formatting.
                            fgMeTvVip1.setText("演讲之道:" + bean.getBody().getSpeechTime());
                            fgMeTvVip2.setText("家教之道:" + bean.getBody().getHomeTime());
                        } else if (bean.getErrorCode().equals("0")) {
                            // Error code "0" is handled as a lost login. The message is shown, the
                            // stored login flag and token are cleared, then ActivityManager is
                            // asked to finish all activities before the login screen starts.
                            BToast.normal(getActivity()).text(bean.getMsg()).show();
                            SPUtils.putBoolean(getActivity(), "isLogin", false);
                            SPUtils.putString(getActivity(), "token", "");
                            ActivityManager.ins().finishAllActivity();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            // Any other failure only shows the server's message and leaves the
                            // stored login untouched.
                            BToast.normal(getActivity()).text(bean.getMsg()).show();
                        }
                    }
                });
    }

    private void initView() {

    }

    @Override
    public void onDestroyView() {
        // The kept view is still attached to its old container; removing it lets the next
        // onCreateView return it into a new one, since a view that already has a parent cannot be
        // added again.
        super.onDestroyView();
        ((ViewGroup) mView.getParent()).removeView(mView);
    }


    /**
     * ButterKnife sends a click on every view whose id is listed here to this one method. The
     * switch then chooses the screen from the clicked view's id, and an id with no case does
     * nothing.
     */
    @OnClick({2131296940, 2131296941, 2131296939, 2131296938, 2131296937, 2131296796, 2131296798, 2131296804, 2131296800, 2131296787, 2131296813, 2131296807, 2131296786, 2131296792, 2131296788, 2131296790, 2131296801, 2131296799, 2131296806, 2131296805, 2131296803, 2131296791, 2131296794, 2131296802, 2131296795, 2131296793, 2131296789, 2131296831, 2131296797})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fg_me_lin_center:
                startActivity(new Intent(getContext(), CountryCenterActivity.class));
                break;
            case R.id.fg_me_lin_recommend:
                startActivity(new Intent(getContext(), RecommendActivity.class));
                break;
            case R.id.fg_me_lin_account:
                startActivity(new Intent(getContext(), AccountMainActivity.class));
                break;
            case R.id.fg_me_lin_prize:
                startActivity(new Intent(getContext(), SignInActivity.class));
                break;
            case R.id.fg_me_lin_team:
                startActivity(new Intent(getContext(), TeamMainActivity.class));
                break;
            case R.id.fg_me_lin_info:
                // All four region extras are always sent as empty strings, so the receiving screen
                // gets the keys present but blank.
                Intent it_info = new Intent(getContext(), MePersonalInfoActivity.class);
                it_info.putExtra("provinceID", "");
                it_info.putExtra("provinceName", "");
                it_info.putExtra("cityName", "");
                it_info.putExtra("cityID", "");
                startActivity(it_info);
                break;
            case R.id.fg_me_lin_rank:
                startActivity(new Intent(getContext(), TeamSellRankActivity.class));
                break;
            case R.id.fg_me_lin_youhuihuodong:
                startActivity(new Intent(getContext(), YouHuiActivity.class));
                break;
            case R.id.fg_me_lin_youhuiquan:
                startActivity(new Intent(getContext(), CouponActivity.class));
                break;
            case R.id.fg_me_lin_score:
                startActivity(new Intent(getContext(), MyScoreActivity.class));
                break;
            case R.id.fg_me_lin_activity:
                startActivity(new Intent(getContext(), SignActivity.class));
                break;
            case R.id.fg_me_lin_pk:
                startActivity(new Intent(getContext(), PKActivity.class));
                break;
            case R.id.fg_me_lin_collection:
                startActivity(new Intent(getContext(), MyCollectionActivity.class));
                break;
            case R.id.fg_me_lin_history:
                startActivity(new Intent(getContext(), HistoryActivity.class));
                break;
            case R.id.fg_me_lin_events:
                startActivity(new Intent(getContext(), EventsActivity.class));
                break;
            // The two image views route through the same handler as the row layouts and differ
            // only in the screen they open.
            case R.id.fg_me_picture:
                startActivity(new Intent(getContext(), ClassicPicTextActivity.class));
                break;
            case R.id.fg_me_lesson:
                startActivity(new Intent(getContext(), ClassicLessonActivity.class));
                break;
            // The VIP image opens the purchase screen on its own; it does not depend on the two
            // VIP counters that getInfo fills.
            case R.id.fg_me_vip:
                startActivity(new Intent(getContext(), BuyVipActivity.class));
                break;
            case R.id.fragment_wei_title_message:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            // The floating action button leads to friend invitations and is not one of the list
            // rows.
            case R.id.float_action_button:
                startActivity(new Intent(getContext(), InviteFriendsActivity.class));
                break;
            // This id opens SettingActivity, and the field bound to it is named
            // fragmentWeiTitleSetting.
            case R.id.fragment_wei_title_buy:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.fg_me_lin_advise:
                startActivity(new Intent(getContext(), AdviseActivity.class));
                break;
            case R.id.fg_me_lin_help:
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.fg_me_lin_hudong:
                startActivity(new Intent(getContext(), HuDongActivity.class));
                break;
            case R.id.fg_me_lin_kanwu:
                break;
            // Once getInfo has run, this entry can be tapped only for user types 3 and 4, because
            // INVISIBLE views receive no touches.
            case R.id.fg_me_lin_jihuo:
                startActivity(new Intent(getContext(), JiHuoActivity.class));
                break;
        }
    }

}
