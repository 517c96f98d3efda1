/*
 * Shows the cities of one province and passes the chosen city on to the personal-info screen.
 * initView reads the province id and name from the starting Intent. initData wires the list to its
 * adapter and calls getCity, which posts the token and province id to the city-list endpoint and
 * fills the shared list in place. Tapping a city finishes SelectProvinceActivity, opens
 * MePersonalInfoActivity with the province and city ids and names, and closes this screen.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravin.btoast.BToast;
import com.example.myapplication.adapter.CityAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CityBean;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class SelectCityActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.city_list)
    SwipeRecyclerView cityList;

    /**
     * Replaced in initView by the values from the starting Intent; getStringExtra gives null when
     * an extra is absent.
     */
    String provinceID = "";
    String provinceName = "";
    /**
     * CityAdapter receives this same list, so responses add to it in place and then notify the
     * adapter; assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<CityBean.BodyBean.CitylistBean> cityListBean = new ArrayList<>();
    CityAdapter cityAdapter;
    /**
     * Set only when a city is tapped; until then both stay empty strings.
     */
    String cityID = "";
    String cityName = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes cityListBean directly, which lines up because the adapter draws
                // its rows from that same list.
                cityName = cityListBean.get(position).getName();
                cityID = cityListBean.get(position).getId();

                // The province picker is finished here instead of getting a result; the chosen
                // values travel forward in the new Intent.
                ActivityManager.ins().finishActivity(SelectProvinceActivity.class);
                Intent intent = new Intent(SelectCityActivity.this, MePersonalInfoActivity.class);
                // The receiving screen must read these exact keys: "provinceID", "provinceName",
                // "cityName" and "cityID".
                intent.putExtra("provinceID", provinceID);
                intent.putExtra("provinceName", provinceName);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityID", cityID);
                startActivity(intent);
                // Finishing after startActivity takes this picker off the back stack as well.
                finish();
            }
        });

        cityList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        cityAdapter = new CityAdapter(mContext, cityListBean);
        cityList.setAdapter(cityAdapter);
        // The request is asynchronous, so the list is empty until onResponse fills it.
        getCity();
    }

    @Override
    protected void initView() {
        provinceID = getIntent().getStringExtra("provinceID");
        provinceName = getIntent().getStringExtra("provinceName");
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

    private void getCity() {
        // Form-posts the token inherited from baseActivity with provinceId; the callback then
        // either fills the list, logs the user out or shows the server message.
        OkHttpUtils.post().url(Url.findCityList)
                .addParams("token", token)
                .addParams("provinceId", provinceID)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure only shows the exception text; the list is left unchanged.
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e(TAG, "onResponse: " + response);
                Gson gson = new Gson();
                // The whole body is parsed into CityBean, and isSuccess picks the branch.
                CityBean cityBean = gson.fromJson(response, CityBean.class);
                if (cityBean.isSuccess()) {
                    // Appends without clearing, so each call adds to whatever rows are already
                    // present.
                    cityListBean.addAll(cityBean.getBody().getCitylist());
                    cityAdapter.notifyDataSetChanged();
                } else {
                    // Error code "0" takes the logout path: the login flag and stored token are
                    // wiped, every activity tracked by ActivityManager is finished and the login
                    // screen is started. Any other code only shows the message.
                    if (cityBean.getErrorCode().equals("0")) {
                        BToast.normal(mContext).text(cityBean.getMsg()).show();
                        SPUtils.putBoolean(mContext, "isLogin", false);
                        SPUtils.putString(mContext, "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        BToast.normal(mContext).text(cityBean.getMsg()).show();
                    }
                }
            }
        });
    }

}
