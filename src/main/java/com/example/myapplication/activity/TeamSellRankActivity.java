/*
 * Shows a sales ranking screen where the first three entries of a ranking reply fill a fixed
 * header of avatars, names and counts, and entries after the third go into a SwipeRecyclerView
 * through SellRankListAdapter. initData starts a request for the default period. The two tab views
 * change the flag field and request again, so flag is the state shared between the click handler
 * and the request builders. Each request posts the token and flag with OkHttpUtils, and its
 * callback parses the reply with Gson into RankBean. The datas list is handed to the adapter, so
 * each change to it is followed by notifyDataSetChanged.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.bumptech.glide.Glide;
import com.example.myapplication.adapter.SellRankListAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.RankBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Relies on the inherited token, TAG and mContext in the requests and callbacks. The layout comes
 * from initLayoutId, and the views come from ButterKnife.
 */
public class TeamSellRankActivity extends baseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.rank_month)
    TextView rankMonth;
    @BindView(R.id.rank_week)
    TextView rankWeek;
    @BindView(R.id.rank_iv_first)
    RoundedImageView rankIvFirst;
    @BindView(R.id.rank_tv_first_name)
    TextView rankTvFirstName;
    @BindView(R.id.rank_tv_first_number)
    TextView rankTvFirstNumber;
    @BindView(R.id.rank_iv_second)
    RoundedImageView rankIvSecond;
    @BindView(R.id.rank_tv_second_name)
    TextView rankTvSecondName;
    @BindView(R.id.rank_tv_second_number)
    TextView rankTvSecondNumber;
    @BindView(R.id.rank_iv_third)
    RoundedImageView rankIvThird;
    @BindView(R.id.rank_tv_third_name)
    TextView rankTvThirdName;
    @BindView(R.id.rank_tv_third_number)
    TextView rankTvThirdNumber;
    @BindView(R.id.rank_me)
    TextView rankMe;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;


    /**
     * Created in initView over datas. Every later change to datas is made in place and then
     * announced to this adapter.
     */
    SellRankListAdapter adapter;
    /**
     * Rows shown in the list below the header. These are only the entries after rank three, never
     * the top three themselves.
     */
    List<RankBean.BodyBean.ListBean> datas = new ArrayList<>();
    /**
     * Holds the three header entries taken off the front of a reply longer than three. It is
     * cleared before each refill, so it never holds more than three.
     */
    List<RankBean.BodyBean.ListBean> datasTemp = new ArrayList<>();
    int pageN0 = 1;
    String pageSize = "10";

    /**
     * Sent as the "flag" request parameter. It starts at "1", the month tab sets it to "2", and
     * the week tab sets it back to "1".
     */
    String flag = "1";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_team_sell_rank;
    }

    @Override
    protected void initData() {
        // Only the person ranking is fetched on start, using the initial flag "1". The header and
        // list stay as the layout draws them until the reply arrives.
        getPersonData();

    }

    @Override
    protected void initView() {

        // Only the left title button does anything. It closes this screen, while title and right
        // clicks are ignored.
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

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Draws a vertical divider between rows.
        recyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));

        // Passes datas itself, so clearing or filling datas and then notifying the adapter is how
        // the list is refreshed.
        adapter = new SellRankListAdapter(mContext, datas);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to the two tab views.
        ButterKnife.bind(this);
    }


    /**
     * Each tab restyles both buttons, empties the list, sets the flag and refetches. datas is
     * cleared before the request because the response handler replaces rows only for responses
     * longer than three; without the clear, rows from the other period would stay on top.
     */
    @OnClick({R.id.rank_month, R.id.rank_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The month tab sends flag "2" and the week tab sends flag "1". Both branches then
            // fetch the person ranking, not the team ranking.
            case R.id.rank_month:
                rankWeek.setBackgroundResource(R.drawable.shape_left_red);
                rankWeek.setTextColor(getResources().getColor(R.color.white));
                rankMonth.setBackgroundResource(R.drawable.shape_right_white);
                rankMonth.setTextColor(getResources().getColor(R.color.toolbar));
                datas.clear();
                adapter.notifyDataSetChanged();
                flag = "2";
                getPersonData();
                break;
            case R.id.rank_week:
                rankWeek.setBackgroundResource(R.drawable.shape_left_white);
                rankWeek.setTextColor(getResources().getColor(R.color.toolbar));
                rankMonth.setBackgroundResource(R.drawable.shape_right_red);
                rankMonth.setTextColor(getResources().getColor(R.color.white));
                datas.clear();
                adapter.notifyDataSetChanged();
                flag = "1";
                getPersonData();
                break;
        }
    }

    //------------------------------获取团队排名-----------------------------------------
    private void getTeamData() {
        // Builds the same request as getPersonData with the same token and flag, but posts it to
        // Url.ListOfTeam.
        Log.e(TAG, "flag: " + flag);
        OkHttpUtils
                .post()
                .url(Url.ListOfTeam)
                .addParams("token", token)
                .addParams("flag", flag)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network or parse-level failure, the exception text is shown as a
                        // toast, and the header and list keep what they showed before.
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "团队榜数据: " + response);
                        Gson gson = new Gson();
                        // Parses the whole reply. Only isSuccess decides whether anything below is
                        // updated; a failed reply is ignored here without a message.
                        RankBean mrankBean = gson.fromJson(response, RankBean.class);
                        if (mrankBean.isSuccess()) {
                            List<RankBean.BodyBean.ListBean> list = mrankBean.getBody().getList();
                            int mun = mrankBean.getBody().getMun();
                            // The user's own rank is shown only in the range 1 to 999. For mun 0
                            // or 1000, rankMe keeps whatever text it had before.
                            if (mun > 0 && mun < 1000) {
                                rankMe.setText("我的排名:" + mun);
                            }

                            // Sizes 1 to 3 fill only that many header slots and leave the others
                            // with their previous contents. An empty list changes no slot. The
                            // list is not notified in these branches.
                            if (list.size() == 1) {
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(list.get(0).getNiceName());
                                rankTvFirstNumber.setText(list.get(0).getNum() + "人");
                            } else if (list.size() == 2) {
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(list.get(0).getNiceName());
                                rankTvFirstNumber.setText(list.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(1).getHeadPic())
                                        .into(rankIvSecond);
                                rankTvSecondName.setText(list.get(1).getNiceName());
                                rankTvSecondNumber.setText(list.get(1).getNum() + "人");
                            } else if (list.size() == 3) {
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(list.get(0).getNiceName());
                                rankTvFirstNumber.setText(list.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(1).getHeadPic())
                                        .into(rankIvSecond);
                                rankTvSecondName.setText(list.get(1).getNiceName());
                                rankTvSecondNumber.setText(list.get(1).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(2).getHeadPic())
                                        .into(rankIvThird);
                                rankTvThirdName.setText(list.get(2).getNiceName());
                                rankTvThirdNumber.setText(list.get(2).getNum() + "人");
                            } else if (list.size() > 3) {
                                // the top three go to the header, the rest to the list
                                datasTemp.clear();

                                // Each remove(0) shifts the remaining rows left, so get(0) is the
                                // next rank each time. With 5 rows, datasTemp gets ranks 1 to 3
                                // and list is left with ranks 4 and 5.
                                datasTemp.add(list.get(0));
                                list.remove(0);
                                datasTemp.add(list.get(0));
                                list.remove(0);
                                datasTemp.add(list.get(0));
                                list.remove(0);


                                Glide.with(mContext)
                                        .load(Url.IP + "/" + datasTemp.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(datasTemp.get(0).getNiceName());
                                rankTvFirstNumber.setText(datasTemp.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + datasTemp.get(1).getHeadPic())
                                        .into(rankIvSecond);
                                rankTvSecondName.setText(datasTemp.get(1).getNiceName());
                                rankTvSecondNumber.setText(datasTemp.get(1).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + datasTemp.get(2).getHeadPic())
                                        .into(rankIvThird);
                                rankTvThirdName.setText(datasTemp.get(2).getNiceName());
                                rankTvThirdNumber.setText(datasTemp.get(2).getNum() + "人");

                                // This path appends to datas without clearing it first. In the
                                // shown code, datas is emptied only by the tab click or by
                                // getPersonData's long-list branch.
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    //-----------------------------获取零售排名------------------------------------------
    private void getPersonData() {
        // Fetches the person ranking for the current flag from Url.ListOfPerson. Unlike
        // getTeamData, every successful reply rewrites all three header slots.
        OkHttpUtils
                .post()
                .url(Url.ListOfPerson)
                .addParams("token", token)
                .addParams("flag", flag)
                .build()
                .execute(new StringCallback() {
                    // Shows the exception text as a toast. The header, list and rankMe are left
                    // unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "零售榜数据: " + response);
                        Gson gson = new Gson();
                        // The same RankBean shape is used for both rankings: body.list for the
                        // entries and body.mun for the user's own rank.
                        RankBean mrankBean = gson.fromJson(response, RankBean.class);
                        if (mrankBean.isSuccess()) {
                            List<RankBean.BodyBean.ListBean> list = mrankBean.getBody().getList();
                            int mun = mrankBean.getBody().getMun();
                            // Same 1 to 999 window as the team path. A rank outside it leaves the
                            // previous text in rankMe.
                            if (mun > 0 && mun < 1000) {
                                rankMe.setText("我的排名:" + mun);
                            }

                            // For short replies, each slot without an entry gets the default head
                            // icon, the invite text and a count of "0人". This way, a header slot
                            // never keeps a person from an earlier period.
                            if (list.size() == 0) {
                                Glide.with(mContext)
                                        .load(R.mipmap.incon_head)
                                        .into(rankIvFirst);
                                rankTvFirstName.setText("来分享吧");
                                rankTvFirstNumber.setText("0人");

                                Glide.with(mContext)
                                        .load(R.mipmap.incon_head)
                                        .into(rankIvSecond);
                                rankTvSecondName.setText("来分享吧");
                                rankTvSecondNumber.setText("0人");

                                Glide.with(mContext)
                                        .load(R.mipmap.incon_head)
                                        .into(rankIvThird);
                                rankTvThirdName.setText("来分享吧");
                                rankTvThirdNumber.setText("0人");
                                // Kept even though nothing is added, so the list redraws from
                                // whatever datas holds now.
                                adapter.notifyDataSetChanged();
                            } else if (list.size() == 1) {
                                // One entry: slot one shows it, and slots two and three fall back
                                // to the placeholder.
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(list.get(0).getNiceName());
                                rankTvFirstNumber.setText(list.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(R.mipmap.incon_head)
                                        .into(rankIvSecond);
                                rankTvSecondName.setText("来分享吧");
                                rankTvSecondNumber.setText("0人");

                                Glide.with(mContext)
                                        .load(R.mipmap.incon_head)
                                        .into(rankIvThird);
                                rankTvThirdName.setText("来分享吧");
                                rankTvThirdNumber.setText("0人");
                                // datas is not touched for replies of three or fewer, so the list
                                // stays as it was. After a tab click, that means empty.
                                adapter.notifyDataSetChanged();
                            } else if (list.size() == 2) {
                                // Two entries: slots one and two show them, and slot three gets
                                // the placeholder.
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(list.get(0).getNiceName());
                                rankTvFirstNumber.setText(list.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(1).getHeadPic())
                                        .into(rankIvSecond);
                                rankTvSecondName.setText(list.get(1).getNiceName());
                                rankTvSecondNumber.setText(list.get(1).getNum() + "人");

                                Glide.with(mContext)
                                        .load(R.mipmap.incon_head)
                                        .into(rankIvThird);
                                rankTvThirdName.setText("来分享吧");
                                rankTvThirdNumber.setText("0人");
                                adapter.notifyDataSetChanged();
                            } else if (list.size() == 3) {
                                // Exactly three entries: all go to the header and none to the
                                // list.
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(list.get(0).getNiceName());
                                rankTvFirstNumber.setText(list.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(1).getHeadPic())
                                        .into(rankIvSecond);
                                rankTvSecondName.setText(list.get(1).getNiceName());
                                rankTvSecondNumber.setText(list.get(1).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + list.get(2).getHeadPic())
                                        .into(rankIvThird);
                                rankTvThirdName.setText(list.get(2).getNiceName());
                                rankTvThirdNumber.setText(list.get(2).getNum() + "人");
                                adapter.notifyDataSetChanged();
                            } else if (list.size() > 3) {
                                // the top three go to the header, the rest to the list
                                datasTemp.clear();
                                // Moves ranks 1 to 3 out of list. For a reply of 10 entries, the
                                // header gets 3 and list keeps the remaining 7, which become datas
                                // below.
                                datasTemp.add(list.get(0));
                                list.remove(0);

                                datasTemp.add(list.get(0));
                                list.remove(0);

                                datasTemp.add(list.get(0));
                                list.remove(0);


                                // Avatar paths from the reply are relative, so each is joined to
                                // Url.IP with a slash before Glide loads it.
                                Glide.with(mContext)
                                        .load(Url.IP + "/" + datasTemp.get(0).getHeadPic())
                                        .into(rankIvFirst);
                                rankTvFirstName.setText(datasTemp.get(0).getNiceName());
                                rankTvFirstNumber.setText(datasTemp.get(0).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + datasTemp.get(1).getHeadPic())
                                        .into(rankIvSecond);
                                rankTvSecondName.setText(datasTemp.get(1).getNiceName());
                                rankTvSecondNumber.setText(datasTemp.get(1).getNum() + "人");

                                Glide.with(mContext)
                                        .load(Url.IP + "/" + datasTemp.get(2).getHeadPic())
                                        .into(rankIvThird);
                                rankTvThirdName.setText(datasTemp.get(2).getNiceName());
                                rankTvThirdNumber.setText(datasTemp.get(2).getNum() + "人");

                                // Replaces the list with the rows after rank three, so a second
                                // response does not add to the rows of an earlier one.
                                datas.clear();
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();

                            }
                        } else {
                            // Error code "0" is treated as a session failure and leads to logout.
                            // Any other failure code only shows the server's message.
                            if(mrankBean.getErrorCode().equals("0")){
                                // The server's message is shown before the screen is torn down, so
                                // the user sees why they are sent to login.
                                BToast.normal(mContext).text(mrankBean.getMsg()).show();

                                // The stored login state and token are reset before any activity
                                // is closed, so the login screen starts without the old token.
                                SPUtils.putBoolean(mContext, "isLogin", false);
//                               token清楚
                                SPUtils.putString(mContext, "token", "");
                                // Closes the activities tracked by ActivityManager, then starts
                                // LoginActivity from this context.
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }else {
                                // Other failures leave the header, list and stored login state
                                // unchanged.
                                BToast.normal(mContext).text( mrankBean.getMsg()).show();
                            }
                        }
                    }
                });
    }
}
