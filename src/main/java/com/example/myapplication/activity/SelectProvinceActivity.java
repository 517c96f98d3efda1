/*
 * Lets the user pick a province and then a city on one screen, and returns the choice to the
 * caller as an activity result. initData wires two lists to their adapters and loads provinces.
 * Tapping a province stores its id and name and reloads the city list through getCity; tapping a
 * city stores it and finishes. The overridden finish always puts the four stored values into a
 * RESULT_OK result, so any exit, including the title bar's back button, reports whatever has been
 * selected so far.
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
import com.example.myapplication.adapter.ProvinceAdapter;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.CityBean;
import com.example.myapplication.bean.ProvinceBean;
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

public class SelectProvinceActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.province_list)
    SwipeRecyclerView provinceList;
    @BindView(R.id.city_list)
    SwipeRecyclerView cityList;
    /**
     * Province rows, shared by reference with ProvinceAdapter and filled in place.
     */
    private ArrayList<ProvinceBean.BodyBean.ArealistBean> provinceListBean = new ArrayList<>();
    ProvinceAdapter provinceAdapter;
    /**
     * Current selection. Each value stays an empty string until its list is tapped, and that is
     * what the caller receives on an early exit.
     */
    String provinceID = "";
    String proviceName = "";
    /**
     * City rows shared with CityAdapter; getCity clears and refills this same instance.
     */
    private ArrayList<CityBean.BodyBean.CitylistBean> cityListBean = new ArrayList<>();
    CityAdapter cityAdapter;
    String cityID = "";
    String cityName = "";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_select_province;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        provinceList.setLayoutManager(new LinearLayoutManager(this));
        provinceList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Only the province is recorded here; cityID and cityName keep any earlier city
                // until a new city is tapped.
                provinceID = provinceListBean.get(position).getId();
                proviceName = provinceListBean.get(position).getName();
                // Each tap starts a new request, and whichever response arrives last decides the
                // rows shown.
                getCity();
            }
        });
        provinceList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        provinceAdapter = new ProvinceAdapter(mContext, provinceListBean);
        provinceList.setAdapter(provinceAdapter);

        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                cityName = cityListBean.get(position).getName();
                cityID = cityListBean.get(position).getId();

                Log.e(TAG, "onItemClick: "+cityName );
                Log.e(TAG, "onItemClick: "+cityID );

                // The province name goes under the key "proviceName", spelled that way, so callers
                // must read that exact string; finish then sets the same extras again.
                Intent intent = new Intent();
                intent.putExtra("proviceName",proviceName);
                intent.putExtra("provinceID", provinceID);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityID", cityID);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        cityList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        cityAdapter = new CityAdapter(mContext, cityListBean);
        cityList.setAdapter(cityAdapter);

        // Provinces load once during setup; the city list stays empty until a province is tapped.
        getProvince();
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
    }

    private void getProvince() {
        // Posts only the token; a successful response is appended to provinceListBean in place.
        OkHttpUtils.post().url(Url.findProvince).addParams("token", token).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                ProvinceBean provinceBean = gson.fromJson(response, ProvinceBean.class);
                if (provinceBean.isSuccess()) {
                    // Appends without clearing, so each call adds to the rows already present.
                    provinceListBean.addAll(provinceBean.getBody().getArealist());
                    provinceAdapter.notifyDataSetChanged();
                } else {
                    // Error code "0" clears the login flag and token, finishes the activities
                    // tracked by ActivityManager and opens the login screen; other codes only show
                    // the server message.
                    if (provinceBean.getErrorCode().equals("0")) {
                        BToast.normal(mContext).text(provinceBean.getMsg()).show();
                        SPUtils.putBoolean(mContext, "isLogin", false);
                        SPUtils.putString(mContext, "token", "");
                        ActivityManager.ins().finishAllActivity();
                        startActivity(new Intent(mContext, LoginActivity.class));
                    } else {
                        BToast.normal(mContext).text(provinceBean.getMsg()).show();
                    }
                }
            }
        });
    }

    private void getCity() {
        // Sends the province id stored by the most recent province tap.
        OkHttpUtils.post().url(Url.findCityList)
                .addParams("token", token)
                .addParams("provinceId", provinceID)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                BToast.error(mContext).text(e.toString()).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                CityBean cityBean = gson.fromJson(response, CityBean.class);
                if (cityBean.isSuccess()) {
                    // Clearing first keeps the cities of a previously tapped province out of the
                    // list.
                    cityListBean.clear();
                    cityListBean.addAll(cityBean.getBody().getCitylist());
                    cityAdapter.notifyDataSetChanged();
                } else {
                    // Same logout-or-message handling as getProvince.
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


    /**
     * The city tap, the title bar's left button and the default back press all end here, so the
     * result is always RESULT_OK. For example, backing out with no taps returns four empty
     * strings, and a caller can only tell that case apart by the empty values.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("proviceName",proviceName);
        intent.putExtra("provinceID", provinceID);
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityID", cityID);
        // setResult has to run before super.finish for the result to reach the caller.
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
