/*
 * Connects a SpeechNewFragment to its inflated layout. The constructor looks up each view by id
 * and stores it in the fragment's matching field. For fourteen of those views it also attaches a
 * click listener that forwards to the fragment's onViewClicked, and keeps the view in its own
 * field. unbind later uses those fields to detach the listeners. The constructor must run on the
 * UI thread once the layout exists, and unbind may run only once.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and release its views
 * through it; the only state is the target and the clickable views.
 */
public class SpeechNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; the constructor sets it and unbind clears it, and null marks the
   * bindings as already released.
   */
  private SpeechNewFragment target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor. This lets unbind
   * remove the listener without going through the fragment's fields, which unbind nulls first.
   */
  private View titleMessageView;

  private View titleRelSearchView;

  private View titleHistoryView;

  private View titleCodeView;

  private View vipView;

  private View lessonMoreView;

  private View linChangeView;

  private View lastLin1View;

  private View lastLin2View;

  private View lastLin3View;

  private View lastLin4View;

  private View eduYouhuiView;

  private View eduLink2View;

  private View eduLink3View;

  @UiThread
  public SpeechNewFragment_ViewBinding(final SpeechNewFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once as a plain View and then
    // cast, so the same object feeds the fragment field, the saved field and the listener.
    View view;
    // Views with no click handler are found and cast in one call and are not kept here, since
    // unbind only needs to null the fragment's field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the method because this view is used for both; it
    // only appears in the exception message.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage' and method 'onViewClicked'");
    target.fragmentSpeechTitleMessage = Utils.castView(view, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage'", ImageView.class);
    titleMessageView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a fast double tap forwards one call. The anonymous class captures target,
    // which is why unbind must clear the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These handlers pass the clicked view, so the fragment's single onViewClicked(View) has
        // to tell the views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch' and method 'onViewClicked'");
    target.fragmentSpeechTitleRelSearch = Utils.castView(view, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch'", RelativeLayout.class);
    titleRelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory' and method 'onViewClicked'");
    target.fragmentSpeechTitleHistory = Utils.castView(view, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory'", ImageView.class);
    titleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode' and method 'onViewClicked'");
    target.fragmentSpeechTitleCode = Utils.castView(view, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode'", ImageView.class);
    titleCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_vip, "field 'fragmentSpeechVip' and method 'onViewClicked'");
    target.fragmentSpeechVip = Utils.castView(view, R.id.fragment_speech_vip, "field 'fragmentSpeechVip'", ImageView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one calls the fragment's no-argument onViewClicked
        // overload. That method gets no view, and renaming or removing either overload breaks a
        // different set of clicks.
        target.onViewClicked();
      }
    });
    // The four recommend slots each bind an image, a title and a summary, with suffixes 2 to 4
    // after the first; they are display-only and get no listener.
    target.fragmentSpeechRecommendIv = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_iv, "field 'fragmentSpeechRecommendIv'", RoundedImageView.class);
    target.fragmentSpeechRecommendTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title, "field 'fragmentSpeechRecommendTvTitle'", TextView.class);
    target.fragmentSpeechRecommendTvSummary = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary, "field 'fragmentSpeechRecommendTvSummary'", TextView.class);
    target.fragmentSpeechRecommendIv2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_iv2, "field 'fragmentSpeechRecommendIv2'", RoundedImageView.class);
    target.fragmentSpeechRecommendTvTitle2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title2, "field 'fragmentSpeechRecommendTvTitle2'", TextView.class);
    target.fragmentSpeechRecommendTvSummary2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary2, "field 'fragmentSpeechRecommendTvSummary2'", TextView.class);
    target.fragmentSpeechRecommendIv3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_iv3, "field 'fragmentSpeechRecommendIv3'", RoundedImageView.class);
    target.fragmentSpeechRecommendTvTitle3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title3, "field 'fragmentSpeechRecommendTvTitle3'", TextView.class);
    target.fragmentSpeechRecommendTvSummary3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary3, "field 'fragmentSpeechRecommendTvSummary3'", TextView.class);
    target.fragmentSpeechRecommendIv4 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_iv4, "field 'fragmentSpeechRecommendIv4'", RoundedImageView.class);
    target.fragmentSpeechRecommendTvTitle4 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title4, "field 'fragmentSpeechRecommendTvTitle4'", TextView.class);
    target.fragmentSpeechRecommendTvSummary4 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary4, "field 'fragmentSpeechRecommendTvSummary4'", TextView.class);
    // The lesson-more and change views use the same view-passing handler as the title icons.
    view = Utils.findRequiredView(source, R.id.fragment_speech_lesson_more, "field 'fragmentSpeechLessonMore' and method 'onViewClicked'");
    target.fragmentSpeechLessonMore = Utils.castView(view, R.id.fragment_speech_lesson_more, "field 'fragmentSpeechLessonMore'", TextView.class);
    lessonMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_lin_change, "field 'fragmentSpeechLinChange' and method 'onViewClicked'");
    target.fragmentSpeechLinChange = Utils.castView(view, R.id.fragment_speech_lin_change, "field 'fragmentSpeechLinChange'", LinearLayout.class);
    linChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four speechLastLin rows all go to the same handler, so the fragment distinguishes them
    // by the clicked view.
    view = Utils.findRequiredView(source, R.id.speech_last_lin1, "field 'speechLastLin1' and method 'onViewClicked'");
    target.speechLastLin1 = Utils.castView(view, R.id.speech_last_lin1, "field 'speechLastLin1'", LinearLayout.class);
    lastLin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speech_last_lin2, "field 'speechLastLin2' and method 'onViewClicked'");
    target.speechLastLin2 = Utils.castView(view, R.id.speech_last_lin2, "field 'speechLastLin2'", LinearLayout.class);
    lastLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speech_last_lin3, "field 'speechLastLin3' and method 'onViewClicked'");
    target.speechLastLin3 = Utils.castView(view, R.id.speech_last_lin3, "field 'speechLastLin3'", LinearLayout.class);
    lastLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.speech_last_lin4, "field 'speechLastLin4' and method 'onViewClicked'");
    target.speechLastLin4 = Utils.castView(view, R.id.speech_last_lin4, "field 'speechLastLin4'", LinearLayout.class);
    lastLin4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tag list and container are display-only views with no listener.
    target.fragmentSpeechTagList = Utils.findRequiredViewAsType(source, R.id.fragment_speech_tag_list, "field 'fragmentSpeechTagList'", RecyclerView.class);
    target.fragmentSpeechContainer = Utils.findRequiredViewAsType(source, R.id.fragment_speech_container, "field 'fragmentSpeechContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_edu_youhui, "field 'fragmentEduYouhui' and method 'onViewClicked'");
    target.fragmentEduYouhui = Utils.castView(view, R.id.fragment_edu_youhui, "field 'fragmentEduYouhui'", ImageView.class);
    eduYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_edu_link2, "field 'fragmentEduLink2' and method 'onViewClicked'");
    target.fragmentEduLink2 = Utils.castView(view, R.id.fragment_edu_link2, "field 'fragmentEduLink2'", ImageView.class);
    eduLink2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_edu_link3, "field 'fragmentEduLink3' and method 'onViewClicked'");
    target.fragmentEduLink3 = Utils.castView(view, R.id.fragment_edu_link3, "field 'fragmentEduLink3'", ImageView.class);
    eduLink3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // banner2 is bound last; each lookup is independent, so the order only decides which missing
    // id is reported first.
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
  }

  /**
   * Releases the binding in a fixed order: first mark it cleared, then null the fragment's view
   * fields, then detach and drop the saved click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeechNewFragment target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding stops referencing the fragment even while the
    // rest runs.
    this.target = null;

    // Nulling these lets the fragment release its view tree; any fragment code that reads these
    // fields after unbind gets null.
    target.banner = null;
    target.fragmentSpeechTitleMessage = null;
    target.fragmentSpeechTitleRelSearch = null;
    target.fragmentSpeechTitleHistory = null;
    target.fragmentSpeechTitleCode = null;
    target.fragmentSpeechVip = null;
    target.fragmentSpeechRecommendIv = null;
    target.fragmentSpeechRecommendTvTitle = null;
    target.fragmentSpeechRecommendTvSummary = null;
    target.fragmentSpeechRecommendIv2 = null;
    target.fragmentSpeechRecommendTvTitle2 = null;
    target.fragmentSpeechRecommendTvSummary2 = null;
    target.fragmentSpeechRecommendIv3 = null;
    target.fragmentSpeechRecommendTvTitle3 = null;
    target.fragmentSpeechRecommendTvSummary3 = null;
    target.fragmentSpeechRecommendIv4 = null;
    target.fragmentSpeechRecommendTvTitle4 = null;
    target.fragmentSpeechRecommendTvSummary4 = null;
    target.fragmentSpeechLessonMore = null;
    target.fragmentSpeechLinChange = null;
    target.speechLastLin1 = null;
    target.speechLastLin2 = null;
    target.speechLastLin3 = null;
    target.speechLastLin4 = null;
    target.fragmentSpeechTagList = null;
    target.fragmentSpeechContainer = null;
    target.fragmentEduYouhui = null;
    target.fragmentEduLink2 = null;
    target.fragmentEduLink3 = null;
    target.banner2 = null;

    // Setting the listener to null drops the anonymous listener and with it the captured fragment
    // reference; then the saved view itself is dropped.
    titleMessageView.setOnClickListener(null);
    titleMessageView = null;
    titleRelSearchView.setOnClickListener(null);
    titleRelSearchView = null;
    titleHistoryView.setOnClickListener(null);
    titleHistoryView = null;
    titleCodeView.setOnClickListener(null);
    titleCodeView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    lessonMoreView.setOnClickListener(null);
    lessonMoreView = null;
    linChangeView.setOnClickListener(null);
    linChangeView = null;
    lastLin1View.setOnClickListener(null);
    lastLin1View = null;
    lastLin2View.setOnClickListener(null);
    lastLin2View = null;
    lastLin3View.setOnClickListener(null);
    lastLin3View = null;
    lastLin4View.setOnClickListener(null);
    lastLin4View = null;
    eduYouhuiView.setOnClickListener(null);
    eduYouhuiView = null;
    eduLink2View.setOnClickListener(null);
    eduLink2View = null;
    eduLink3View.setOnClickListener(null);
    eduLink3View = null;
  }
}
