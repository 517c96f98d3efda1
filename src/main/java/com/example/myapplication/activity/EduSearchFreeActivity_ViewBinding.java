/*
 * Connects EduSearchFreeActivity's annotated fields and click handler to its views. The
 * constructor finds each view by id in the source view, casts it, and stores it on the activity.
 * The back arrow, title text and search bar each get a debouncing listener that forwards to
 * onViewClicked, while the list is only assigned. unbind reverses all of this and can run only
 * once.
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

public class EduSearchFreeActivity_ViewBinding implements Unbinder {
  private EduSearchFreeActivity target;

  /**
   * Kept so unbind can remove the click listener from this exact view.
   */
  private View searchBackView;

  private View searchTitleRightTvView;

  private View titleRelSearchView;

  @UiThread
  public EduSearchFreeActivity_ViewBinding(EduSearchFreeActivity target) {
    // Uses the activity's decor view as the search root, so any view in the set layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduSearchFreeActivity_ViewBinding(final EduSearchFreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    // Debouncing drops a second tap that arrives before the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_title_right_tv, "field 'searchTitleRightTv' and method 'onViewClicked'");
    target.searchTitleRightTv = Utils.castView(view, R.id.search_title_right_tv, "field 'searchTitleRightTv'", TextView.class);
    searchTitleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    EduSearchFreeActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchTitleRightTv = null;
    target.searchFreeList = null;
    target.titleRelSearch = null;

    // Removing listeners stops the released views from calling back into the activity.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchTitleRightTvView.setOnClickListener(null);
    searchTitleRightTvView = null;
    titleRelSearchView.setOnClickListener(null);
    titleRelSearchView = null;
  }
}
