/*
 * Hosts five fragment pages in a ViewPager with a RadioGroup tab bar, and keeps the two in step: a
 * page swipe checks the matching button, and a checked button selects the matching page. Each time
 * the screen resumes, it resumes the AppDownloadManager and sends two POST requests. The version
 * request compares the server's edition with the installed versionCode and offers an update dialog
 * whose progress bar follows the download. The remind request shows a promotion dialog once enough
 * minutes have passed since the last stored response. Pressing back twice within 2000 ms ends the
 * process.
 */
package com.example.myapplication.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravin.btoast.BToast;
import com.example.myapplication.baseActivity;
import com.example.myapplication.bean.Remind;
import com.example.myapplication.bean.VersionBean;
import com.example.myapplication.fragment.ChildFragment;
import com.example.myapplication.fragment.EduNewFragment;
import com.example.myapplication.fragment.MeFragment;
import com.example.myapplication.fragment.SpeechNewFragment;
import com.example.myapplication.fragment.WeiFragment;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.AppDownloadManager;
import com.example.myapplication.utils.BaseDialog;
import com.example.myapplication.utils.DialogUtils;
import com.example.myapplication.utils.SPUtils;
import com.example.myapplication.utils.Url;
import com.google.gson.Gson;
import com.mingyang.share.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as both the pager's page listener and the tab group's checked listener, so each widget can
 * drive the other.
 */
