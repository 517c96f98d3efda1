/*
 * Binds the five views of the purchase-result layout into BuyVipSucessActivity and forwards clicks
 * on btn_back, through a debouncing listener, to the activity's no-argument onViewClicked. The
 * clickable view is also kept here, so unbind can detach its listener after clearing the
 * activity's fields. unbind may be called only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class BuyVipSucessActivity_ViewBinding implements Unbinder {
  private BuyVipSucessActivity target;

  private View btnBackClickView;

  @UiThread
  public BuyVipSucessActivity_ViewBinding(BuyVipSucessActivity target) {
    // Searches from the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipSucessActivity_ViewBinding(final BuyVipSucessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException naming the field, so layout mismatches surface at
    // bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target handler takes no argument, so the clicked view p0 is discarded.
        target.onViewClicked();
      }
    });
    target.buyVipSucessMoney = Utils.findRequiredViewAsType(source, R.id.buy_vip_sucess_money, "field 'buyVipSucessMoney'", TextView.class);
    target.buyVipSucessType = Utils.findRequiredViewAsType(source, R.id.buy_vip_sucess_type, "field 'buyVipSucessType'", TextView.class);
    target.buyVipSucessTime = Utils.findRequiredViewAsType(source, R.id.buy_vip_sucess_time, "field 'buyVipSucessTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipSucessActivity target = this.target;
    // A repeated unbind throws here, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnBack = null;
    target.buyVipSucessMoney = null;
    target.buyVipSucessType = null;
    target.buyVipSucessTime = null;

    // Detaching the listener drops the anonymous class that holds the activity reference.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
