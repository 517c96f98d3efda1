/*
 * Looks up the title bar and the two list views by resource id and stores them into the activity's
 * fields, failing with a message naming the field if a view is missing or has the wrong type. The
 * one-argument constructor searches from the activity window's decor view. unbind nulls the fields
 * and may be called only once.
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

public class WeiBuyHistoryActivity_ViewBinding implements Unbinder {
  private WeiBuyHistoryActivity target;

  @UiThread
  public WeiBuyHistoryActivity_ViewBinding(WeiBuyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiBuyHistoryActivity_ViewBinding(WeiBuyHistoryActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_list, "field 'menuList'", SwipeRecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiBuyHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, since the fields were cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.menuList = null;
    target.recyclerview = null;
  }
}
