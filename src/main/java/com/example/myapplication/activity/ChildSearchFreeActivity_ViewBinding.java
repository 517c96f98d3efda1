/*
 * Connects ChildSearchFreeActivity's four view fields to the views with matching ids under a
 * source view, and routes clicks on the back icon, the right-hand title text and the title area to
 * its onViewClicked. The one-argument constructor uses the activity window's decor view as the
 * source; unbind reverses all of it and may be called only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ChildSearchFreeActivity_ViewBinding implements Unbinder {
  private ChildSearchFreeActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View searchBackView;
  private View searchTitleRightView;
  private View titleRelSearchView;

  @UiThread
  public ChildSearchFreeActivity_ViewBinding(ChildSearchFreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSearchFreeActivity_ViewBinding(final ChildSearchFreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent under source, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_title_right_tv, "field 'searchTitleRightTv' and method 'onViewClicked'");
    target.searchTitleRightTv = Utils.castView(view, R.id.search_title_right_tv, "field 'searchTitleRightTv'", TextView.class);
    searchTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is bound by type only and gets no click listener here.
    target.searchFreeList = Utils.findRequiredViewAsType(source, R.id.search_free_list, "field 'searchFreeList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_rel_search, "field 'titleRelSearch' and method 'onViewClicked'");
    target.titleRelSearch = Utils.castView(view, R.id.title_rel_search, "field 'titleRelSearch'", RelativeLayout.class);
    titleRelSearchView = view;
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
    ChildSearchFreeActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchTitleRightTv = null;
    target.searchFreeList = null;
    target.titleRelSearch = null;

    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchTitleRightView.setOnClickListener(null);
    searchTitleRightView = null;
    titleRelSearchView.setOnClickListener(null);
    titleRelSearchView = null;
  }
}
