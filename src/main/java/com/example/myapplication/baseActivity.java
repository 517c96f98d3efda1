package com.example.myapplication;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.myapplication.toolbar.SystemBarTintManager;
import com.example.myapplication.utils.ActivityManager;
import com.example.myapplication.utils.SPUtils;
import com.mingyang.share.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有页面的基类。onCreate 的顺序：状态栏 → onBeforeSetContentLayout() → 设置布局 →
 * 黄油刀绑定 → initView() → initData()。
 */
public abstract class baseActivity extends AppCompatActivity {
    public static final String TAG = "baseActivity";

    /**
     * 登录凭证：每个页面创建时从 SPUtils 的 "token" 读出，作为请求参数使用。It is a cached copy:
     * clearing the preference does not change it until the next activity is created.
     */
    public static String token = "";

    /**
     * This activity, typed as Activity for the helpers that need one (EasyPermissions, dialogs).
     */
    protected Activity mContext;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before super.onCreate() and setContentView().
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mContext = this;
        token = SPUtils.getString(this, "token");
        ActivityManager.ins().addActivity(this);
        initSystemBarTint();
        onBeforeSetContentLayout();
        setContentView(initLayoutId());
        // 1.初始化黄油刀控件绑定框架（initView 会用到绑定的控件）
        unbinder = ButterKnife.bind(this);
        // 2.初始化控件以及一些界面上的数据
        initView();
        // 3.请求数据
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.ins().removeActivity(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * @return the layout of this screen
     */
    protected abstract int initLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Runs before the layout is set; does nothing unless overridden.
     */
    protected void onBeforeSetContentLayout() {
    }

    /**
     * 初始化沉浸式
     */
    protected void initSystemBarTint() {
        Window window = getWindow();
        if (translucentStatusBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // 设置状态栏透明
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(setStatusBarColor());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Below Lollipop a tint view paints the colour behind the status bar.
                SystemBarTintManager tintManager = new SystemBarTintManager(this);
                tintManager.setStatusBarTintEnabled(true);
                tintManager.setStatusBarTintColor(setStatusBarColor());
            }
        }
    }

    /**
     * 不使用透明状态栏时的状态栏颜色
     */
    protected int setStatusBarColor() {
        return getColorPrimary();
    }

    /**
     * 是否使用透明状态栏
     */
    protected boolean translucentStatusBar() {
        return false;
    }

    public int getColorPrimary() {
        return ContextCompat.getColor(this, R.color.text_gray);
    }
}
