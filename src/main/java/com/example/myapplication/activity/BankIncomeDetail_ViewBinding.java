/*
 * Connects BankIncomeDetail's titleBar and recyclerview fields to the views with matching ids. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * a given root view. unbind drops the activity reference before nulling both fields, so a second
 * call throws IllegalStateException.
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

public class BankIncomeDetail_ViewBinding implements Unbinder {
  private BankIncomeDetail target;

  @UiThread
  public BankIncomeDetail_ViewBinding(BankIncomeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankIncomeDetail_ViewBinding(BankIncomeDetail target, View source) {
    this.target = target;

    // The field name string is only used to describe a missing or mistyped view in the resulting
    // error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankIncomeDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
