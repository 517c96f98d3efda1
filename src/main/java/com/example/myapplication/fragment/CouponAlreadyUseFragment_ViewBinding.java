/*
 * Looks up the SwipeRecyclerView with id fg_list in the given view and stores it in the fragment's
 * fgList; unbind nulls that field again.
 */
package com.example.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CouponAlreadyUseFragment_ViewBinding implements Unbinder {
  private CouponAlreadyUseFragment target;

  @UiThread
  public CouponAlreadyUseFragment_ViewBinding(CouponAlreadyUseFragment target, View source) {
    this.target = target;

    target.fgList = Utils.findRequiredViewAsType(source, R.id.fg_list, "field 'fgList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponAlreadyUseFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgList = null;
  }
}
