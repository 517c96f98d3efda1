/*
 * Connects ChildSearchActivity2's annotated fields to views found by id and routes clicks from
 * four of those views to its onViewClicked method. The constructor looks up each required view,
 * casts it to the field's type and installs a debouncing click listener where a click handler is
 * declared. The listeners and view references are kept so unbind can detach them. unbind nulls the
 * target's fields, removes the four listeners and can run only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ChildSearchActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ChildSearchActivity2 target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View searchBackView;

  private View searchEdtextView;

  private View searchTitleRightLinView;

  private View searchRelView;

  @UiThread
  public ChildSearchActivity2_ViewBinding(ChildSearchActivity2 target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildSearchActivity2_ViewBinding(final ChildSearchActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackView = view;
    // ButterKnife's debouncing listener forwards a click to onViewClicked while dropping rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edtext, "field 'searchEdtext' and method 'onViewClicked'");
    target.searchEdtext = Utils.castView(view, R.id.search_edtext, "field 'searchEdtext'", EditText.class);
    searchEdtextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_title_right_lin, "field 'searchTitleRightLin' and method 'onViewClicked'");
    target.searchTitleRightLin = Utils.castView(view, R.id.search_title_right_lin, "field 'searchTitleRightLin'", LinearLayout.class);
    searchTitleRightLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three lists are bound as fields only and get no click listener here; their item clicks
    // are set in initView.
    target.childSearchSecondClassList = Utils.findRequiredViewAsType(source, R.id.child_search_second_class_list, "field 'childSearchSecondClassList'", SwipeRecyclerView.class);
    target.childSearchThirdClassList = Utils.findRequiredViewAsType(source, R.id.child_search_third_class_list, "field 'childSearchThirdClassList'", SwipeRecyclerView.class);
    target.childSearchList = Utils.findRequiredViewAsType(source, R.id.child_search_list, "field 'childSearchList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_rel, "field 'searchRel' and method 'onViewClicked'");
    target.searchRel = Utils.castView(view, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    searchRelView = view;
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
    ChildSearchActivity2 target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchEdtext = null;
    target.searchTitleRightLin = null;
    target.childSearchSecondClassList = null;
    target.childSearchThirdClassList = null;
    target.childSearchList = null;
    target.searchRel = null;

    // Removing the listeners lets the views stop holding a reference to the activity through the
    // anonymous classes.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchEdtextView.setOnClickListener(null);
    searchEdtextView = null;
    searchTitleRightLinView.setOnClickListener(null);
    searchTitleRightLinView = null;
    searchRelView.setOnClickListener(null);
    searchRelView = null;
  }
}
