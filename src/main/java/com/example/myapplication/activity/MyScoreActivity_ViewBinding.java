/*
 * Binds MyScoreActivity's title bar, score text and score list fields to their layout views and
 * nulls them on unbind, after which the activity must not use them.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout lacking any
    // of the three ids fails here, at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.myScoreText = Utils.findRequiredViewAsType(source, R.id.my_score_text, "field 'myScoreText'", TextView.class);
    target.myScoreList = Utils.findRequiredViewAsType(source, R.id.my_score_list, "field 'myScoreList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreActivity target = this.target;
    // Guards against unbinding twice; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.myScoreText = null;
    target.myScoreList = null;
  }
}
