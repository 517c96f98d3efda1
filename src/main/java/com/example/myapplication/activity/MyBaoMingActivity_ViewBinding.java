/*
 * Connects MyBaoMingActivity's title bar and list fields to the views with matching ids in its
 * layout, and sets them back to null on unbind.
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

public class MyBaoMingActivity_ViewBinding implements Unbinder {
  private MyBaoMingActivity target;

  @UiThread
  public MyBaoMingActivity_ViewBinding(MyBaoMingActivity target) {
    // With no root view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaoMingActivity_ViewBinding(MyBaoMingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaoMingActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
