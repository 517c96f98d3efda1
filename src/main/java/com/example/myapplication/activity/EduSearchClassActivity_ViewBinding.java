/*
 * Connects EduSearchClassActivity's search bar and its two lists to the activity's fields by id.
 * It sends clicks on the back icon, the search box area and the right-hand title area to the
 * activity's onViewClicked. The three clickable views are also kept in private fields so unbind
 * can remove their listeners. unbind may run only once after construction.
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

public class EduSearchClassActivity_ViewBinding implements Unbinder {
  private EduSearchClassActivity target;

  /**
   * Each of these three fields holds one view that got a click listener, so unbind can clear it.
   */
  private View view7f0801df;

  private View view7f0801fc;

  private View view7f0801e6;

  @UiThread
  public EduSearchClassActivity_ViewBinding(EduSearchClassActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EduSearchClassActivity_ViewBinding(final EduSearchClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    view7f0801df = view;
    // The debouncing listener drops a repeated click that arrives before the first is handled, so
    // a double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field only gets a reference and no listener, which is why unbind has nothing to
    // detach for it.
    target.searchEdtext = Utils.findRequiredViewAsType(source, R.id.search_edtext, "field 'searchEdtext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_title_right_lin, "field 'searchTitleRightLin' and method 'onViewClicked'");
    target.searchTitleRightLin = Utils.castView(view, R.id.search_title_right_lin, "field 'searchTitleRightLin'", LinearLayout.class);
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lists are only assigned here. Their listeners and adapters are set later by the
    // activity itself.
    target.eduSearchTagList = Utils.findRequiredViewAsType(source, R.id.edu_search_tag_list, "field 'eduSearchTagList'", SwipeRecyclerView.class);
    target.eduSearchList = Utils.findRequiredViewAsType(source, R.id.edu_search_list, "field 'eduSearchList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_rel, "field 'searchRel' and method 'onViewClicked'");
    target.searchRel = Utils.castView(view, R.id.search_rel, "field 'searchRel'", RelativeLayout.class);
    view7f0801e6 = view;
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
    EduSearchClassActivity target = this.target;
    // A second call throws rather than reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchEdtext = null;
    target.searchTitleRightLin = null;
    target.eduSearchTagList = null;
    target.eduSearchList = null;
    target.searchRel = null;

    // The anonymous listeners hold the activity, so removing them leaves the views with no
    // reference back to it.
    view7f0801df.setOnClickListener(null);
    view7f0801df = null;
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
  }
}
