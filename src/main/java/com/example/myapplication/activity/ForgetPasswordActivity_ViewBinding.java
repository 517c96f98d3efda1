/*
 * Connects ForgetPasswordActivity's annotated fields to the views in its layout. Clicks on the
 * get-code text and the confirm button are routed to onViewClicked. The constructor looks up each
 * view by id and fails with the quoted field description if a view is missing or of the wrong
 * type. It keeps both clickable views so unbind can detach their listeners. unbind undoes all of
 * this and may run only once.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view9f7;

  private View viewba3;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.forgetPasswordEdPhone = Utils.findRequiredViewAsType(source, R.id.forget_password_ed_phone, "field 'forgetPasswordEdPhone'", EditText.class);
    target.forgetPasswordEdCode = Utils.findRequiredViewAsType(source, R.id.forget_password_ed_code, "field 'forgetPasswordEdCode'", EditText.class);
    // findRequiredView plus castView, rather than findRequiredViewAsType, keeps a plain View for
    // wiring the listener while still assigning the typed field.
    view = Utils.findRequiredView(source, R.id.forget_password_get_code, "field 'forgetPasswordGetCode' and method 'onViewClicked'");
    target.forgetPasswordGetCode = Utils.castView(view, R.id.forget_password_get_code, "field 'forgetPasswordGetCode'", TextView.class);
    view9f7 = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread's next
    // message pass, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forgetPasswordEdNewPassword = Utils.findRequiredViewAsType(source, R.id.forget_password_ed_new_password, "field 'forgetPasswordEdNewPassword'", EditText.class);
    target.forgetPasswordEdNewPasswordAgain = Utils.findRequiredViewAsType(source, R.id.forget_password_ed_new_password_again, "field 'forgetPasswordEdNewPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_password_btn_confirm, "field 'forgetPasswordBtnConfirm' and method 'onViewClicked'");
    target.forgetPasswordBtnConfirm = Utils.castView(view, R.id.forget_password_btn_confirm, "field 'forgetPasswordBtnConfirm'", Button.class);
    viewba3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.forgetPasswordEdPhone = null;
    target.forgetPasswordEdCode = null;
    target.forgetPasswordGetCode = null;
    target.forgetPasswordEdNewPassword = null;
    target.forgetPasswordEdNewPasswordAgain = null;
    target.forgetPasswordBtnConfirm = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view9f7.setOnClickListener(null);
    view9f7 = null;
    viewba3.setOnClickListener(null);
    viewba3 = null;
  }
}
