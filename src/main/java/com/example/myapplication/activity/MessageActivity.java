/*
 * Shows a two-tab message centre: a SlidingTabLayout above a ViewPager, with system messages on
 * the first page and the user's own messages on the second. initView builds the fragment list and
 * hands it to the tab layout with the tab titles; initData has nothing to load.
 */
package com.example.myapplication.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.baseActivity;
import com.example.myapplication.fragment.MeMessageFragment;
import com.example.myapplication.fragment.SystemMessageFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

import java.util.ArrayList;

/**
 * 消息中心: system messages and the user's own messages, each tab shown by its own fragment.
 */
public class MessageActivity extends baseActivity {
    TitleBar titleBar;
    SlidingTabLayout messageTab;
    ViewPager messageViewpager;
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.titleBar);
        messageTab = findViewById(R.id.message_tab);
        messageViewpager = findViewById(R.id.message_viewpager);
        titleBar.setTitle("消息中心");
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
        // The list order sets the page order: index 0 shows system messages and index 1 the user's
        // messages. setViewPager receives this activity and the list so the tab layout can build
        // the pager's adapter, and the title array must keep the same length and order as the
        // list.
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new SystemMessageFragment());
        fragmentArrayList.add(new MeMessageFragment());
        // Titles pair with the fragments by index.
        messageTab.setViewPager(messageViewpager, new String[]{"系统消息", "我的消息"}, this, fragmentArrayList);
    }

    @Override
    protected void initData() {

    }
}
