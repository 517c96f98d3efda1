/*
 * Builds a full-width view as tall as the status bar, pinned to the top of the activity's decor
 * view and hidden at first; callers then pick its color and switch it on. The color and visibility
 * setters only touch that one view, so they can be called in any order after construction.
 */
package com.example.myapplication.toolbar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * 4.4（KitKat）上给半透明状态栏着色：在窗口顶部、状态栏后面放一块与状态栏等高的色块。
 * Lollipop and later color the status bar directly (Window.setStatusBarColor), so this is only
 * used below Lollipop.
 */
public class SystemBarTintManager {
    private final View mStatusBarTintView;

    public SystemBarTintManager(Activity activity) {
        Window window = activity.getWindow();
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity.getResources()));
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        // Starts GONE, so nothing is drawn until setStatusBarTintEnabled(true).
        mStatusBarTintView.setVisibility(View.GONE);
        // Added after the decor's existing children, so it draws above them in the top strip.
        decorView.addView(mStatusBarTintView);
    }

    private static int getStatusBarHeight(Resources res) {
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // If the platform has no status_bar_height dimen the id is 0 and the view gets height 0,
        // so it stays invisible even when enabled.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        mStatusBarTintView.setBackgroundColor(color);
    }
}
