/*
 * Fills the title bar and list fields of a FocusPersonActivity from a view tree and sets them back
 * to null on unbind. The one-argument constructor searches the activity's window decor view, and
 * each id must exist with the expected type. A second unbind throws because target is already
 * null.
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

public class FocusPersonActivity_ViewBinding implements Unbinder {
  private FocusPersonActivity target;

  @UiThread
  public FocusPersonActivity_ViewBinding(FocusPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusPersonActivity_ViewBinding(FocusPersonActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusPersonActivity target = this.target;
    // Guards against a double unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
