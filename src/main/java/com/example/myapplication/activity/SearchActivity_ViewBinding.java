/*
 * Connects SearchActivity to its layout: looks up each view by id into the activity's fields and
 * routes clicks on the back, title-right and delete views to onViewClicked. The constructor must
 * run before the activity uses those fields. unbind reverses it by nulling the fields and removing
 * the three click listeners, and it may run only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 搜索
 */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  private SearchActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f0904b5;

  private View view7f0904ce;

  private View view7f0904ba;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    view7f0904b5 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.search_title_right_tv, "field 'searchTitleRightTv' and method 'onViewClicked'");
    target.searchTitleRightTv = Utils.castView(view, R.id.search_title_right_tv, "field 'searchTitleRightTv'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelsHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'labelsHistory'", LabelsView.class);
    target.searchHistoryLin = Utils.findRequiredViewAsType(source, R.id.search_history_lin, "field 'searchHistoryLin'", LinearLayout.class);
    target.searchHotLin = Utils.findRequiredViewAsType(source, R.id.search_hot_lin, "field 'searchHotLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onViewClicked'");
    target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdtext = Utils.findRequiredViewAsType(source, R.id.search_edtext, "field 'searchEdtext'", EditText.class);
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.labels = null;
    target.searchTitleRightTv = null;
    target.labelsHistory = null;
    target.searchHistoryLin = null;
    target.searchHotLin = null;
    target.searchDelete = null;
    target.searchEdtext = null;
    target.searchRecyclerview = null;

    // Removing the listeners drops their reference to the activity, which they reach through
    // target.
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
  }
}
