/*
 * Looks up the title bar, the list and the drop-down menu by id in the given view and stores them
 * in the matching TotalActivity fields. unbind later sets those fields back to null.
 */
package com.example.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baiiu.filter.DropDownMenu;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TotalActivity_ViewBinding implements Unbinder {
  private TotalActivity target;

  @UiThread
  public TotalActivity_ViewBinding(TotalActivity target) {
    // With no view given, the lookup runs over the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalActivity_ViewBinding(TotalActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or has the wrong
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", SwipeRecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mFilterContentView = null;
    target.dropDownMenu = null;
  }
}
