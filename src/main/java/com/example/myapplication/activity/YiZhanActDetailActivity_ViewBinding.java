/*
 * Connects the activity-detail screen's views to its fields and routes clicks on six of them to
 * the activity's single onViewClicked method. Each clickable view is looked up, cast to the
 * field's type, stored both in the activity and in a private field here, and given a click
 * listener. unbind clears all activity fields, then removes each stored listener so the views stop
 * calling back into the activity. A missing view or wrong type fails at bind time with a message
 * naming the field and method.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.webkit.WebView;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class YiZhanActDetailActivity_ViewBinding implements Unbinder {
  private YiZhanActDetailActivity target;

  /**
   * Each of these six fields keeps a clickable view so unbind can remove its listener after the
   * activity's own fields are cleared.
   */
  private View focusStationView;

  private View homePageView;

  private View goCommentView;

  private View linStorageView;

  private View btnBaomingView;

  private View linShareView;

  @UiThread
  public YiZhanActDetailActivity_ViewBinding(YiZhanActDetailActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiZhanActDetailActivity_ViewBinding(final YiZhanActDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view only between its lookup, cast, storing and
    // listener setup.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.yizhanActDetailHead = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_head, "field 'yizhanActDetailHead'", ImageView.class);
    target.yizhanActDetailStationName = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_station_name, "field 'yizhanActDetailStationName'", TextView.class);
    target.yizhanActDetailFans = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_fans, "field 'yizhanActDetailFans'", TextView.class);
    target.yizhanActDetailActs = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_acts, "field 'yizhanActDetailActs'", TextView.class);
    target.yizhanActDetailStationSummary = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_station_summary, "field 'yizhanActDetailStationSummary'", TextView.class);
    // The lookup message names both the field and onViewClicked, since this view is needed for
    // both.
    view = Utils.findRequiredView(source, R.id.yizhan_act_detail_station_focus, "field 'yizhanActDetailStationFocus' and method 'onViewClicked'");
    target.yizhanActDetailStationFocus = Utils.castView(view, R.id.yizhan_act_detail_station_focus, "field 'yizhanActDetailStationFocus'", TextView.class);
    focusStationView = view;
    // DebouncingOnClickListener filters repeated rapid clicks, so one quick double tap does not
    // reach the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same method with the clicked view, so onViewClicked
        // must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yizhan_act_detail_home_page, "field 'yizhanActDetailHomePage' and method 'onViewClicked'");
    target.yizhanActDetailHomePage = Utils.castView(view, R.id.yizhan_act_detail_home_page, "field 'yizhanActDetailHomePage'", TextView.class);
    homePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yizhanActDetailPicCover = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_pic_cover, "field 'yizhanActDetailPicCover'", ImageView.class);
    target.yizhanActDetailActTitle = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_title, "field 'yizhanActDetailActTitle'", TextView.class);
    target.yizhanActDetailActPrice = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_price, "field 'yizhanActDetailActPrice'", TextView.class);
    target.yizhanActDetailActTime = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_time, "field 'yizhanActDetailActTime'", TextView.class);
    target.yizhanActDetailActAddress = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_address, "field 'yizhanActDetailActAddress'", TextView.class);
    // Only the view is bound here; its list setup and items are left to the activity.
    target.yizhanActDetailActBaoming = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_baoming, "field 'yizhanActDetailActBaoming'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yizhan_act_detail_go_comment, "field 'yizhanActDetailGoComment' and method 'onViewClicked'");
    target.yizhanActDetailGoComment = Utils.castView(view, R.id.yizhan_act_detail_go_comment, "field 'yizhanActDetailGoComment'", TextView.class);
    goCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yizhanActDetailActCommentList = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_comment_list, "field 'yizhanActDetailActCommentList'", SwipeRecyclerView.class);
    target.yizhanActDetailActIvStorage = Utils.findRequiredViewAsType(source, R.id.yizhan_act_detail_act_iv_storage, "field 'yizhanActDetailActIvStorage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.yizhan_act_detail_act_lin_storage, "field 'yizhanActDetailActLinStorage' and method 'onViewClicked'");
    target.yizhanActDetailActLinStorage = Utils.castView(view, R.id.yizhan_act_detail_act_lin_storage, "field 'yizhanActDetailActLinStorage'", LinearLayout.class);
    linStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yizhan_act_detail_act_btn_baoming, "field 'yizhanActDetailActBtnBaoming' and method 'onViewClicked'");
    target.yizhanActDetailActBtnBaoming = Utils.castView(view, R.id.yizhan_act_detail_act_btn_baoming, "field 'yizhanActDetailActBtnBaoming'", Button.class);
    btnBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The web view gets no click listener, only a field reference.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.yizhan_act_detail_act_lin_share, "field 'yizhanActDetailActLinShare' and method 'onViewClicked'");
    target.yizhanActDetailActLinShare = Utils.castView(view, R.id.yizhan_act_detail_act_lin_share, "field 'yizhanActDetailActLinShare'", LinearLayout.class);
    linShareView = view;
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
    YiZhanActDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once it is unbound.
    target.titleBar = null;
    target.yizhanActDetailHead = null;
    target.yizhanActDetailStationName = null;
    target.yizhanActDetailFans = null;
    target.yizhanActDetailActs = null;
    target.yizhanActDetailStationSummary = null;
    target.yizhanActDetailStationFocus = null;
    target.yizhanActDetailHomePage = null;
    target.yizhanActDetailPicCover = null;
    target.yizhanActDetailActTitle = null;
    target.yizhanActDetailActPrice = null;
    target.yizhanActDetailActTime = null;
    target.yizhanActDetailActAddress = null;
    target.yizhanActDetailActBaoming = null;
    target.yizhanActDetailGoComment = null;
    target.yizhanActDetailActCommentList = null;
    target.yizhanActDetailActIvStorage = null;
    target.yizhanActDetailActLinStorage = null;
    target.yizhanActDetailActBtnBaoming = null;
    target.webView = null;
    target.yizhanActDetailActLinShare = null;

    // Listeners are removed from the stored views because each listener holds the target; this
    // runs after the fields are nulled, using the copies kept here.
    focusStationView.setOnClickListener(null);
    focusStationView = null;
    homePageView.setOnClickListener(null);
    homePageView = null;
    goCommentView.setOnClickListener(null);
    goCommentView = null;
    linStorageView.setOnClickListener(null);
    linStorageView = null;
    btnBaomingView.setOnClickListener(null);
    btnBaomingView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
  }
}
