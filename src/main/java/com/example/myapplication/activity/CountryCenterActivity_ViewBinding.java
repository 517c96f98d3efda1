/*
 * Connects CountryCenterActivity's title bar and seven LinearLayout rows to the activity's fields,
 * and sends clicks on every row to the activity's single onViewClicked method. The two-argument
 * constructor looks up each view by id under a root view, casts it to the field's type and stores
 * it on the activity. It also keeps each clickable row in a private field so unbind can detach the
 * listener later. The constructor runs first and unbind afterwards, at most once, since a second
 * unbind throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class CountryCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and checks it to detect a
   * second call.
   */
  private CountryCenterActivity target;

  /**
   * Each of the seven view fields holds one clickable row, so unbind can remove the listener set
   * on it.
   */
  private View view7f080389;

  private View view7f080296;

  private View view7f080399;

  private View view7f08029a;

  private View view7f080242;

  private View view7f08024e;

  private View view7f080204;

  @UiThread
  public CountryCenterActivity_ViewBinding(CountryCenterActivity target) {
    // Searches the whole window by starting from the decor view, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCenterActivity_ViewBinding(final CountryCenterActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable row: find it, cast it into the activity field,
    // remember it, then attach the listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.center_main_total, "field 'centerMainTotal' and method 'onViewClicked'");
    target.centerMainTotal = Utils.castView(view, R.id.center_main_total, "field 'centerMainTotal'", LinearLayout.class);
    view7f080389 = view;
    // The debouncing listener ignores a repeated click that arrives before the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows share this handler, and the activity tells them apart by the id of the
        // clicked view p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_main_activity_center, "field 'centerMainActivityCenter' and method 'onViewClicked'");
    target.centerMainActivityCenter = Utils.castView(view, R.id.center_main_activity_center, "field 'centerMainActivityCenter'", LinearLayout.class);
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_main_my_join, "field 'centerMainMyJoin' and method 'onViewClicked'");
    target.centerMainMyJoin = Utils.castView(view, R.id.center_main_my_join, "field 'centerMainMyJoin'", LinearLayout.class);
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_main_activity_storage, "field 'centerMainActivityStorage' and method 'onViewClicked'");
    target.centerMainActivityStorage = Utils.castView(view, R.id.center_main_activity_storage, "field 'centerMainActivityStorage'", LinearLayout.class);
    view7f08029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_main_focus, "field 'centerMainFocus' and method 'onViewClicked'");
    target.centerMainFocus = Utils.castView(view, R.id.center_main_focus, "field 'centerMainFocus'", LinearLayout.class);
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_main_focus_person, "field 'centerMainFocusPerson' and method 'onViewClicked'");
    target.centerMainFocusPerson = Utils.castView(view, R.id.center_main_focus_person, "field 'centerMainFocusPerson'", LinearLayout.class);
    view7f08024e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_main_fans, "field 'centerMainFans' and method 'onViewClicked'");
    target.centerMainFans = Utils.castView(view, R.id.center_main_fans, "field 'centerMainFans'", LinearLayout.class);
    view7f080204 = view;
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
    // Read into a local before clearing the field, so the activity's fields can still be reached
    // below.
    CountryCenterActivity target = this.target;
    // A repeated unbind fails loudly instead of running into the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no views from the layout after unbinding.
    target.titleBar = null;
    target.centerMainTotal = null;
    target.centerMainActivityCenter = null;
    target.centerMainMyJoin = null;
    target.centerMainActivityStorage = null;
    target.centerMainFocus = null;
    target.centerMainFocusPerson = null;
    target.centerMainFans = null;

    // Each anonymous listener captures target, so removing it breaks the link from the row back to
    // the activity.
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f08029a.setOnClickListener(null);
    view7f08029a = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    view7f08024e.setOnClickListener(null);
    view7f08024e = null;
    view7f080204.setOnClickListener(null);
    view7f080204 = null;
  }
}
