/*
 * Looks up titleBar and recyclerview by id in RecommendActivity2's view tree, assigns them to its
 * fields, and clears those fields again on unbind.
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

public class RecommendActivity2_ViewBinding implements Unbinder {
  private RecommendActivity2 target;

  @UiThread
  public RecommendActivity2_ViewBinding(RecommendActivity2 target) {
    // With no view given, the window's decor view is searched; it holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity2_ViewBinding(RecommendActivity2 target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendActivity2 target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
