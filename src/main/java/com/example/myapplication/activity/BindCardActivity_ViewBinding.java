/*
 * Binds BindCardActivity's title bar, total label, swipe list and add button from a root view, and
 * sends add-button clicks to the activity's onViewClicked through a debouncing listener. unbind
 * reverses this by clearing every bound field and detaching the listener, and it may run only
 * once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * cleared.
   */
  private View bankCardBindAddClickView;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.bankCardBindTotal = Utils.findRequiredViewAsType(source, R.id.bank_card_bind_total, "field 'bankCardBindTotal'", TextView.class);
    target.bankCardBindList = Utils.findRequiredViewAsType(source, R.id.bank_card_bind_list, "field 'bankCardBindList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bank_card_bind_add, "field 'bankCardBindAdd' and method 'onViewClicked'");
    target.bankCardBindAdd = Utils.castView(view, R.id.bank_card_bind_add, "field 'bankCardBindAdd'", ImageView.class);
    bankCardBindAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A cleared target means unbind has already run, so a second call fails here instead of
    // touching views that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.bankCardBindTotal = null;
    target.bankCardBindList = null;
    target.bankCardBindAdd = null;

    bankCardBindAddClickView.setOnClickListener(null);
    bankCardBindAddClickView = null;
  }
}
