/*
 * Connects the six views of the change-phone layout to ChangePhoneActivity's fields. Clicks on the
 * get-code text and the submit button go through debouncing listeners to the activity's
 * onViewClicked(View). Both clickable views are also kept in private fields, so unbind can remove
 * their listeners after nulling the activity's fields. Lookups throw when an id is missing, and
 * unbind works once; a second call throws IllegalStateException.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View tvGetCodeClickView;

  private View btnClickView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // A layout lacking any of these ids fails here with IllegalStateException naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.changePhoneNowNumber = Utils.findRequiredViewAsType(source, R.id.change_phone_now_number, "field 'changePhoneNowNumber'", TextView.class);
    target.changePhoneEdPhone = Utils.findRequiredViewAsType(source, R.id.change_phone_ed_phone, "field 'changePhoneEdPhone'", EditText.class);
    target.changePhoneEdCode = Utils.findRequiredViewAsType(source, R.id.change_phone_ed_code, "field 'changePhoneEdCode'", EditText.class);
    // Found as a plain View first, so the same reference can be cast into the field, stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.change_phone_tv_get_code, "field 'changePhoneTvGetCode' and method 'onViewClicked'");
    target.changePhoneTvGetCode = Utils.castView(view, R.id.change_phone_tv_get_code, "field 'changePhoneTvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_phone_btn, "field 'changePhoneBtn' and method 'onViewClicked'");
    target.changePhoneBtn = Utils.castView(view, R.id.change_phone_btn, "field 'changePhoneBtn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares the get-code view's handler; only the view id separates the two clicks.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // unbind is single-use: target is nulled just below, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.changePhoneNowNumber = null;
    target.changePhoneEdPhone = null;
    target.changePhoneEdCode = null;
    target.changePhoneTvGetCode = null;
    target.changePhoneBtn = null;

    // The listeners capture target, so they are removed to stop these views from holding the
    // activity.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
  }
}
