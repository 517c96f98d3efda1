/*
 * Connects VipRenew2Activity's @BindView fields and @OnClick methods to the views of its layout.
 * The constructor looks each view up by id under a source view, by default the window's decor
 * view, and stores it in the activity's field with the required type. For each of the seven
 * clickable views it also keeps the view and installs a DebouncingOnClickListener that calls
 * onViewClicked(View), except vip_renew_pic, which calls the no-argument overload. unbind reverses
 * all of this, and a second call throws.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

public class VipRenew2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to detect a second call.
   */
  private VipRenew2Activity target;

  /**
   * Clickable views held only so that unbind can remove their listeners.
   */
  private View view7f0900c8;

  private View view7f0900b5;

  private View view7f0900be;

  private View view7f0900c0;

  private View view7f0900bf;

  private View view7f090608;

  private View view7f090601;

  @UiThread
  public VipRenew2Activity_ViewBinding(VipRenew2Activity target) {
    // Looks views up under the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRenew2Activity_ViewBinding(final VipRenew2Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted text names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.buyVipHead = Utils.findRequiredViewAsType(source, R.id.buy_vip_head, "field 'buyVipHead'", RoundedImageView.class);
    target.buyVipName = Utils.findRequiredViewAsType(source, R.id.buy_vip_name, "field 'buyVipName'", TextView.class);
    // Clickable views are found and cast in two steps so the raw View can be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.buy_vip_tv_rights, "field 'buyVipTvRights' and method 'onViewClicked'");
    target.buyVipTvRights = Utils.castView(view, R.id.buy_vip_tv_rights, "field 'buyVipTvRights'", TextView.class);
    view7f0900c8 = view;
    // ButterKnife's debouncing listener can drop a repeat click that arrives before the previous
    // one has been processed. This applies to the next button too, so a quick double tap should
    // not normally send two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_vip_btn_next, "field 'buyVipBtnNext' and method 'onViewClicked'");
    target.buyVipBtnNext = Utils.castView(view, R.id.buy_vip_btn_next, "field 'buyVipBtnNext'", Button.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvWeixin = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_weixin, "field 'buyVipIvWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin' and method 'onViewClicked'");
    target.buyVipLinWeixin = Utils.castView(view, R.id.buy_vip_lin_weixin, "field 'buyVipLinWeixin'", LinearLayout.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvAlipay = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_alipay, "field 'buyVipIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_zhifubao, "field 'buyVipLinZhifubao' and method 'onViewClicked'");
    target.buyVipLinZhifubao = Utils.castView(view, R.id.buy_vip_lin_zhifubao, "field 'buyVipLinZhifubao'", LinearLayout.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipIvAccount = Utils.findRequiredViewAsType(source, R.id.buy_vip_iv_account, "field 'buyVipIvAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buy_vip_lin_yue, "field 'buyVipLinYue' and method 'onViewClicked'");
    target.buyVipLinYue = Utils.castView(view, R.id.buy_vip_lin_yue, "field 'buyVipLinYue'", LinearLayout.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyVipBtnTvMoney = Utils.findRequiredViewAsType(source, R.id.buy_vip_btn_tv_money, "field 'buyVipBtnTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_renew_pic, "field 'vipRenewPic' and method 'onViewClicked'");
    target.vipRenewPic = Utils.castView(view, R.id.vip_renew_pic, "field 'vipRenewPic'", ImageView.class);
    view7f090608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The picture forwards to the parameterless onViewClicked, not the shared switch handler.
        target.onViewClicked();
      }
    });
    target.buyVipCouponName = Utils.findRequiredViewAsType(source, R.id.buy_vip_coupon_name, "field 'buyVipCouponName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_renew_coupon_lin, "field 'vipRenewCouponLin' and method 'onViewClicked'");
    target.vipRenewCouponLin = Utils.castView(view, R.id.vip_renew_coupon_lin, "field 'vipRenewCouponLin'", LinearLayout.class);
    view7f090601 = view;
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
    VipRenew2Activity target = this.target;
    // Guards against unbinding twice, which would otherwise fail on the already-null view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any access after unbind sees
    // null.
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
    target.buyVipBtnTvMoney = null;
    target.vipRenewPic = null;
    target.buyVipCouponName = null;
    target.vipRenewCouponLin = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold the
    // activity through the callbacks.
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
  }
}
