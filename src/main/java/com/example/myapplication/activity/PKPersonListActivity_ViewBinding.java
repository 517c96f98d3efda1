/*
 * Binds PKPersonListActivity's title bar, four header TextViews, swipe list and cover layout to
 * views found under a source view, and nulls them all in unbind. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PKPersonListActivity_ViewBinding implements Unbinder {
  private PKPersonListActivity target;

  @UiThread
  public PKPersonListActivity_ViewBinding(PKPersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKPersonListActivity_ViewBinding(PKPersonListActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so the layout must contain every id with a matching view
    // class, or construction fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.pkPersonListTitle = Utils.findRequiredViewAsType(source, R.id.pk_person_list_title, "field 'pkPersonListTitle'", TextView.class);
    target.pkPersonListStatus = Utils.findRequiredViewAsType(source, R.id.pk_person_list_status, "field 'pkPersonListStatus'", TextView.class);
    target.pkPersonListTotalPersons = Utils.findRequiredViewAsType(source, R.id.pk_person_list_total_persons, "field 'pkPersonListTotalPersons'", TextView.class);
    target.pkPersonListItemRecommendPersons = Utils.findRequiredViewAsType(source, R.id.pk_person_list_item_recommend_persons, "field 'pkPersonListItemRecommendPersons'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.relPic = Utils.findRequiredViewAsType(source, R.id.rel_pic, "field 'relPic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKPersonListActivity target = this.target;
    // Only the first unbind call succeeds; any later call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views it no longer owns.
    target.titleBar = null;
    target.pkPersonListTitle = null;
    target.pkPersonListStatus = null;
    target.pkPersonListTotalPersons = null;
    target.pkPersonListItemRecommendPersons = null;
    target.recyclerview = null;
    target.relPic = null;
  }
}
