/*
 * Assigns HelpCenterActivity's title bar and list fields from its layout, failing with the quoted
 * field name if either view is missing or of the wrong type. unbind nulls them again and throws if
 * called a second time. No click listeners are bound, so nothing else needs undoing.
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

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.helpList = Utils.findRequiredViewAsType(source, R.id.help_list, "field 'helpList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.helpList = null;
  }
}
