/*
 * Binds PKDetailActivity's title bar and swipe list fields to views found under a source view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as the source. A binding can be cleared only once.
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

public class PKDetailActivity_ViewBinding implements Unbinder {
  private PKDetailActivity target;

  @UiThread
  public PKDetailActivity_ViewBinding(PKDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKDetailActivity_ViewBinding(PKDetailActivity target, View source) {
    this.target = target;

    // Each lookup is a required one, so a layout that lacks either id fails during construction
    // instead of leaving a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a second unbind call hit the check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
