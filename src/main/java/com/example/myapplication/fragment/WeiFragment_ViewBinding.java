/*
 * Connects WeiFragment's annotated view fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each required view by id and casts it to the field's
 * type. For the four title-bar views it also installs a debouncing click listener that forwards to
 * target.onViewClicked, and keeps each view so its listener can be removed later. unbind clears
 * the fields and listeners, and may be called only once.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

public class WeiFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WeiFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View messageClickView;
  private View searchClickView;
  private View historyClickView;
  private View buyClickView;

  @UiThread
  public WeiFragment_ViewBinding(WeiFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_message, "field 'fragmentWeiTitleMessage' and method 'onViewClicked'");
    target.fragmentWeiTitleMessage = Utils.castView(view, R.id.fragment_wei_title_message, "field 'fragmentWeiTitleMessage'", ImageView.class);
    messageClickView = view;
    // Rapid repeated clicks are filtered out before onViewClicked receives the view, which then
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_rel_search, "field 'fragmentWeiTitleRelSearch' and method 'onViewClicked'");
    target.fragmentWeiTitleRelSearch = Utils.castView(view, R.id.fragment_wei_title_rel_search, "field 'fragmentWeiTitleRelSearch'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_history, "field 'fragmentWeiTitleHistory' and method 'onViewClicked'");
    target.fragmentWeiTitleHistory = Utils.castView(view, R.id.fragment_wei_title_history, "field 'fragmentWeiTitleHistory'", ImageView.class);
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_buy, "field 'fragmentWeiTitleBuy' and method 'onViewClicked'");
    target.fragmentWeiTitleBuy = Utils.castView(view, R.id.fragment_wei_title_buy, "field 'fragmentWeiTitleBuy'", ImageView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so each needs only a typed lookup.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fragmentWeiLists = Utils.findRequiredViewAsType(source, R.id.fragment_wei_lists, "field 'fragmentWeiLists'", SwipeRecyclerView.class);
    target.fragmentWeiTags = Utils.findRequiredViewAsType(source, R.id.fragment_wei_tags, "field 'fragmentWeiTags'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiFragment target = this.target;
    // A repeated call finds target already null and throws instead of clearing the bindings a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so even if a later step throws, the binding counts as released.
    this.target = null;

    target.fragmentWeiTitleMessage = null;
    target.fragmentWeiTitleRelSearch = null;
    target.fragmentWeiTitleHistory = null;
    target.fragmentWeiTitleBuy = null;
    target.banner = null;
    target.fragmentWeiLists = null;
    target.fragmentWeiTags = null;

    // Removing the listeners stops these views from calling back into the fragment after unbind.
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
  }
}
