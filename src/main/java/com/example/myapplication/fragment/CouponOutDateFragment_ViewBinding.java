/*
 * Assigns CouponOutDateFragment.fgList from the view with id fg_list and clears it on unbind. A
 * missing view, or one of the wrong type, makes findRequiredViewAsType fail at bind time.
 */
package com.example.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CouponOutDateFragment_ViewBinding implements Unbinder {
  private CouponOutDateFragment target;

  @UiThread
  public CouponOutDateFragment_ViewBinding(CouponOutDateFragment target, View source) {
    this.target = target;

    target.fgList = Utils.findRequiredViewAsType(source, R.id.fg_list, "field 'fgList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponOutDateFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgList = null;
  }
}
