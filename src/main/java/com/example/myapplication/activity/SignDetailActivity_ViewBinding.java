/*
 * Connects SignDetailActivity to its layout: each view looked up by id under a source view is
 * stored in the matching activity field. The sign_detail_attend view also gets a debounced click
 * listener that calls onViewClicked. unbind clears the fields and that listener, and it can run
 * only once per instance.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class SignDetailActivity_ViewBinding implements Unbinder {
  private SignDetailActivity target;

  private View signDetailAttendView;

  @UiThread
  public SignDetailActivity_ViewBinding(SignDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDetailActivity_ViewBinding(final SignDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
    target.videoTab = Utils.findRequiredViewAsType(source, R.id.video_tab, "field 'videoTab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.signDetailMoney = Utils.findRequiredViewAsType(source, R.id.sign_detail_money, "field 'signDetailMoney'", TextView.class);
    target.signDetailBuyNumber = Utils.findRequiredViewAsType(source, R.id.sign_detail_buy_number, "field 'signDetailBuyNumber'", TextView.class);
    // Looked up as a plain View first so the same instance can get the click listener and be kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.sign_detail_attend, "field 'signDetailAttend' and method 'onViewClicked'");
    target.signDetailAttend = Utils.castView(view, R.id.sign_detail_attend, "field 'signDetailAttend'", TextView.class);
    signDetailAttendView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens only one buy dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.signDetailLin = Utils.findRequiredViewAsType(source, R.id.sign_detail_lin, "field 'signDetailLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDetailActivity target = this.target;
    // target is cleared below, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.detailPlayer = null;
    target.videoTab = null;
    target.viewpager = null;
    target.signDetailMoney = null;
    target.signDetailBuyNumber = null;
    target.signDetailAttend = null;
    target.signDetailLin = null;

    // Clears the listener so the view no longer calls back into the activity.
    signDetailAttendView.setOnClickListener(null);
    signDetailAttendView = null;
  }
}
