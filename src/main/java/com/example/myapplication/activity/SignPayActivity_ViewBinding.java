/*
 * Binds SignPayActivity's view fields to the views inside a given root. It also routes clicks on
 * the three payment rows and the pay button to onViewClicked. The constructor uses ButterKnife's
 * required-view lookups, which throw when an id is absent or the view has a different type. The
 * four clickable views are kept in fields so that unbind can remove their listeners and release
 * all references.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class SignPayActivity_ViewBinding implements Unbinder {
  private SignPayActivity target;

  private View signPayLinWeixinView;

  private View signPayLinZhifubaoView;

  private View signPayLinYueView;

  private View signPayBtnView;

  @UiThread
  public SignPayActivity_ViewBinding(SignPayActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignPayActivity_ViewBinding(final SignPayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is cast to its field type and also kept in its own
    // field for unbind.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.signPayIv = Utils.findRequiredViewAsType(source, R.id.sign_pay_iv, "field 'signPayIv'", ImageView.class);
    target.signPayTitle = Utils.findRequiredViewAsType(source, R.id.sign_pay_title, "field 'signPayTitle'", TextView.class);
    target.signPayTicket = Utils.findRequiredViewAsType(source, R.id.sign_pay_ticket, "field 'signPayTicket'", TextView.class);
    target.signPayPrice = Utils.findRequiredViewAsType(source, R.id.sign_pay_price, "field 'signPayPrice'", TextView.class);
    target.signPayIvWeixin = Utils.findRequiredViewAsType(source, R.id.sign_pay_iv_weixin, "field 'signPayIvWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sign_pay_lin_weixin, "field 'signPayLinWeixin' and method 'onViewClicked'");
    target.signPayLinWeixin = Utils.castView(view, R.id.sign_pay_lin_weixin, "field 'signPayLinWeixin'", LinearLayout.class);
    signPayLinWeixinView = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so one tap
    // on the pay button reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signPayIvAlipay = Utils.findRequiredViewAsType(source, R.id.sign_pay_iv_alipay, "field 'signPayIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sign_pay_lin_zhifubao, "field 'signPayLinZhifubao' and method 'onViewClicked'");
    target.signPayLinZhifubao = Utils.castView(view, R.id.sign_pay_lin_zhifubao, "field 'signPayLinZhifubao'", LinearLayout.class);
    signPayLinZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signPayIvAccount = Utils.findRequiredViewAsType(source, R.id.sign_pay_iv_account, "field 'signPayIvAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sign_pay_lin_yue, "field 'signPayLinYue' and method 'onViewClicked'");
    target.signPayLinYue = Utils.castView(view, R.id.sign_pay_lin_yue, "field 'signPayLinYue'", LinearLayout.class);
    signPayLinYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_pay_btn, "field 'signPayBtn' and method 'onViewClicked'");
    target.signPayBtn = Utils.castView(view, R.id.sign_pay_btn, "field 'signPayBtn'", Button.class);
    signPayBtnView = view;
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
    SignPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.signPayIv = null;
    target.signPayTitle = null;
    target.signPayTicket = null;
    target.signPayPrice = null;
    target.signPayIvWeixin = null;
    target.signPayLinWeixin = null;
    target.signPayIvAlipay = null;
    target.signPayLinZhifubao = null;
    target.signPayIvAccount = null;
    target.signPayLinYue = null;
    target.signPayBtn = null;

    signPayLinWeixinView.setOnClickListener(null);
    signPayLinWeixinView = null;
    signPayLinZhifubaoView.setOnClickListener(null);
    signPayLinZhifubaoView = null;
    signPayLinYueView.setOnClickListener(null);
    signPayLinYueView = null;
    signPayBtnView.setOnClickListener(null);
    signPayBtnView = null;
  }
}
