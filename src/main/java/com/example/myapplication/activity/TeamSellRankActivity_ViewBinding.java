/*
 * Connects a TeamSellRankActivity to the views in its layout. The constructors find each required
 * view by id, cast it to the field's widget type and store it on the activity. They also hook the
 * week and month tabs so their clicks reach onViewClicked. unbind reverses all of this, clearing
 * every field and detaching both listeners, and each instance may unbind only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TeamSellRankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means this binding has already been released.
   */
  private TeamSellRankActivity target;

  /**
   * The tab views are held here as well as in the activity's fields so that unbind can still reach
   * them after those fields are nulled.
   */
  private View rankWeekView;

  private View rankMonthView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's inflated content.
   */
  @UiThread
  public TeamSellRankActivity_ViewBinding(TeamSellRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSellRankActivity_ViewBinding(final TeamSellRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is absent or the view has another type. A layout edit that drops or retypes any of these
    // views therefore fails at bind time, not later.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.rank_week, "field 'rankWeek' and method 'onViewClicked'");
    target.rankWeek = Utils.castView(view, R.id.rank_week, "field 'rankWeek'", TextView.class);
    rankWeekView = view;
    // Both tabs call the same onViewClicked with the clicked view, so that method must tell week
    // from month by the view. The debouncing listener drops repeat taps that come before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_month, "field 'rankMonth' and method 'onViewClicked'");
    target.rankMonth = Utils.castView(view, R.id.rank_month, "field 'rankMonth'", TextView.class);
    rankMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rankMe = Utils.findRequiredViewAsType(source, R.id.rank_me, "field 'rankMe'", TextView.class);
    target.rankIvSecond = Utils.findRequiredViewAsType(source, R.id.rank_iv_second, "field 'rankIvSecond'", RoundedImageView.class);
    target.rankTvSecondName = Utils.findRequiredViewAsType(source, R.id.rank_tv_second_name, "field 'rankTvSecondName'", TextView.class);
    target.rankTvSecondNumber = Utils.findRequiredViewAsType(source, R.id.rank_tv_second_number, "field 'rankTvSecondNumber'", TextView.class);
    target.rankIvFirst = Utils.findRequiredViewAsType(source, R.id.rank_iv_first, "field 'rankIvFirst'", RoundedImageView.class);
    target.rankTvFirstName = Utils.findRequiredViewAsType(source, R.id.rank_tv_first_name, "field 'rankTvFirstName'", TextView.class);
    target.rankTvFirstNumber = Utils.findRequiredViewAsType(source, R.id.rank_tv_first_number, "field 'rankTvFirstNumber'", TextView.class);
    target.rankIvThird = Utils.findRequiredViewAsType(source, R.id.rank_iv_third, "field 'rankIvThird'", RoundedImageView.class);
    target.rankTvThirdName = Utils.findRequiredViewAsType(source, R.id.rank_tv_third_name, "field 'rankTvThirdName'", TextView.class);
    target.rankTvThirdNumber = Utils.findRequiredViewAsType(source, R.id.rank_tv_third_number, "field 'rankTvThirdNumber'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSellRankActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rankWeek = null;
    target.rankMonth = null;
    target.rankMe = null;
    target.rankIvSecond = null;
    target.rankTvSecondName = null;
    target.rankTvSecondNumber = null;
    target.rankIvFirst = null;
    target.rankTvFirstName = null;
    target.rankTvFirstNumber = null;
    target.rankIvThird = null;
    target.rankTvThirdName = null;
    target.rankTvThirdNumber = null;
    target.recyclerview = null;

    // Listeners are detached last, through the saved views, because the activity's own rankWeek
    // and rankMonth fields were nulled just above.
    rankWeekView.setOnClickListener(null);
    rankWeekView = null;
    rankMonthView.setOnClickListener(null);
    rankMonthView = null;
  }
}
