/*
 * Assigns YiZhanBaoMingTotal's titleBar and recyclerview fields from the views in its layout and
 * clears them again on unbind.
 */
package com.example.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class YiZhanBaoMingTotal_ViewBinding implements Unbinder {
  private YiZhanBaoMingTotal target;

  @UiThread
  public YiZhanBaoMingTotal_ViewBinding(YiZhanBaoMingTotal target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiZhanBaoMingTotal_ViewBinding(YiZhanBaoMingTotal target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YiZhanBaoMingTotal target = this.target;
    // A second unbind throws rather than doing nothing, since the target reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
