/*
 * Wires BuyActActivity's views from a root view. Fourteen fields are looked up by id and type, and
 * the three payment rows and the buy button get debouncing click listeners that pass the tapped
 * view to onViewClicked, which switches on its id. The four clickable views are also kept here so
 * unbind can remove their listeners after clearing every field. unbind works once; a second call
 * throws.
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

public class BuyActActivity_ViewBinding implements Unbinder {
  private BuyActActivity target;

  /**
   * Click-bound views are held apart from the activity's fields so their listeners can still be
   * removed in unbind after those fields are nulled.
   */
  private View weixinClickView;

  private View zhifubaoClickView;

  private View yueClickView;

  private View buyClickView;

  @UiThread
  public BuyActActivity_ViewBinding(BuyActActivity target) {
    // With the decor view as the root, every id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActActivity_ViewBinding(final BuyActActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.buyVipIvWeixin = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_weixin, "field 'buyVipIvWeixin'", ImageView.class);
    // The view is found once and serves both as the field and as the click source; the message
    // names the field and the method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin' and method 'onViewClicked'");
    target.buyVipLinWeixin = Utils.castView(view, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin'", LinearLayout.class);
    weixinClickView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so taps landing in the same main-loop pass reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked reads its id to tell the three rows and the
        // buy button apart.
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
    view = Utils.findRequiredView(source, R.id.buy_lesson_btn_buy, "field 'buyLessonBtnBuy' and method 'onViewClicked'");
    target.buyLessonBtnBuy = Utils.castView(view, R.id.buy_lesson_btn_buy, "field 'buyLessonBtnBuy'", Button.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields only display data and get no listener.
    target.buyLessonLinBuy = Utils.findRequiredViewAsType(source, R.id.buy_lesson_lin_buy, "field 'buyLessonLinBuy'", LinearLayout.class);
    target.buyActivityPic = Utils.findRequiredViewAsType(source, R.id.buy_activity_pic, "field 'buyActivityPic'", ImageView.class);
    target.buyActivityTitle = Utils.findRequiredViewAsType(source, R.id.buy_activity_title, "field 'buyActivityTitle'", TextView.class);
    target.buyActivityPriceTop = Utils.findRequiredViewAsType(source, R.id.buy_activity_price_top, "field 'buyActivityPriceTop'", TextView.class);
    target.buyActivityNumber = Utils.findRequiredViewAsType(source, R.id.buy_activity_number, "field 'buyActivityNumber'", TextView.class);
    target.buyLessonPrice = Utils.findRequiredViewAsType(source, R.id.buy_lesson_price, "field 'buyLessonPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyActActivity target = this.target;
    // A null target shows unbind already ran; throwing here avoids calling setOnClickListener on
    // views that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.buyVipIvWeixin = null;
    target.buyVipLinWeixin = null;
    target.buyVipIvAlipay = null;
    target.buyVipLinZhifubao = null;
    target.buyVipIvAccount = null;
    target.buyVipLinYue = null;
    target.buyLessonBtnBuy = null;
    target.buyLessonLinBuy = null;
    target.buyActivityPic = null;
    target.buyActivityTitle = null;
    target.buyActivityPriceTop = null;
    target.buyActivityNumber = null;
    target.buyLessonPrice = null;

    // Removing the listeners stops the kept views from calling back into the activity once
    // bindings are cleared.
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    yueClickView.setOnClickListener(null);
    yueClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
