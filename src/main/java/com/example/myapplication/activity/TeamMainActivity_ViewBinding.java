/*
 * Connects TeamMainActivity's annotated fields and its click method to the views in a layout. The
 * constructor looks up each id in the source view, casts the view to the field's type and assigns
 * it. Three of the views also get a listener that forwards taps to onViewClicked, and those views
 * are kept so the listeners can be removed later. unbind nulls the fields and detaches the
 * listeners, and it may run only once per binding.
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

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TeamMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TeamMainActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View searchBackViewBinding;

  private View searchTitleRightLinViewBinding;

  private View teamSearchViewBinding;

  @UiThread
  public TeamMainActivity_ViewBinding(TeamMainActivity target) {
    // Defaults the source to the window's decor view, so ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMainActivity_ViewBinding(final TeamMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is not
    // found in source.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    searchBackViewBinding = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked only once, passing the
    // tapped view so the switch can tell the three sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step, and no reference is kept
    // for them.
    target.searchEdtext = Utils.findRequiredViewAsType(source, R.id.search_edtext, "field 'searchEdtext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_title_right_lin, "field 'searchTitleRightLin' and method 'onViewClicked'");
    target.searchTitleRightLin = Utils.castView(view, R.id.search_title_right_lin, "field 'searchTitleRightLin'", LinearLayout.class);
    searchTitleRightLinViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.teamCurrentSelected = Utils.findRequiredViewAsType(source, R.id.team_current_selected, "field 'teamCurrentSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_search, "field 'teamSearch' and method 'onViewClicked'");
    target.teamSearch = Utils.castView(view, R.id.team_search, "field 'teamSearch'", TextView.class);
    teamSearchViewBinding = view;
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
    TeamMainActivity target = this.target;
    // A second unbind on the same binding throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchEdtext = null;
    target.searchTitleRightLin = null;
    target.recyclerview = null;
    target.teamCurrentSelected = null;
    target.teamSearch = null;

    // Removing the listeners drops the anonymous listeners that hold a reference to the activity.
    searchBackViewBinding.setOnClickListener(null);
    searchBackViewBinding = null;
    searchTitleRightLinViewBinding.setOnClickListener(null);
    searchTitleRightLinViewBinding = null;
    teamSearchViewBinding.setOnClickListener(null);
    teamSearchViewBinding = null;
  }
}
