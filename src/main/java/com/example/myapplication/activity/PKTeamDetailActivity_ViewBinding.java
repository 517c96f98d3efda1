/*
 * Binds PKTeamDetailActivity's title bar, swipe list and five header TextViews to views found
 * under a source view, and nulls them again in unbind. The one-argument constructor uses the
 * activity window's decor view as the source, so this must run after the content view is set.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PKTeamDetailActivity_ViewBinding implements Unbinder {
  private PKTeamDetailActivity target;

  @UiThread
  public PKTeamDetailActivity_ViewBinding(PKTeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKTeamDetailActivity_ViewBinding(PKTeamDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required and checked against the given class, so a missing or mismatched view
    // fails here instead of producing a null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.pkTeamDetailName = Utils.findRequiredViewAsType(source, R.id.pk_team_detail_name, "field 'pkTeamDetailName'", TextView.class);
    target.pkTeamDetailJoinTime = Utils.findRequiredViewAsType(source, R.id.pk_team_detail_join_time, "field 'pkTeamDetailJoinTime'", TextView.class);
    target.pkTeamDetailPkTime = Utils.findRequiredViewAsType(source, R.id.pk_team_detail_pk_time, "field 'pkTeamDetailPkTime'", TextView.class);
    target.pkTeamDetailPeopleActivity = Utils.findRequiredViewAsType(source, R.id.pk_team_detail_people_activity, "field 'pkTeamDetailPeopleActivity'", TextView.class);
    target.pkTeamDetailPeopleRecommend = Utils.findRequiredViewAsType(source, R.id.pk_team_detail_people_recommend, "field 'pkTeamDetailPeopleRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKTeamDetailActivity target = this.target;
    // The stored target doubles as a cleared flag; a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the activity keeps no references to
    // the released views.
    target.titleBar = null;
    target.recyclerview = null;
    target.pkTeamDetailName = null;
    target.pkTeamDetailJoinTime = null;
    target.pkTeamDetailPkTime = null;
    target.pkTeamDetailPeopleActivity = null;
    target.pkTeamDetailPeopleRecommend = null;
  }
}
