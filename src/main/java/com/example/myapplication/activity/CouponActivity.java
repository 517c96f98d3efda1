/*
 * Shows the user's coupons in three swipeable tabs, each backed by its own fragment. The title
 * bar's left button closes the screen and its right button opens a coupon dialog. Views are bound
 * in onCreate, and initView wires the title bar and pairs the tab strip with the pager.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.myapplication.baseActivity;
import com.example.myapplication.fragment.CouponAlreadyUseFragment;
import com.example.myapplication.fragment.CouponCanUseFragment;
import com.example.myapplication.fragment.CouponOutDateFragment;
import com.example.myapplication.utils.DialogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

import java.util.ArrayList;

public class CouponActivity extends baseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.coupon_tab)
    SlidingTabLayout couponTab;
    @BindView(R.id.sign_viewpager)
    ViewPager signViewpager;
    /**
     * Built in initView. Its order must match the tab titles passed to setViewPager, because
     * titles and fragments are paired by index.
     */
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_coupon_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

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
                // Opens the coupon dialog from the title bar's right button, using the context
                // held by the base activity.
                DialogUtils.showCouponDialog(mContext,true);
            }
        });
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new CouponCanUseFragment());
        fragmentArrayList.add(new CouponAlreadyUseFragment());
        fragmentArrayList.add(new CouponOutDateFragment());

        // Pairs the titles with the fragments by index: 0 with CouponCanUseFragment, 1 with
        // CouponAlreadyUseFragment, 2 with CouponOutDateFragment. The activity is passed so the
        // layout can manage the fragments for the pager.
        couponTab.setViewPager(signViewpager, new String[]{"未使用", "已使用", "已过期"}, this, fragmentArrayList);


    }

}
