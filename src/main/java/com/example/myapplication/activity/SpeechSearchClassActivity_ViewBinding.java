/*
 * Binds the search-by-class screen's views onto a SpeechSearchClassActivity. It looks up each
 * required view in a source hierarchy, casts it and stores it on the activity's fields. The back
 * icon and the right-hand title container both get debounced click listeners that forward to the
 * activity's onViewClicked. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once, because target is cleared first.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.mingyang.share.R;

public class SpeechSearchClassActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; a null target is what marks the bindings as already cleared.
   */
  private SpeechSearchClassActivity target;

  /**
   * The clicked back view is held here so unbind can remove its listener later.
   */
  private View view7f0904b5;

  /**
   * Same role for the right-hand title container.
   */
  private View view7f0904cd;

  @UiThread
  public SpeechSearchClassActivity_ViewBinding(SpeechSearchClassActivity target) {
    // With no explicit root, the whole window's decor view is searched, so any id in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechSearchClassActivity_ViewBinding(final SpeechSearchClassActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails, and the description text is what
    // names the missing field and method.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    view7f0904b5 = view;
    // The debouncing listener swallows a rapid repeat tap, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text is bound as a typed field only; no listener is attached.
    target.searchEdtext = Utils.findRequiredViewAsType(source, R.id.search_edtext, "field 'searchEdtext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_title_right_lin, "field 'searchTitleRightLin' and method 'onViewClicked'");
    target.searchTitleRightLin = Utils.castView(view, R.id.search_title_right_lin, "field 'searchTitleRightLin'", LinearLayout.class);
    view7f0904cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.speechSearchClassTab = Utils.findRequiredViewAsType(source, R.id.speech_search_class_tab, "field 'speechSearchClassTab'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechSearchClassActivity target = this.target;
    // A second unbind ends here with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchEdtext = null;
    target.searchTitleRightLin = null;
    target.speechSearchClassTab = null;
    target.viewpager = null;

    // The anonymous listeners capture the activity, so they are detached to stop the views from
    // keeping it reachable.
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
  }
}
