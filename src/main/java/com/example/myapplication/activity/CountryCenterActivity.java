/*
 * Menu screen whose seven rows each open another activity; the left title-bar button closes it.
 * ButterKnife binds the rows and sends all their clicks to onViewClicked, which starts the
 * activity matching the clicked view's id. Nothing is loaded in initData.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.baseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class CountryCenterActivity extends baseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.center_main_activity_center)
    LinearLayout centerMainActivityCenter;
    @BindView(R.id.center_main_activity_storage)
    LinearLayout centerMainActivityStorage;
    @BindView(R.id.center_main_focus)
    LinearLayout centerMainFocus;
    @BindView(R.id.center_main_my_join)
    LinearLayout centerMainMyJoin;
    @BindView(R.id.center_main_total)
    LinearLayout centerMainTotal;
    @BindView(R.id.center_main_fans)
    LinearLayout centerMainFans;
    @BindView(R.id.center_main_focus_person)
    LinearLayout centerMainFocusPerson;

    @Override
    protected void initData() {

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

    @Override
    protected int initLayoutId() {
        return R.layout.activity_center;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate connects the seven row clicks to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * The ids in this list must match the switch cases below. A listed id without a case is
     * clicked with no effect, and a case whose id is missing here never runs.
     */
    @OnClick({R.id.center_main_activity_center, R.id.center_main_activity_storage, R.id.center_main_focus, R.id.center_main_my_join, R.id.center_main_total,R.id.center_main_fans,R.id.center_main_focus_person})
    public void onViewClicked(View view) {
        // Each case starts a new activity on top of this one without finishing it, so pressing
        // back returns to this menu.
        switch (view.getId()) {
            case R.id.center_main_activity_center:
                startActivity(new Intent(this,YiZhanListActivity.class));
                break;
            case R.id.center_main_activity_storage:
                startActivity(new Intent(this, StorageActivity.class));
                break;
            case R.id.center_main_focus:
                startActivity(new Intent(this,FocusYiZhanActivity.class));

                break;
            case R.id.center_main_my_join:
                startActivity(new Intent(this,MyBaoMingActivity.class));
                break;
            case R.id.center_main_total:
                startActivity(new Intent(this, TotalActivity.class));
                break;
            //我的粉丝
            case R.id.center_main_fans:
                startActivity(new Intent(this, MyFansActivity.class));
                break;
            case R.id.center_main_focus_person:
                startActivity(new Intent(this,FocusPersonActivity.class));
                break;
        }
    }


}
