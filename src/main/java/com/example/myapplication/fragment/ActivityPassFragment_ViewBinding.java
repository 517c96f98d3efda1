/*
 * Sets ActivityPassFragment's fgList to the SwipeRecyclerView with id fg_list inside the given
 * root view and clears it again on unbind; the fragment obtains this binder from ButterKnife.bind
 * and calls unbind in onDestroyView.
 */
package com.example.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityPassFragment_ViewBinding implements Unbinder {
  private ActivityPassFragment target;

  @UiThread
  public ActivityPassFragment_ViewBinding(ActivityPassFragment target, View source) {
    this.target = target;

    target.fgList = Utils.findRequiredViewAsType(source, R.id.fg_list, "field 'fgList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityPassFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgList = null;
  }
}
