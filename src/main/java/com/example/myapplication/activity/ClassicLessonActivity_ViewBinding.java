/*
 * Binds ClassicLessonActivity's title bar and list fields to the views with those ids under a
 * source view, throwing if either is missing, and nulls both on unbind. No click listeners are
 * attached; the one-argument constructor uses the window's decor view, and a second unbind throws
 * because target was already cleared.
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

public class ClassicLessonActivity_ViewBinding implements Unbinder {
  private ClassicLessonActivity target;

  @UiThread
  public ClassicLessonActivity_ViewBinding(ClassicLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassicLessonActivity_ViewBinding(ClassicLessonActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassicLessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.list = null;
  }
}
