/*
 * Shows four search-result fragments in a ViewPager under a sliding tab strip, opening on the tab
 * picked by the "type" extra. The right title area opens a MyPopWindow and dims the window until
 * it is dismissed. The activity installs a handler on the pop window. When it receives message 1,
 * it stores the chosen key in flagPop and posts it on the default EventBus as event type "1". Each
 * new pop window receives the last stored key.
 */
package com.example.myapplication.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.EventBusCarrier;
import com.example.myapplication.fragment.SpeechSearchSpeechSkillFragment;
import com.example.myapplication.fragment.SpeechSearchThemeSpeechFragment;
import com.example.myapplication.fragment.SpeechSearchTotalFragment;
import com.example.myapplication.fragment.SpeechSearchTwoMinutesFragment;
import com.example.myapplication.views.MyPopWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.mingyang.share.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 演讲搜索
 */
public class SpeechSearchClassActivity extends baseActivity {
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_edtext)
    EditText searchEdtext;
    @BindView(R.id.search_title_right_lin)
    LinearLayout searchTitleRightLin;
    @BindView(R.id.speech_search_class_tab)
    SlidingTabLayout speechSearchClassTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private ArrayList<Fragment> fragmentArrayList;//fragment的数据源
    /**
     * Tab index from the "type" extra, 0 if absent.
     */
    int flag = 0;
    MyPopWindow myPopWindow;
    /**
     * The last key chosen in a pop window, "" until the first choice. It is passed to each new
     * MyPopWindow.
     */
    String flagPop = "";
    private int pageNo = 1;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_speech_search_class;
    }

    @Override
    protected void initView() {
        // Read once when the view is built, so later Intents do not change the opening tab.
        flag = getIntent().getIntExtra("type", 0);

        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new SpeechSearchTotalFragment());
        fragmentArrayList.add(new SpeechSearchTwoMinutesFragment());
        fragmentArrayList.add(new SpeechSearchSpeechSkillFragment());
        fragmentArrayList.add(new SpeechSearchThemeSpeechFragment());
        // Titles match the fragment list by position: index 0 is "全部", index 3 is "主题演讲".
        String[] titles = {"全部", "每天两分钟", "演讲技巧","主题演讲"};
        speechSearchClassTab.setViewPager(viewpager, titles, SpeechSearchClassActivity.this, fragmentArrayList);
        // Values 0 to 3 select the matching tab. Any other value leaves the strip on whatever tab
        // it defaults to.
        if (flag == 0) {
            speechSearchClassTab.setCurrentTab(0);
        } else if (flag == 1) {
            speechSearchClassTab.setCurrentTab(1);
        } else if (flag == 2) {
            speechSearchClassTab.setCurrentTab(2);
        }else if (flag == 3) {
            speechSearchClassTab.setCurrentTab(3);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.search_back, R.id.search_title_right_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_title_right_lin:
                // A new pop window and handler are made on each tap, replacing the previous
                // reference. The pop window is anchored 50 pixels left of the title area.
                myPopWindow = new MyPopWindow(SpeechSearchClassActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, flagPop);
                myPopWindow.showAsDropDown(searchTitleRightLin, -50, 0);
                // Dismissing restores full opacity and clears the dim flag, undoing the dimming
                // applied just below.
                myPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;  //0.0-1.0
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                        getWindow().setAttributes(lp);
                    }
                });
                // Dims the activity window to 30% opacity while the pop window is open.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.3f; //0.0-1.0 [透明]0.0f-1.0[不透明]
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                // Created on the main thread inside the click handler, so the pop window's
                // messages are handled on the UI thread. Only what == 1 with a "key" string in its
                // data bundle is acted on.
                myPopWindow.handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (msg.what == 1) {
                            String key = msg.getData().getString("key");
                            flagPop = key;
                            // Event type "1" carries the key as its object. Any EventBus
                            // subscriber can react to the new selection.
                            EventBusCarrier carrier1 = new EventBusCarrier();
                            carrier1.setEventType("1");
                            carrier1.setObject(flagPop);
                            EventBus.getDefault().post(carrier1);
                        }
                    }
                };
                break;
        }
    }
}