public class MainActivity extends baseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "MainActivity";
    /**
     * The list order fixes the page index: 0 edu, 1 speech, 2 child, 3 wei, 4 person.
     * onViewClicked, onPageSelected and onCheckedChanged all rely on this mapping.
     */
    private List<Fragment> fragments;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.main_radioGroup)
    RadioGroup mainRadioGroup;
    @BindView(R.id.rb_child)
    RadioButton rbChild;
    @BindView(R.id.rb_edu)
    RadioButton rbEdu;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_speech)
    RadioButton rbSpeech;
    @BindView(R.id.rb_wei)
    RadioButton rbWei;

    /**
     * Holds the time of the last back press that showed the hint. It starts at 0, so the first
     * press always shows the hint instead of exiting.
     */
    private long mExitTime;
    /**
     * Holds the last page index chosen from a checked button. An unknown button id leaves it
     * unchanged.
     */
    private int currentFragment;

    /**
     * Created in onCreate and paused and resumed with the activity. The update dialog also uses it
     * to start the APK download and report progress.
     */
    AppDownloadManager mDownloadManager;

    @Override // 初始化，创建下载管理实例
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建下载管理实例
        mDownloadManager = new AppDownloadManager(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acting only on a repeat count of 0 means holding the back key cannot count as the second
        // press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Example: a press at t shows the hint and stores t. A press at t+1500 falls within 2000
        // ms and exits, while a press at t+2500 shows the hint again and resets the timer.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            BToast.info(mContext)
                    .text("再按一次退出系统")
                    .show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // Calling finish() alone would only close this activity, so System.exit(0) then ends
            // the whole process.
            System.exit(0);
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        fragments = new ArrayList<>();
        fragments.add(new EduNewFragment());
        fragments.add(new SpeechNewFragment());
        fragments.add(new ChildFragment());
        fragments.add(new WeiFragment());
        fragments.add(new MeFragment());
        // getItem hands back the instances stored in the list and never creates new ones, so the
        // count is always the list's five entries.
        FragmentStatePagerAdapter fragmentPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The edu button is checked before the listener is attached, so this first check does not
        // call setCurrentItem. The pager already starts at page 0.
        mainRadioGroup.check(R.id.rb_edu);
        mainRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override // Activity准备好和用于用户交互，activity不再resume状态下无法接受用户输入的事件。
    public void onResume() {
        super.onResume();
        // The manager is only null if onResume runs before onCreate has set it.
        if (mDownloadManager != null) {
            // 继续下载
            mDownloadManager.resume();
        }
        // 请求后台，获取版本更新信息
        getNewVersion();
        // Both requests run on every resume, so coming back from another activity checks for
        // updates again and re-tests the remind interval.
        getData();
    }

    @Override // 当系统跳转到另外一个activity的时候回调activity的onPause()方法。
    public void onPause() {
        super.onPause();
        // 暂停下载
        if (mDownloadManager != null) {
            mDownloadManager.onPause();
        }
    }

    @Override
    public void finish() {
        // 获取视图窗口下视图集合实例对象
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        super.finish();
    }

    /**
     * A tap on a tab both checks its radio button, which fires onCheckedChanged, and lands here.
     * Both paths map the button to the same page index.
     */
    @OnClick({R.id.rb_edu, R.id.rb_speech, R.id.rb_child, R.id.rb_wei, R.id.rb_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_edu:
                viewPager.setCurrentItem(0);
                break;

            case R.id.rb_speech:
                viewPager.setCurrentItem(1);
                break;

            case R.id.rb_child:
                viewPager.setCurrentItem(2);
                break;

            case R.id.rb_wei:
                viewPager.setCurrentItem(3);
                break;

            case R.id.rb_person:
                viewPager.setCurrentItem(4);
                break;

        }
    }

    @Override
    public void onPageScrolled(int i, float v, final int i1) {

    }

    /**
     * Mirrors the pager position onto the tab bar. RadioGroup.check does nothing when the id is
     * already checked, so the pager and tab listeners do not keep calling each other.
     */
    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                mainRadioGroup.check(R.id.rb_edu);
                break;

            case 1:
                mainRadioGroup.check(R.id.rb_speech);
                break;

            case 2:
                mainRadioGroup.check(R.id.rb_child);
                break;

            case 3:
                mainRadioGroup.check(R.id.rb_wei);
                break;

            case 4:
                mainRadioGroup.check(R.id.rb_person);
                break;

        }
    }

    @Override
    protected int setStatusBarColor() {
        return super.setStatusBarColor();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_edu: // 选择
                currentFragment = 0;
                break;
            case R.id.rb_speech:
                currentFragment = 1;
                break;
            case R.id.rb_child:
                currentFragment = 2;
                break;
            case R.id.rb_wei:
                currentFragment = 3;
                break;
            case R.id.rb_person:
                currentFragment = 4;
                break;
            // For any other id, currentFragment keeps its previous value, so the pager is sent
            // back to the last chosen page.
            default:
                break;
        }
        viewPager.setCurrentItem(currentFragment);
    }

    /**
     * These four fields are filled from the version response and then read by the update dialog
     * and its download.
     */
    String versionName; // 版本名称
    String versionNo; // 版本号
    String summary; // 版本内容简介
    String downloadUrl; // 最新APk文件下载链接

    /**
     * Keeps the current update dialog so that a later resume does not open a second one while it
     * is still showing.
     */
    BaseDialog baseDialog;

    /**
     * 获取APK更新版本号
     */
    private void getNewVersion() {
        // Sends the token field and type "1" to the latest-version endpoint. The response is
        // parsed into a VersionBean.
        OkHttpUtils
                .post()
                .url(Url.findLast)
                .addParams("token", token)
                .addParams("type", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows the exception text as a toast, and no state
                        // is changed.
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, "版本更新接口: " + response);
                        VersionBean versionBean = new Gson().fromJson(response, VersionBean.class);
                        if (versionBean.isSuccess()) {
                            // A successful body without an apk entry means there is nothing to
                            // offer, so no dialog is shown.
                            if (versionBean.getBody().getApk() != null) {
                                versionName = versionBean.getBody().getApk().getName();
                                versionNo = versionBean.getBody().getApk().getEdition();
                                // The server sends a relative path, which is joined to Url.IP with
                                // a single "/".
                                downloadUrl = Url.IP + "/" + versionBean.getBody().getApk().getDyUrl();
                                summary = versionBean.getBody().getApk().getSummary();
                                int curVersionNo = getVersionNo();
                                // The edition string is parsed as an int and compared with the
                                // installed versionCode. Example: with edition "12" and installed
                                // code 11, the dialog opens, but only if no earlier dialog is
                                // still showing.
                                if (Integer.parseInt(versionNo) > curVersionNo && (baseDialog == null || !baseDialog.isShowing())) { // 提示更新版本
                                    // 更新对话框
                                    baseDialog = new BaseDialog(MainActivity.this, R.layout.dialog_update, -1, -1, 17, true);
                                    TextView version = (TextView) baseDialog.findViewById(R.id.update_version);
                                    TextView content = (TextView) baseDialog.findViewById(R.id.update_content);
                                    final Button updateBtn = (Button) baseDialog.findViewById(R.id.btn_update);
                                    final Button cancelBtn = (Button) baseDialog.findViewById(R.id.btn_update_later);
                                    final ProgressBar pb = (ProgressBar) baseDialog.findViewById(R.id.progress_bar);
                                    final TextView textView = (TextView) baseDialog.findViewById(R.id.update_text);
                                    version.setText(versionName + "更新内容");
                                    content.setText(summary);
                                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // "Later" only closes the dialog. The same check runs
                                            // again on the next resume.
                                            baseDialog.dismiss();
                                        }
                                    });
                                    // Tapping update swaps both buttons for the progress bar and
                                    // percentage text, so the dialog cannot be cancelled while
                                    // downloading.
                                    updateBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 隐藏按钮，显示进度
                                            updateBtn.setVisibility(View.GONE);
                                            cancelBtn.setVisibility(View.GONE);
                                            pb.setVisibility(View.VISIBLE);
                                            textView.setVisibility(View.VISIBLE);
                                            // 设置监听器
                                            mDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                                                // Shows progress as curr out of total, with the
                                                // percentage computed in float and then cut to an
                                                // int. Example: curr 512 and total 2048 give 0.25 ×
                                                // 100, shown as "25%".
                                                @Override
                                                public void update(int curr, int total) {
                                                    // 设置进度条最大值
                                                    pb.setMax(total);
                                                    // 当前
                                                    pb.setProgress(curr);
                                                    // 文本框
                                                    textView.setText((int) ((curr * 1.0f) / total * 100) + "%");
                                                    // 下载完成
                                                    if (curr == total && total != 0) {
                                                        // The dialog closes only when the total is known
                                                        // (not 0) and curr has reached it. This stops a
                                                        // 0-of-0 report from counting as finished.
                                                        baseDialog.dismiss();
                                                    }
                                                }
                                            });
                                            // 下载
                                            mDownloadManager.downloadApk(downloadUrl, "来分享吧", "版本更新");
                                        }
                                    });
                                    // 显示
                                    baseDialog.show();
                                }
                            }
                        } else {
                            // Error code "0" is treated as an expired login. The stored login flag
                            // and token are cleared, every activity tracked by ActivityManager is
                            // finished, and LoginActivity is opened.
                            if (versionBean.getErrorCode().equals("0")) {
                                BToast.normal(mContext).text(versionBean.getMsg()).show();
                                SPUtils.putBoolean(mContext, "isLogin", false);
                                SPUtils.putString(mContext, "token", "");
                                ActivityManager.ins().finishAllActivity();
                                startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                BToast.normal(mContext).text(versionBean.getMsg()).show();
                            }
                        }
                    }
                });
    }

    private void getData() {
        // Posts to the remind endpoint with no parameters. The response gives an interval in
        // minutes and an advert with an image and a subject id.
        OkHttpUtils
                .post()
                .url(Url.remmind)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        BToast.error(mContext)
                                .text(e.toString())
                                .show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Remind remind = new Gson().fromJson(response, Remind.class);
                        if (remind.isSuccess()) {
                            int time = remind.getBody().getTime();
                            final String imgUrl = remind.getBody().getAdver().getImgUrl();
                            final String subId = remind.getBody().getAdver().getSubId();
                            long timeLength = SPUtils.getLong(mContext, "timeLength");
                            long time1 = System.currentTimeMillis();
                            Log.e(TAG, "首页推荐课程是否出现: " + (time1 - timeLength > time * 60 * 1000));
                            // Example: with time 30, the limit is 30 × 60 × 1000 = 1,800,000 ms.
                            // The advert dialog appears only if more than that has passed since
                            // the stored timestamp.
                            if (time1 - timeLength > time * 60 * 1000) {
                                DialogUtils.showRemindDialog(mContext, true, imgUrl, new DialogUtils.onClickListener() {
                                    @Override
                                    public void onClick(final BaseDialog baseDialog) {
                                        // Tapping the advert opens VideoActivity with the advert's
                                        // subId as the "id" extra, then closes the dialog.
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, VideoActivity.class);
                                        intent.putExtra("id", subId);
                                        startActivity(intent);
                                        baseDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog baseDialog) {

                                    }
                                });
                            }
                        }
                        // The timestamp is stored after every response, whether or not it
                        // succeeded or showed a dialog. So the interval is counted from the last
                        // reply, not from the last time the dialog was shown.
                        SPUtils.putLong(mContext, "timeLength", System.currentTimeMillis());
                    }
                });
    }

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    private String getVersionName() {
        // Reads this app's own PackageInfo with no extra flags and returns its versionName. A
        // lookup failure is only printed.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionName;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private int getVersionNo() {
        // Returns the integer versionCode of this app's own package, which getNewVersion compares
        // with the server's edition.
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info.versionCode;
    }

}
