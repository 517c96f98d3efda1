/*
 * Connects BuyLessonActivity's view fields to the views in its layout and routes taps back to it.
 * The constructor looks up each view by id under source and assigns it to the matching target
 * field. The five clickable views also get a DebouncingOnClickListener that calls
 * target.onViewClicked, and they are kept in private fields. unbind reverses all of this: it
 * clears target, sets every bound field to null and removes the five listeners, and it may run
 * only once per binding.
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

public class BuyLessonActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private BuyLessonActivity target;

  /**
   * Kept only so unbind can detach the click listener from this same view.
   */
  private View buyVipLinWeixinView;

  private View buyVipLinZhifubaoView;

  private View buyVipLinYueView;

  private View buyLessonBtnBuyView;

  private View buyVipSelectCouponView;

  @UiThread
  public BuyLessonActivity_ViewBinding(BuyLessonActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; ButterKnife.bind(activity) goes through this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyLessonActivity_ViewBinding(final BuyLessonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from this string, if
    // the id is missing under source or the view has another type. A layout change therefore fails
    // here rather than at a later use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.buyLessonPic = Utils.findRequiredViewAsType(source, R.id.buy_lesson_pic, "field 'buyLessonPic'", ImageView.class);
    target.buyVipIvWeixin = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_weixin, "field 'buyVipIvWeixin'", ImageView.class);
    // A clickable view is first found as a plain View and kept in view for the listener, then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin' and method 'onViewClicked'");
    target.buyVipLinWeixin = Utils.castView(view, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin'", LinearLayout.class);
    buyVipLinWeixinView = view;
    // DebouncingOnClickListener ignores clicks until the main thread has handled the previous one,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvAlipay = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_alipay, "field 'buyVipIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_zhifubao, "field 'buyVipLinZhifubao' and method 'onViewClicked'");
    target.buyVipLinZhifubao = Utils.castView(view, R.id.buy_vip_lin_zhifubao, "field 'buyVipLinZhifubao'", LinearLayout.class);
    buyVipLinZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvAccount = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_account, "field 'buyVipIvAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_yue, "field 'buyVipLinYue' and method 'onViewClicked'");
    target.buyVipLinYue = Utils.castView(view, R.id.buy_vip_lin_yue, "field 'buyVipLinYue'", LinearLayout.class);
    buyVipLinYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyLessonPrice = Utils.findRequiredViewAsType(source, R.id.buy_lesson_price, "field 'buyLessonPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_lesson_btn_buy, "field 'buyLessonBtnBuy' and method 'onViewClicked'");
    target.buyLessonBtnBuy = Utils.castView(view, R.id.buy_lesson_btn_buy, "field 'buyLessonBtnBuy'", Button.class);
    buyLessonBtnBuyView = view;
    // The buy button gets the same wiring; its tap is what starts getOrderInfo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyLessonLinBuy = Utils.findRequiredViewAsType(source, R.id.buy_lesson_lin_buy, "field 'buyLessonLinBuy'", LinearLayout.class);
    target.buyLessonTitle = Utils.findRequiredViewAsType(source, R.id.buy_lesson_title, "field 'buyLessonTitle'", TextView.class);
    target.buyLessonPriceTop = Utils.findRequiredViewAsType(source, R.id.buy_lesson_price_top, "field 'buyLessonPriceTop'", TextView.class);
    target.buyVipCouponName = Utils.findRequiredViewAsType(source, R.id.buy_vip_coupon_name, "field 'buyVipCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_select_coupon, "field 'buyVipSelectCoupon' and method 'onViewClicked'");
    target.buyVipSelectCoupon = Utils.castView(view, R.id.buy_vip_select_coupon, "field 'buyVipSelectCoupon'", LinearLayout.class);
    buyVipSelectCouponView = view;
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
    BuyLessonActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any code that reads them later gets
    // null.
    target.titleBar = null;
    target.buyLessonPic = null;
    target.buyVipIvWeixin = null;
    target.buyVipLinWeixin = null;
    target.buyVipIvAlipay = null;
    target.buyVipLinZhifubao = null;
    target.buyVipIvAccount = null;
    target.buyVipLinYue = null;
    target.buyLessonPrice = null;
    target.buyLessonBtnBuy = null;
    target.buyLessonLinBuy = null;
    target.buyLessonTitle = null;
    target.buyLessonPriceTop = null;
    target.buyVipCouponName = null;
    target.buyVipSelectCoupon = null;

    // Removing each listener breaks the link from the view to the listener, which holds target.
    // The saved View fields make this possible after target's own fields are already null.
    buyVipLinWeixinView.setOnClickListener(null);
    buyVipLinWeixinView = null;
    buyVipLinZhifubaoView.setOnClickListener(null);
    buyVipLinZhifubaoView = null;
    buyVipLinYueView.setOnClickListener(null);
    buyVipLinYueView = null;
    buyLessonBtnBuyView.setOnClickListener(null);
    buyLessonBtnBuyView = null;
    buyVipSelectCouponView.setOnClickListener(null);
    buyVipSelectCouponView = null;
  }
}
