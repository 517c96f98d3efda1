package com.example.myapplication.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds HuDongActivity's views by id, and clears them again in unbind().
 */
public class HuDongActivity_ViewBinding implements Unbinder {
    private HuDongActivity target;

    @UiThread
    public HuDongActivity_ViewBinding(HuDongActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuDongActivity_ViewBinding(HuDongActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.hudongTips = Utils.findRequiredViewAsType(source, R.id.hudong_tips, "field 'hudongTips'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HuDongActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.hudongTips = null;
        target.recyclerview = null;
    }
}
