/*
 * Shows the sign-up screen: a sliding tab strip over a ViewPager that holds two fragments, one for
 * recent activities and one for past ones. initView looks up the views and sets the title texts.
 * It wires the title bar so that the left button finishes the screen and the right text opens
 * SignMeActivity. Finally it hands the tab strip the pager, the two titles and the fragment list.
 * initData does nothing here.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.baseActivity;
import com.example.myapplication.fragment.ActivityPassFragment;
import com.example.myapplication.fragment.ActivityRecentFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

import java.util.ArrayList;

/**
 * 活动报名: recent and past sign-up activities in two tabs. The right title text opens the user's
 * own sign-ups (SignMeActivity).
 */
public class SignActivity extends baseActivity {
    TitleBar titleBar;
    SlidingTabLayout signTab;
    ViewPager signViewpager;
    /**
     * Holds the pager's fragments in the order the tab titles are given. Adding or reordering a
     * fragment means changing the title array to match.
     */
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        signTab = findViewById(R.id.sign_tab);
        signViewpager = findViewById(R.id.sign_viewpager);
        titleBar.setTitle("活动报名");
        titleBar.setRightTitle("我的报名");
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
                startActivity(new Intent(mContext, SignMeActivity.class));
            }
        });
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new ActivityRecentFragment());
        fragmentArrayList.add(new ActivityPassFragment());
        // Titles pair with the fragments by index: recent first, past second.
        signTab.setViewPager(signViewpager, new String[]{"近期活动", "往期活动"}, this, fragmentArrayList);
    }

    /**
     * Left empty; all the setup for this screen happens in initView.
     */
    @Override
    protected void initData() {

    }
}
