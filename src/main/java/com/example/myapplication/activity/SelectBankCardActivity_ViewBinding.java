/*
 * Connects SelectBankCardActivity to its layout: finds the back, add and list views by id into the
 * activity's fields and sends clicks on back and add to onViewClicked. unbind undoes this once,
 * nulling the fields and detaching both click listeners.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 选择银行卡
 */
public class SelectBankCardActivity_ViewBinding implements Unbinder {
  private SelectBankCardActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f0904d2;

  /**
   * Holds the add view for the same reason.
   */
  private View view7f0904d1;

  @UiThread
  public SelectBankCardActivity_ViewBinding(SelectBankCardActivity target) {
    // Searches ids from the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBankCardActivity_ViewBinding(final SelectBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.select_bank_card_back, "field 'selectBankCardBack' and method 'onViewClicked'");
    target.selectBankCardBack = Utils.castView(view, R.id.select_bank_card_back, "field 'selectBankCardBack'", ImageView.class);
    view7f0904d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_bank_card_add, "field 'selectBankCardAdd' and method 'onViewClicked'");
    target.selectBankCardAdd = Utils.castView(view, R.id.select_bank_card_add, "field 'selectBankCardAdd'", ImageView.class);
    view7f0904d1 = view;
    // Debounced, so a quick second tap on add does not open two add-card screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectBankCardRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_bank_card_recyclerview, "field 'selectBankCardRecyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardActivity target = this.target;
    // Fails on a second call, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectBankCardBack = null;
    target.selectBankCardAdd = null;
    target.selectBankCardRecyclerview = null;

    view7f0904d2.setOnClickListener(null);
    view7f0904d2 = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
  }
}
