/*
 * Connects a MeFragment to the widgets of its inflated layout. The constructor looks up each
 * widget by resource id under the given root view and stores it in the matching fragment field.
 * Clickable widgets also get a debouncing click listener that forwards the tapped view to the
 * fragment's single onViewClicked method, and the binding keeps its own reference to each of them.
 * unbind reverses the work: it nulls the fragment's fields, detaches every listener and clears the
 * target, so it can run only once per binding and only after the constructor has finished.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and a null value is how a
   * second unbind call is detected.
   */
  private MeFragment target;

  /**
   * This and each View field below holds a clickable view found in the constructor, kept only so
   * unbind can remove its listener. Adding a new clickable binding means adding a field here, a
   * lookup block in the constructor, and a matching pair of lines in unbind.
   */
  private View titleMessageView;

  private View titleRelSearchView;

  private View titleHistoryView;

  private View titleBuyView;

  private View linInfoView;

  private View linKanwuView;

  private View linTeamView;

  private View linPrizeView;

  private View linAccountView;

  private View vipView;

  private View pictureView;

  private View lessonView;

  private View linEventsView;

  private View linActivityView;

  private View linCenterView;

  private View linRankView;

  private View linPkView;

  private View linYouhuiquanView;

  private View linYouhuihuodongView;

  private View linScoreView;

  private View linCollectionView;

  private View linHistoryView;

  private View linRecommendView;

  private View linHudongView;

  private View linHelpView;

  private View linAdviseView;

  private View floatActionButtonView;

  private View linJihuoView;

  /**
   * Unlike the other clickable views, this one has no matching fragment field. The binding only
   * attaches a listener to it, so this reference is the only one the binding holds.
   */
  private View titleView;

  /**
   * Must run on the main thread, and only after the fragment's layout has been inflated into
   * source. The lookups run in order, and any id missing from the layout or bound to a widget of
   * the wrong class makes the library throw an IllegalStateException. The exception names the
   * quoted field or method, and the constructor stops at that point, so the views after it stay
   * unbound.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the id is absent. The lookup
    // returns a plain View, which castView then checks against ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_message, "field 'fragmentWeiTitleMessage' and method 'onViewClicked'");
    target.fragmentWeiTitleMessage = Utils.castView(view, R.id.fragment_wei_title_message, "field 'fragmentWeiTitleMessage'", ImageView.class);
    titleMessageView = view;
    // Each listener captures the final target parameter and calls the same handler, so
    // onViewClicked has to branch on the id of the view it receives. For example, a tap on the
    // view with id fg_me_lin_score arrives there as that LinearLayout. The library's debouncing
    // drops any further click that comes before the listener re-enables on the main looper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup requires a RelativeLayout rather than an ImageView, so changing the widget type
    // in the layout means changing the class passed here too.
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_rel_search, "field 'fragmentWeiTitleRelSearch' and method 'onViewClicked'");
    target.fragmentWeiTitleRelSearch = Utils.castView(view, R.id.fragment_wei_title_rel_search, "field 'fragmentWeiTitleRelSearch'", RelativeLayout.class);
    titleRelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_history, "field 'fragmentWeiTitleHistory' and method 'onViewClicked'");
    target.fragmentWeiTitleHistory = Utils.castView(view, R.id.fragment_wei_title_history, "field 'fragmentWeiTitleHistory'", ImageView.class);
    titleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id fragment_wei_title_buy is stored in the fragment field fragmentWeiTitleSetting and in
    // titleBuyView. Code that finds the widget by id and code that uses the field therefore refer
    // to the same view under different names.
    view = Utils.findRequiredView(source, R.id.fragment_wei_title_buy, "field 'fragmentWeiTitleSetting' and method 'onViewClicked'");
    target.fragmentWeiTitleSetting = Utils.castView(view, R.id.fragment_wei_title_buy, "field 'fragmentWeiTitleSetting'", ImageView.class);
    titleBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six widgets are display-only. findRequiredViewAsType does the lookup and the type
    // check in one call, and no listener or binding field is kept, so unbind only nulls the
    // fragment field for each.
    target.fgMeHead = Utils.findRequiredViewAsType(source, R.id.fg_me_head, "field 'fgMeHead'", RoundedImageView.class);
    target.fgMeTvName = Utils.findRequiredViewAsType(source, R.id.fg_me_tv_name, "field 'fgMeTvName'", TextView.class);
    target.fgMeTvRole = Utils.findRequiredViewAsType(source, R.id.fg_me_tv_role, "field 'fgMeTvRole'", TextView.class);
    target.fgMeTvVip1 = Utils.findRequiredViewAsType(source, R.id.fg_me_tv_vip1, "field 'fgMeTvVip1'", TextView.class);
    target.fgMeTvVip2 = Utils.findRequiredViewAsType(source, R.id.fg_me_tv_vip2, "field 'fgMeTvVip2'", TextView.class);
    target.fgMeTvCode = Utils.findRequiredViewAsType(source, R.id.fg_me_tv_code, "field 'fgMeTvCode'", TextView.class);
    // From here on most clickable entries are LinearLayout rows. Each follows the same four steps:
    // find the view, cast and assign it to the fragment, keep it in a binding field, and attach
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.fg_me_lin_info, "field 'fgMeLinInfo' and method 'onViewClicked'");
    target.fgMeLinInfo = Utils.castView(view, R.id.fg_me_lin_info, "field 'fgMeLinInfo'", LinearLayout.class);
    linInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_kanwu, "field 'fgMeLinKanwu' and method 'onViewClicked'");
    target.fgMeLinKanwu = Utils.castView(view, R.id.fg_me_lin_kanwu, "field 'fgMeLinKanwu'", LinearLayout.class);
    linKanwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_team, "field 'fgMeLinTeam' and method 'onViewClicked'");
    target.fgMeLinTeam = Utils.castView(view, R.id.fg_me_lin_team, "field 'fgMeLinTeam'", LinearLayout.class);
    linTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_prize, "field 'fgMeLinPrize' and method 'onViewClicked'");
    target.fgMeLinPrize = Utils.castView(view, R.id.fg_me_lin_prize, "field 'fgMeLinPrize'", LinearLayout.class);
    linPrizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_account, "field 'fgMeLinAccount' and method 'onViewClicked'");
    target.fgMeLinAccount = Utils.castView(view, R.id.fg_me_lin_account, "field 'fgMeLinAccount'", LinearLayout.class);
    linAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This entry and the next two are ImageViews, placed among LinearLayout rows. The class passed
    // to castView must match each widget's actual type in the layout.
    view = Utils.findRequiredView(source, R.id.fg_me_vip, "field 'fgMeVip' and method 'onViewClicked'");
    target.fgMeVip = Utils.castView(view, R.id.fg_me_vip, "field 'fgMeVip'", ImageView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_picture, "field 'fgMePicture' and method 'onViewClicked'");
    target.fgMePicture = Utils.castView(view, R.id.fg_me_picture, "field 'fgMePicture'", ImageView.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lesson, "field 'fgMeLesson' and method 'onViewClicked'");
    target.fgMeLesson = Utils.castView(view, R.id.fg_me_lesson, "field 'fgMeLesson'", ImageView.class);
    lessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_events, "field 'fgMeLinEvents' and method 'onViewClicked'");
    target.fgMeLinEvents = Utils.castView(view, R.id.fg_me_lin_events, "field 'fgMeLinEvents'", LinearLayout.class);
    linEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_activity, "field 'fgMeLinActivity' and method 'onViewClicked'");
    target.fgMeLinActivity = Utils.castView(view, R.id.fg_me_lin_activity, "field 'fgMeLinActivity'", LinearLayout.class);
    linActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_center, "field 'fgMeLinCenter' and method 'onViewClicked'");
    target.fgMeLinCenter = Utils.castView(view, R.id.fg_me_lin_center, "field 'fgMeLinCenter'", LinearLayout.class);
    linCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_rank, "field 'fgMeLinRank' and method 'onViewClicked'");
    target.fgMeLinRank = Utils.castView(view, R.id.fg_me_lin_rank, "field 'fgMeLinRank'", LinearLayout.class);
    linRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_pk, "field 'fgMeLinPk' and method 'onViewClicked'");
    target.fgMeLinPk = Utils.castView(view, R.id.fg_me_lin_pk, "field 'fgMeLinPk'", LinearLayout.class);
    linPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_youhuiquan, "field 'fgMeLinYouhuiquan' and method 'onViewClicked'");
    target.fgMeLinYouhuiquan = Utils.castView(view, R.id.fg_me_lin_youhuiquan, "field 'fgMeLinYouhuiquan'", LinearLayout.class);
    linYouhuiquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_youhuihuodong, "field 'fgMeLinYouhuihuodong' and method 'onViewClicked'");
    target.fgMeLinYouhuihuodong = Utils.castView(view, R.id.fg_me_lin_youhuihuodong, "field 'fgMeLinYouhuihuodong'", LinearLayout.class);
    linYouhuihuodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_score, "field 'fgMeLinScore' and method 'onViewClicked'");
    target.fgMeLinScore = Utils.castView(view, R.id.fg_me_lin_score, "field 'fgMeLinScore'", LinearLayout.class);
    linScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_collection, "field 'fgMeLinCollection' and method 'onViewClicked'");
    target.fgMeLinCollection = Utils.castView(view, R.id.fg_me_lin_collection, "field 'fgMeLinCollection'", LinearLayout.class);
    linCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_history, "field 'fgMeLinHistory' and method 'onViewClicked'");
    target.fgMeLinHistory = Utils.castView(view, R.id.fg_me_lin_history, "field 'fgMeLinHistory'", LinearLayout.class);
    linHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_recommend, "field 'fgMeLinRecommend' and method 'onViewClicked'");
    target.fgMeLinRecommend = Utils.castView(view, R.id.fg_me_lin_recommend, "field 'fgMeLinRecommend'", LinearLayout.class);
    linRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_hudong, "field 'fgMeLinHudong' and method 'onViewClicked'");
    target.fgMeLinHudong = Utils.castView(view, R.id.fg_me_lin_hudong, "field 'fgMeLinHudong'", LinearLayout.class);
    linHudongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_help, "field 'fgMeLinHelp' and method 'onViewClicked'");
    target.fgMeLinHelp = Utils.castView(view, R.id.fg_me_lin_help, "field 'fgMeLinHelp'", LinearLayout.class);
    linHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_advise, "field 'fgMeLinAdvise' and method 'onViewClicked'");
    target.fgMeLinAdvise = Utils.castView(view, R.id.fg_me_lin_advise, "field 'fgMeLinAdvise'", LinearLayout.class);
    linAdviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is cast to the Material FloatingActionButton class. Its clicks go to the same
    // onViewClicked handler as the plain rows, not to a separate method.
    view = Utils.findRequiredView(source, R.id.float_action_button, "field 'floatActionButton' and method 'onViewClicked'");
    target.floatActionButton = Utils.castView(view, R.id.float_action_button, "field 'floatActionButton'", FloatingActionButton.class);
    floatActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fg_me_lin_jihuo, "field 'fgMeLinJihuo' and method 'onViewClicked'");
    target.fgMeLinJihuo = Utils.castView(view, R.id.fg_me_lin_jihuo, "field 'fgMeLinJihuo'", LinearLayout.class);
    linJihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This lookup has only the method description because no fragment field receives this view.
    // Only titleView and its listener record the binding.
    view = Utils.findRequiredView(source, R.id.fragment_wei_title, "method 'onViewClicked'");
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local variable before the field is cleared. The steps below can
    // still null the fragment's fields after this.target is set to null.
    MeFragment target = this.target;
    // A second call finds the target already null and fails here, before touching any view field.
    // This matters because those fields are null by then, and calling setOnClickListener on them
    // would otherwise throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the widget tree be garbage-collected even while the
    // fragment object stays alive. It also means fragment code that reads these fields after
    // unbind will see null.
    target.fragmentWeiTitleMessage = null;
    target.fragmentWeiTitleRelSearch = null;
    target.fragmentWeiTitleHistory = null;
    target.fragmentWeiTitleSetting = null;
    // These display-only fields are cleared like the rest, even though the binding attached no
    // listener to them.
    target.fgMeHead = null;
    target.fgMeTvName = null;
    target.fgMeTvRole = null;
    target.fgMeTvVip1 = null;
    target.fgMeTvVip2 = null;
    target.fgMeTvCode = null;
    target.fgMeLinInfo = null;
    target.fgMeLinKanwu = null;
    target.fgMeLinTeam = null;
    target.fgMeLinPrize = null;
    target.fgMeLinAccount = null;
    target.fgMeVip = null;
    target.fgMePicture = null;
    target.fgMeLesson = null;
    target.fgMeLinEvents = null;
    target.fgMeLinActivity = null;
    target.fgMeLinCenter = null;
    target.fgMeLinRank = null;
    target.fgMeLinPk = null;
    target.fgMeLinYouhuiquan = null;
    target.fgMeLinYouhuihuodong = null;
    target.fgMeLinScore = null;
    target.fgMeLinCollection = null;
    target.fgMeLinHistory = null;
    target.fgMeLinRecommend = null;
    target.fgMeLinHudong = null;
    target.fgMeLinHelp = null;
    target.fgMeLinAdvise = null;
    target.floatActionButton = null;
    target.fgMeLinJihuo = null;

    // Each anonymous listener holds the fragment and this binding. Setting the listener to null
    // breaks the chain from view to listener to fragment. The binding's own reference is then
    // dropped so it does not keep the view alive either.
    titleMessageView.setOnClickListener(null);
    titleMessageView = null;
    titleRelSearchView.setOnClickListener(null);
    titleRelSearchView = null;
    titleHistoryView.setOnClickListener(null);
    titleHistoryView = null;
    // This releases the view found under fragment_wei_title_buy, whose fragment field
    // fragmentWeiTitleSetting was already cleared above.
    titleBuyView.setOnClickListener(null);
    titleBuyView = null;
    linInfoView.setOnClickListener(null);
    linInfoView = null;
    linKanwuView.setOnClickListener(null);
    linKanwuView = null;
    linTeamView.setOnClickListener(null);
    linTeamView = null;
    linPrizeView.setOnClickListener(null);
    linPrizeView = null;
    linAccountView.setOnClickListener(null);
    linAccountView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    lessonView.setOnClickListener(null);
    lessonView = null;
    linEventsView.setOnClickListener(null);
    linEventsView = null;
    linActivityView.setOnClickListener(null);
    linActivityView = null;
    linCenterView.setOnClickListener(null);
    linCenterView = null;
    linRankView.setOnClickListener(null);
    linRankView = null;
    linPkView.setOnClickListener(null);
    linPkView = null;
    linYouhuiquanView.setOnClickListener(null);
    linYouhuiquanView = null;
    linYouhuihuodongView.setOnClickListener(null);
    linYouhuihuodongView = null;
    linScoreView.setOnClickListener(null);
    linScoreView = null;
    linCollectionView.setOnClickListener(null);
    linCollectionView = null;
    linHistoryView.setOnClickListener(null);
    linHistoryView = null;
    linRecommendView.setOnClickListener(null);
    linRecommendView = null;
    linHudongView.setOnClickListener(null);
    linHudongView = null;
    linHelpView.setOnClickListener(null);
    linHelpView = null;
    linAdviseView.setOnClickListener(null);
    linAdviseView = null;
    // The floating button is released the same way as the layout rows. Its listener is removed
    // before the reference is dropped, because the reverse order would leave nothing to call
    // setOnClickListener on.
    floatActionButtonView.setOnClickListener(null);
    floatActionButtonView = null;
    linJihuoView.setOnClickListener(null);
    linJihuoView = null;
    // This view has no fragment field to clear, so detaching its listener here is the only cleanup
    // the binding does for it.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
