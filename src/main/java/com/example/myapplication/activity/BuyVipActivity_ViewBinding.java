/*
 * Wires the views of the BuyVipActivity layout into that activity's fields and routes clicks on
 * eight of them to its onViewClicked(View). The two-argument constructor looks up each id under a
 * source view. It keeps each clickable view both on the target and in a private field of its own,
 * and gives it a debouncing listener. unbind later nulls every target field, detaches those
 * listeners and drops the held views. The activity's content must already be in its window when
 * the binding is built, and unbind works only once; a second call throws IllegalStateException.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private BuyVipActivity target;

  /**
   * Each clickable view is held here as a plain View, so unbind can still remove its listener
   * after the target's typed fields have been nulled.
   */
  private View rightsClickView;

  private View nextClickView;

  private View weixinClickView;

  private View zhifubaoClickView;

  private View yueClickView;

  private View speechClickView;

  private View eduClickView;

  private View couponClickView;

  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException carrying the quoted description when the
    // id is absent under source, so a layout missing any of these views fails at bind time rather
    // than on first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.buyVipHead = Utils.findRequiredViewAsType(source, R.id.buy_vip_head, "field 'buyVipHead'", RoundedImageView.class);
    target.buyVipName = Utils.findRequiredViewAsType(source, R.id.buy_vip_name, "field 'buyVipName'", TextView.class);
    // For clickable views the lookup and the cast are split, so the one untyped View can be cast
    // into the field, stored for unbind and given a listener; the description names both the field
    // and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.buy_vip_tv_rights, "field 'buyVipTvRights' and method 'onViewClicked'");
    target.buyVipTvRights = Utils.castView(view, R.id.buy_vip_tv_rights, "field 'buyVipTvRights'", TextView.class);
    rightsClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables, so fast
    // double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views pass themselves to this same handler, so onViewClicked must
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_vip_btn_next, "field 'buyVipBtnNext' and method 'onViewClicked'");
    target.buyVipBtnNext = Utils.castView(view, R.id.buy_vip_btn_next, "field 'buyVipBtnNext'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon views beside each payment row are bound without listeners; only the enclosing rows
    // react to taps.
    target.buyVipIvWeixin = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_weixin, "field 'buyVipIvWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin' and method 'onViewClicked'");
    target.buyVipLinWeixin = Utils.castView(view, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin'", LinearLayout.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvAlipay = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_alipay, "field 'buyVipIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_zhifubao, "field 'buyVipLinZhifubao' and method 'onViewClicked'");
    target.buyVipLinZhifubao = Utils.castView(view, R.id.buy_vip_lin_zhifubao, "field 'buyVipLinZhifubao'", LinearLayout.class);
    zhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvAccount = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_account, "field 'buyVipIvAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_yue, "field 'buyVipLinYue' and method 'onViewClicked'");
    target.buyVipLinYue = Utils.castView(view, R.id.buy_vip_lin_yue, "field 'buyVipLinYue'", LinearLayout.class);
    yueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvSpeech = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_speech, "field 'buyVipIvSpeech'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_rel_speech, "field 'buyVipRelSpeech' and method 'onViewClicked'");
    target.buyVipRelSpeech = Utils.castView(view, R.id.buy_vip_rel_speech, "field 'buyVipRelSpeech'", RelativeLayout.class);
    speechClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvEdu = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_edu, "field 'buyVipIvEdu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_rel_edu, "field 'buyVipRelEdu' and method 'onViewClicked'");
    target.buyVipRelEdu = Utils.castView(view, R.id.buy_vip_rel_edu, "field 'buyVipRelEdu'", RelativeLayout.class);
    eduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipBtnTvMoney = Utils.findRequiredViewAsType(source, R.id.buy_vip_btn_tv_money, "field 'buyVipBtnTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_select_coupon, "field 'buyVipSelectCoupon' and method 'onViewClicked'");
    target.buyVipSelectCoupon = Utils.castView(view, R.id.buy_vip_select_coupon, "field 'buyVipSelectCoupon'", LinearLayout.class);
    couponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipCouponName = Utils.findRequiredViewAsType(source, R.id.buy_vip_coupon_name, "field 'buyVipCouponName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyVipActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so from here on the binding no longer points at the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.buyVipHead = null;
    target.buyVipName = null;
    target.buyVipTvRights = null;
    target.buyVipBtnNext = null;
    target.buyVipIvWeixin = null;
    target.buyVipLinWeixin = null;
    target.buyVipIvAlipay = null;
    target.buyVipLinZhifubao = null;
    target.buyVipIvAccount = null;
    target.buyVipLinYue = null;
    target.buyVipIvSpeech = null;
    target.buyVipRelSpeech = null;
    target.buyVipIvEdu = null;
    target.buyVipRelEdu = null;
    target.buyVipBtnTvMoney = null;
    target.buyVipSelectCoupon = null;
    target.buyVipCouponName = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    rightsClickView.setOnClickListener(null);
    rightsClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    yueClickView.setOnClickListener(null);
    yueClickView = null;
    speechClickView.setOnClickListener(null);
    speechClickView = null;
    eduClickView.setOnClickListener(null);
    eduClickView = null;
    couponClickView.setOnClickListener(null);
    couponClickView = null;
  }
}
