/*
 * Binds the views of a speech screen layout into the fields of a SpeechFragment and routes their
 * clicks to its onViewClicked handlers. The constructor looks up every required view in the given
 * root, casts it to the field's declared type and stores it on the target. For each clickable view
 * it also keeps its own reference and attaches a debouncing listener. unbind reverses this: it
 * clears every target field, detaches each listener and drops its own references, and it can
 * succeed only once per instance.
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

import com.mingyang.share.R;
import com.youth.banner.Banner;

/**
 * Connects one SpeechFragment instance to one inflated view tree; the fragment reads the bound
 * views through its own fields, and this object remembers what it attached so unbind can undo it
 * later.
 */
public class SpeechFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; non-null from construction until unbind, which sets it to null and
   * uses that null to reject a second unbind.
   */
  private SpeechFragment target;

  /**
   * Each of these view fields holds one clickable view whose listener this class installed; unbind
   * calls setOnClickListener(null) on every one, so every click-bound view in the constructor must
   * also get one of these fields and a matching pair of lines in unbind.
   */
  private View view7f090293;

  private View view7f090294;

  private View view7f090292;

  private View view7f090291;

  private View view7f090295;

  private View view7f090527;

  private View view7f090528;

  private View view7f090525;

  private View view7f090526;

  private View view7f090288;

  private View view7f090264;

  private View view7f090519;

  private View view7f090543;

  private View view7f090533;

  private View view7f090512;

  private View view7f090513;

  private View view7f090514;

  private View view7f09053d;

  private View view7f09053e;

  private View view7f09053f;

  private View view7f09052d;

  private View view7f09052e;

  private View view7f09052f;

  private View view7f090266;

  private View view7f090267;

  private View view7f090268;

  private View view7f090269;

  private View view7f090282;

  private View view7f090283;

  private View view7f090284;

  private View view7f090265;

  /**
   * Requires that source already contains every id referenced below; Utils.findRequiredView and
   * findRequiredViewAsType throw IllegalStateException when an id is absent, and castView throws
   * when the view is not of the requested class. The annotation marks this constructor for the
   * main thread, where view listeners and fields are normally touched.
   */
  @UiThread
  public SpeechFragment_ViewBinding(final SpeechFragment target, View source) {
    // Stored before any lookup so the click listeners below, which capture the final parameter,
    // and unbind both refer to the same fragment.
    this.target = target;

    // Reused scratch variable that carries each clickable view from lookup through the cast, the
    // saved field and the listener setup before moving on to the next id.
    View view;
    // The banner gets only a field assignment and no listener, so it has no matching view field
    // and unbind only nulls target.banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The quoted description names the fragment field and handler; the library puts that text into
    // the exception message when the lookup fails, so it has no effect on a successful bind.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage' and method 'onViewClicked'");
    // castView checks the found view against ImageView and returns it typed, so
    // target.fragmentSpeechTitleMessage and view7f090293 point at the same object.
    target.fragmentSpeechTitleMessage = Utils.castView(view, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage'", ImageView.class);
    // Kept so unbind can detach this listener without searching the tree again, even after the
    // fragment field has been cleared.
    view7f090293 = view;
    // DebouncingOnClickListener routes the click into doClick and, per the library, drops further
    // clicks that arrive before it re-enables itself, so rapid double taps do not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so one onViewClicked on the fragment serves many
        // buttons and has to tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Search bar container, cast to RelativeLayout; the whole layout is the click target, not a
    // child inside it.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch' and method 'onViewClicked'");
    target.fragmentSpeechTitleRelSearch = Utils.castView(view, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch'", RelativeLayout.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the message icon: find, cast to ImageView, remember in a view field, attach
    // a forwarding listener.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory' and method 'onViewClicked'");
    target.fragmentSpeechTitleHistory = Utils.castView(view, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory'", ImageView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Code icon in the title bar, bound and wired exactly like the history icon above.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode' and method 'onViewClicked'");
    target.fragmentSpeechTitleCode = Utils.castView(view, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // VIP image; unlike the other listeners, its click handler below calls a different overload.
    view = Utils.findRequiredView(source, R.id.fragment_speech_vip, "field 'fragmentSpeechVip' and method 'onViewClicked'");
    target.fragmentSpeechVip = Utils.castView(view, R.id.fragment_speech_vip, "field 'fragmentSpeechVip'", ImageView.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so this click does not go through the
        // view-dispatching overload and any id-based branching there never sees the VIP image.
        target.onViewClicked();
      }
    });
    // First of four RelativeLayout tabs in the part3 row; each is clickable as a whole and
    // forwards to onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.speech_part3_total, "field 'speechPart3Total' and method 'onViewClicked'");
    target.speechPart3Total = Utils.castView(view, R.id.speech_part3_total, "field 'speechPart3Total'", RelativeLayout.class);
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field speechPart3Free is bound to the speech_part3_two_minutes id, so code that changes this
    // layout id must update this line, and the handler sees the two-minutes id when this field's
    // view is clicked.
    view = Utils.findRequiredView(source, R.id.speech_part3_two_minutes, "field 'speechPart3Free' and method 'onViewClicked'");
    target.speechPart3Free = Utils.castView(view, R.id.speech_part3_two_minutes, "field 'speechPart3Free'", RelativeLayout.class);
    view7f090528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field speechPart3New is bound to the speech_part3_skill id; the id, not the field name,
    // decides which view the fragment gets.
    view = Utils.findRequiredView(source, R.id.speech_part3_skill, "field 'speechPart3New' and method 'onViewClicked'");
    target.speechPart3New = Utils.castView(view, R.id.speech_part3_skill, "field 'speechPart3New'", RelativeLayout.class);
    view7f090525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field speechPart3Hot is bound to the speech_part3_theme id, again with a field name that
    // differs from the layout id.
    view = Utils.findRequiredView(source, R.id.speech_part3_theme, "field 'speechPart3Hot' and method 'onViewClicked'");
    target.speechPart3Hot = Utils.castView(view, R.id.speech_part3_theme, "field 'speechPart3Hot'", RelativeLayout.class);
    view7f090526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five bindings are TextView "more" links, one per content section, each clickable
    // and forwarding its view.
    view = Utils.findRequiredView(source, R.id.fragment_speech_speech_more, "field 'fragmentSpeechSpeechMore' and method 'onViewClicked'");
    target.fragmentSpeechSpeechMore = Utils.castView(view, R.id.fragment_speech_speech_more, "field 'fragmentSpeechSpeechMore'", TextView.class);
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lesson "more" link, bound like the speech "more" link above.
    view = Utils.findRequiredView(source, R.id.fragment_speech_lesson_more, "field 'fragmentSpeechLessonMore' and method 'onViewClicked'");
    target.fragmentSpeechLessonMore = Utils.castView(view, R.id.fragment_speech_lesson_more, "field 'fragmentSpeechLessonMore'", TextView.class);
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // "More" link for the free-study section.
    view = Utils.findRequiredView(source, R.id.speech_free_study_more, "field 'speechFreeStudyMore' and method 'onViewClicked'");
    target.speechFreeStudyMore = Utils.castView(view, R.id.speech_free_study_more, "field 'speechFreeStudyMore'", TextView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // "More" link for the two-minutes section.
    view = Utils.findRequiredView(source, R.id.speech_two_minutes_more, "field 'speechTwoMinutesMore' and method 'onViewClicked'");
    target.speechTwoMinutesMore = Utils.castView(view, R.id.speech_two_minutes_more, "field 'speechTwoMinutesMore'", TextView.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // "More" link for the skill section; it is the last of the five section links.
    view = Utils.findRequiredView(source, R.id.speech_skill_more, "field 'speechSkillMore' and method 'onViewClicked'");
    target.speechSkillMore = Utils.castView(view, R.id.speech_skill_more, "field 'speechSkillMore'", TextView.class);
    view7f090533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each free-study entry has a clickable image followed by two plain text views; only the image
    // gets a listener and a view field.
    view = Utils.findRequiredView(source, R.id.speech_free_study_iv1, "field 'speechFreeStudyIv1' and method 'onViewClicked'");
    target.speechFreeStudyIv1 = Utils.castView(view, R.id.speech_free_study_iv1, "field 'speechFreeStudyIv1'", ImageView.class);
    view7f090512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views are fetched directly with findRequiredViewAsType and not kept here, because they
    // have no listener for unbind to detach; unbind only nulls the fragment fields.
    target.speechFreeTvTitle1 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_title1, "field 'speechFreeTvTitle1'", TextView.class);
    target.speechFreeTvCount1 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_count1, "field 'speechFreeTvCount1'", TextView.class);
    // Second free-study image; the numbered suffixes 1 to 3 pair each image with its title and
    // count text views.
    view = Utils.findRequiredView(source, R.id.speech_free_study_iv2, "field 'speechFreeStudyIv2' and method 'onViewClicked'");
    target.speechFreeStudyIv2 = Utils.castView(view, R.id.speech_free_study_iv2, "field 'speechFreeStudyIv2'", ImageView.class);
    view7f090513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and count for the second free-study entry, non-clickable.
    target.speechFreeTvTitle2 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_title2, "field 'speechFreeTvTitle2'", TextView.class);
    target.speechFreeTvCount2 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_count2, "field 'speechFreeTvCount2'", TextView.class);
    // Third and final free-study image.
    view = Utils.findRequiredView(source, R.id.speech_free_study_iv3, "field 'speechFreeStudyIv3' and method 'onViewClicked'");
    target.speechFreeStudyIv3 = Utils.castView(view, R.id.speech_free_study_iv3, "field 'speechFreeStudyIv3'", ImageView.class);
    view7f090514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and count for the third free-study entry.
    target.speechFreeTvTitle3 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_title3, "field 'speechFreeTvTitle3'", TextView.class);
    target.speechFreeTvCount3 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_count3, "field 'speechFreeTvCount3'", TextView.class);
    // Two-minutes entries follow the same shape, with a third text view for a people count in each
    // of the three entries.
    view = Utils.findRequiredView(source, R.id.speech_two_minutes_iv1, "field 'speechTwoMinutesIv1' and method 'onViewClicked'");
    target.speechTwoMinutesIv1 = Utils.castView(view, R.id.speech_two_minutes_iv1, "field 'speechTwoMinutesIv1'", ImageView.class);
    view7f09053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three non-clickable text views for entry 1: title, summary, people count.
    target.speechTwoMinutesTvTitle1 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_title1, "field 'speechTwoMinutesTvTitle1'", TextView.class);
    target.speechTwoMinutesTvSummary1 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_summary1, "field 'speechTwoMinutesTvSummary1'", TextView.class);
    target.speechTwoMinutesTvCountPeople1 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_count_people1, "field 'speechTwoMinutesTvCountPeople1'", TextView.class);
    // Second two-minutes image with its own debouncing listener.
    view = Utils.findRequiredView(source, R.id.speech_two_minutes_iv2, "field 'speechTwoMinutesIv2' and method 'onViewClicked'");
    target.speechTwoMinutesIv2 = Utils.castView(view, R.id.speech_two_minutes_iv2, "field 'speechTwoMinutesIv2'", ImageView.class);
    view7f09053e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for two-minutes entry 2.
    target.speechTwoMinutesTvTitle2 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_title2, "field 'speechTwoMinutesTvTitle2'", TextView.class);
    target.speechTwoMinutesTvSummary2 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_summary2, "field 'speechTwoMinutesTvSummary2'", TextView.class);
    target.speechTwoMinutesTvCountPeople2 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_count_people2, "field 'speechTwoMinutesTvCountPeople2'", TextView.class);
    // Third two-minutes image.
    view = Utils.findRequiredView(source, R.id.speech_two_minutes_iv3, "field 'speechTwoMinutesIv3' and method 'onViewClicked'");
    target.speechTwoMinutesIv3 = Utils.castView(view, R.id.speech_two_minutes_iv3, "field 'speechTwoMinutesIv3'", ImageView.class);
    view7f09053f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for two-minutes entry 3.
    target.speechTwoMinutesTvTitle3 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_title3, "field 'speechTwoMinutesTvTitle3'", TextView.class);
    target.speechTwoMinutesTvSummary3 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_summary3, "field 'speechTwoMinutesTvSummary3'", TextView.class);
    target.speechTwoMinutesTvCountPeople3 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_tv_count_people3, "field 'speechTwoMinutesTvCountPeople3'", TextView.class);
    // Skill entries mirror the two-minutes entries: clickable image plus title, summary and
    // people-count text views, three entries in all.
    view = Utils.findRequiredView(source, R.id.speech_skill_iv1, "field 'speechSkillIv1' and method 'onViewClicked'");
    target.speechSkillIv1 = Utils.castView(view, R.id.speech_skill_iv1, "field 'speechSkillIv1'", ImageView.class);
    view7f09052d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for skill entry 1; these field names drop the Tv infix used by the two-minutes
    // fields.
    target.speechSkillTitle1 = Utils.findRequiredViewAsType(source, R.id.speech_skill_title1, "field 'speechSkillTitle1'", TextView.class);
    target.speechSkillSummary1 = Utils.findRequiredViewAsType(source, R.id.speech_skill_summary1, "field 'speechSkillSummary1'", TextView.class);
    target.speechSkillCountPeople1 = Utils.findRequiredViewAsType(source, R.id.speech_skill_count_people1, "field 'speechSkillCountPeople1'", TextView.class);
    // Second skill image.
    view = Utils.findRequiredView(source, R.id.speech_skill_iv2, "field 'speechSkillIv2' and method 'onViewClicked'");
    target.speechSkillIv2 = Utils.castView(view, R.id.speech_skill_iv2, "field 'speechSkillIv2'", ImageView.class);
    view7f09052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for skill entry 2.
    target.speechSkillTitle2 = Utils.findRequiredViewAsType(source, R.id.speech_skill_title2, "field 'speechSkillTitle2'", TextView.class);
    target.speechSkillSummary2 = Utils.findRequiredViewAsType(source, R.id.speech_skill_summary2, "field 'speechSkillSummary2'", TextView.class);
    target.speechSkillCountPeople2 = Utils.findRequiredViewAsType(source, R.id.speech_skill_count_people2, "field 'speechSkillCountPeople2'", TextView.class);
    // Third skill image.
    view = Utils.findRequiredView(source, R.id.speech_skill_iv3, "field 'speechSkillIv3' and method 'onViewClicked'");
    target.speechSkillIv3 = Utils.castView(view, R.id.speech_skill_iv3, "field 'speechSkillIv3'", ImageView.class);
    view7f09052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for skill entry 3.
    target.speechSkillTitle3 = Utils.findRequiredViewAsType(source, R.id.speech_skill_title3, "field 'speechSkillTitle3'", TextView.class);
    target.speechSkillSummary3 = Utils.findRequiredViewAsType(source, R.id.speech_skill_summary3, "field 'speechSkillSummary3'", TextView.class);
    target.speechSkillCountPeople3 = Utils.findRequiredViewAsType(source, R.id.speech_skill_count_people3, "field 'speechSkillCountPeople3'", TextView.class);
    // Four recommend entries, each with a clickable image and two text views (title and summary);
    // the first uses unsuffixed ids and field names, the rest use suffixes 2 to 4.
    view = Utils.findRequiredView(source, R.id.fragment_speech_recommend_iv, "field 'fragmentSpeechRecommendIv' and method 'onViewClicked'");
    target.fragmentSpeechRecommendIv = Utils.castView(view, R.id.fragment_speech_recommend_iv, "field 'fragmentSpeechRecommendIv'", ImageView.class);
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and summary for the first recommend entry; no listener.
    target.fragmentSpeechRecommendTvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title, "field 'fragmentSpeechRecommendTvTitle'", TextView.class);
    target.fragmentSpeechRecommendTvSummary = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary, "field 'fragmentSpeechRecommendTvSummary'", TextView.class);
    // Second recommend image.
    view = Utils.findRequiredView(source, R.id.fragment_speech_recommend_iv2, "field 'fragmentSpeechRecommendIv2' and method 'onViewClicked'");
    target.fragmentSpeechRecommendIv2 = Utils.castView(view, R.id.fragment_speech_recommend_iv2, "field 'fragmentSpeechRecommendIv2'", ImageView.class);
    view7f090267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for recommend entry 2.
    target.fragmentSpeechRecommendTvTitle2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title2, "field 'fragmentSpeechRecommendTvTitle2'", TextView.class);
    target.fragmentSpeechRecommendTvSummary2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary2, "field 'fragmentSpeechRecommendTvSummary2'", TextView.class);
    // Third recommend image.
    view = Utils.findRequiredView(source, R.id.fragment_speech_recommend_iv3, "field 'fragmentSpeechRecommendIv3' and method 'onViewClicked'");
    target.fragmentSpeechRecommendIv3 = Utils.castView(view, R.id.fragment_speech_recommend_iv3, "field 'fragmentSpeechRecommendIv3'", ImageView.class);
    view7f090268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for recommend entry 3.
    target.fragmentSpeechRecommendTvTitle3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title3, "field 'fragmentSpeechRecommendTvTitle3'", TextView.class);
    target.fragmentSpeechRecommendTvSummary3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary3, "field 'fragmentSpeechRecommendTvSummary3'", TextView.class);
    // Fourth recommend image, the last recommend entry.
    view = Utils.findRequiredView(source, R.id.fragment_speech_recommend_iv4, "field 'fragmentSpeechRecommendIv4' and method 'onViewClicked'");
    target.fragmentSpeechRecommendIv4 = Utils.castView(view, R.id.fragment_speech_recommend_iv4, "field 'fragmentSpeechRecommendIv4'", ImageView.class);
    view7f090269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for recommend entry 4.
    target.fragmentSpeechRecommendTvTitle4 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_title4, "field 'fragmentSpeechRecommendTvTitle4'", TextView.class);
    target.fragmentSpeechRecommendTvSummary4 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_recommend_tv_summary4, "field 'fragmentSpeechRecommendTvSummary4'", TextView.class);
    // Three speech entries, each with a clickable image and five text views: tag, attach, title,
    // content, people count.
    view = Utils.findRequiredView(source, R.id.fragment_speech_speech_iv, "field 'fragmentSpeechSpeechIv' and method 'onViewClicked'");
    target.fragmentSpeechSpeechIv = Utils.castView(view, R.id.fragment_speech_speech_iv, "field 'fragmentSpeechSpeechIv'", ImageView.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Five non-clickable text views for the first speech entry.
    target.fragmentSpeechSpeechTag = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_tag, "field 'fragmentSpeechSpeechTag'", TextView.class);
    target.fragmentSpeechSpeechAttach = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_attach, "field 'fragmentSpeechSpeechAttach'", TextView.class);
    target.fragmentSpeechSpeechTitle = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_title, "field 'fragmentSpeechSpeechTitle'", TextView.class);
    target.fragmentSpeechSpeechContent = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_content, "field 'fragmentSpeechSpeechContent'", TextView.class);
    target.fragmentSpeechSpeechCountPeople = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_count_people, "field 'fragmentSpeechSpeechCountPeople'", TextView.class);
    // Second speech image.
    view = Utils.findRequiredView(source, R.id.fragment_speech_speech_iv2, "field 'fragmentSpeechSpeechIv2' and method 'onViewClicked'");
    target.fragmentSpeechSpeechIv2 = Utils.castView(view, R.id.fragment_speech_speech_iv2, "field 'fragmentSpeechSpeechIv2'", ImageView.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for speech entry 2.
    target.fragmentSpeechSpeechTag2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_tag2, "field 'fragmentSpeechSpeechTag2'", TextView.class);
    target.fragmentSpeechSpeechAttach2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_attach2, "field 'fragmentSpeechSpeechAttach2'", TextView.class);
    target.fragmentSpeechSpeechTitle2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_title2, "field 'fragmentSpeechSpeechTitle2'", TextView.class);
    target.fragmentSpeechSpeechContent2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_content2, "field 'fragmentSpeechSpeechContent2'", TextView.class);
    target.fragmentSpeechSpeechCountPeople2 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_count_people2, "field 'fragmentSpeechSpeechCountPeople2'", TextView.class);
    // Third speech image.
    view = Utils.findRequiredView(source, R.id.fragment_speech_speech_iv3, "field 'fragmentSpeechSpeechIv3' and method 'onViewClicked'");
    target.fragmentSpeechSpeechIv3 = Utils.castView(view, R.id.fragment_speech_speech_iv3, "field 'fragmentSpeechSpeechIv3'", ImageView.class);
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views for speech entry 3.
    target.fragmentSpeechSpeechTag3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_tag3, "field 'fragmentSpeechSpeechTag3'", TextView.class);
    target.fragmentSpeechSpeechAttach3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_attach3, "field 'fragmentSpeechSpeechAttach3'", TextView.class);
    target.fragmentSpeechSpeechTitle3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_title3, "field 'fragmentSpeechSpeechTitle3'", TextView.class);
    target.fragmentSpeechSpeechContent3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_content3, "field 'fragmentSpeechSpeechContent3'", TextView.class);
    target.fragmentSpeechSpeechCountPeople3 = Utils.findRequiredViewAsType(source, R.id.fragment_speech_speech_count_people3, "field 'fragmentSpeechSpeechCountPeople3'", TextView.class);
    // A LinearLayout that is itself clickable; it is the last view that gets a listener and a view
    // field.
    view = Utils.findRequiredView(source, R.id.fragment_speech_lin_change, "field 'fragmentSpeechLinChange' and method 'onViewClicked'");
    target.fragmentSpeechLinChange = Utils.castView(view, R.id.fragment_speech_lin_change, "field 'fragmentSpeechLinChange'", LinearLayout.class);
    // Last view field assigned; unbind clears it at the end as well.
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts for the free-study, two-minutes, skill, theme and last groups are bound
    // for the fragment's use only, with no listener, so unbind just nulls them.
    target.speechFreeStudyLin1 = Utils.findRequiredViewAsType(source, R.id.speech_free_study_lin1, "field 'speechFreeStudyLin1'", LinearLayout.class);
    target.speechFreeStudyLin2 = Utils.findRequiredViewAsType(source, R.id.speech_free_study_lin2, "field 'speechFreeStudyLin2'", LinearLayout.class);
    target.speechFreeStudyLin3 = Utils.findRequiredViewAsType(source, R.id.speech_free_study_lin3, "field 'speechFreeStudyLin3'", LinearLayout.class);
    target.speechTwoMinutesLin1 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_lin1, "field 'speechTwoMinutesLin1'", LinearLayout.class);
    target.speechTwoMinutesLin2 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_lin2, "field 'speechTwoMinutesLin2'", LinearLayout.class);
    target.speechTwoMinutesLin3 = Utils.findRequiredViewAsType(source, R.id.speech_two_minutes_lin3, "field 'speechTwoMinutesLin3'", LinearLayout.class);
    target.speechSkillLin1 = Utils.findRequiredViewAsType(source, R.id.speech_skill_lin1, "field 'speechSkillLin1'", LinearLayout.class);
    target.speechSkillLin2 = Utils.findRequiredViewAsType(source, R.id.speech_skill_lin2, "field 'speechSkillLin2'", LinearLayout.class);
    target.speechSkillLin3 = Utils.findRequiredViewAsType(source, R.id.speech_skill_lin3, "field 'speechSkillLin3'", LinearLayout.class);
    // The three theme containers are RelativeLayout, unlike the LinearLayout containers around
    // them, so the layout must declare them with that class or castView throws.
    target.speechThemeRel1 = Utils.findRequiredViewAsType(source, R.id.speech_theme_rel1, "field 'speechThemeRel1'", RelativeLayout.class);
    target.speechThemeRel2 = Utils.findRequiredViewAsType(source, R.id.speech_theme_rel2, "field 'speechThemeRel2'", RelativeLayout.class);
    target.speechThemeRel3 = Utils.findRequiredViewAsType(source, R.id.speech_theme_rel3, "field 'speechThemeRel3'", RelativeLayout.class);
    // Four "last" containers, one more than the other groups, so the fragment has four fields
    // here.
    target.speechLastLin1 = Utils.findRequiredViewAsType(source, R.id.speech_last_lin1, "field 'speechLastLin1'", LinearLayout.class);
    target.speechLastLin2 = Utils.findRequiredViewAsType(source, R.id.speech_last_lin2, "field 'speechLastLin2'", LinearLayout.class);
    target.speechLastLin3 = Utils.findRequiredViewAsType(source, R.id.speech_last_lin3, "field 'speechLastLin3'", LinearLayout.class);
    target.speechLastLin4 = Utils.findRequiredViewAsType(source, R.id.speech_last_lin4, "field 'speechLastLin4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the member can be nulled right away while the rest of the method
    // still writes to the fragment.
    SpeechFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so even if a later step threw, this instance would already
    // count as unbound.
    this.target = null;

    // Every field the constructor assigned on the fragment is set to null, including the text
    // views and containers that have no listener, so the fragment holds no views from this tree
    // afterward.
    target.banner = null;
    target.fragmentSpeechTitleMessage = null;
    target.fragmentSpeechTitleRelSearch = null;
    target.fragmentSpeechTitleHistory = null;
    target.fragmentSpeechTitleCode = null;
    target.fragmentSpeechVip = null;
    target.speechPart3Total = null;
    target.speechPart3Free = null;
    target.speechPart3New = null;
    target.speechPart3Hot = null;
    target.fragmentSpeechSpeechMore = null;
    target.fragmentSpeechLessonMore = null;
    target.speechFreeStudyMore = null;
    target.speechTwoMinutesMore = null;
    target.speechSkillMore = null;
    target.speechFreeStudyIv1 = null;
    target.speechFreeTvTitle1 = null;
    target.speechFreeTvCount1 = null;
    target.speechFreeStudyIv2 = null;
    target.speechFreeTvTitle2 = null;
    target.speechFreeTvCount2 = null;
    target.speechFreeStudyIv3 = null;
    target.speechFreeTvTitle3 = null;
    target.speechFreeTvCount3 = null;
    target.speechTwoMinutesIv1 = null;
    target.speechTwoMinutesTvTitle1 = null;
    target.speechTwoMinutesTvSummary1 = null;
    target.speechTwoMinutesTvCountPeople1 = null;
    target.speechTwoMinutesIv2 = null;
    target.speechTwoMinutesTvTitle2 = null;
    target.speechTwoMinutesTvSummary2 = null;
    target.speechTwoMinutesTvCountPeople2 = null;
    target.speechTwoMinutesIv3 = null;
    target.speechTwoMinutesTvTitle3 = null;
    target.speechTwoMinutesTvSummary3 = null;
    target.speechTwoMinutesTvCountPeople3 = null;
    target.speechSkillIv1 = null;
    target.speechSkillTitle1 = null;
    target.speechSkillSummary1 = null;
    target.speechSkillCountPeople1 = null;
    target.speechSkillIv2 = null;
    target.speechSkillTitle2 = null;
    target.speechSkillSummary2 = null;
    target.speechSkillCountPeople2 = null;
    target.speechSkillIv3 = null;
    target.speechSkillTitle3 = null;
    target.speechSkillSummary3 = null;
    target.speechSkillCountPeople3 = null;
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
    target.fragmentSpeechSpeechIv = null;
    target.fragmentSpeechSpeechTag = null;
    target.fragmentSpeechSpeechAttach = null;
    target.fragmentSpeechSpeechTitle = null;
    target.fragmentSpeechSpeechContent = null;
    target.fragmentSpeechSpeechCountPeople = null;
    target.fragmentSpeechSpeechIv2 = null;
    target.fragmentSpeechSpeechTag2 = null;
    target.fragmentSpeechSpeechAttach2 = null;
    target.fragmentSpeechSpeechTitle2 = null;
    target.fragmentSpeechSpeechContent2 = null;
    target.fragmentSpeechSpeechCountPeople2 = null;
    target.fragmentSpeechSpeechIv3 = null;
    target.fragmentSpeechSpeechTag3 = null;
    target.fragmentSpeechSpeechAttach3 = null;
    target.fragmentSpeechSpeechTitle3 = null;
    target.fragmentSpeechSpeechContent3 = null;
    target.fragmentSpeechSpeechCountPeople3 = null;
    // The last clickable layout's fragment field is cleared here; its listener is detached in the
    // block below.
    target.fragmentSpeechLinChange = null;
    // Container fields come last, in the same order the constructor bound them.
    target.speechFreeStudyLin1 = null;
    target.speechFreeStudyLin2 = null;
    target.speechFreeStudyLin3 = null;
    target.speechTwoMinutesLin1 = null;
    target.speechTwoMinutesLin2 = null;
    target.speechTwoMinutesLin3 = null;
    target.speechSkillLin1 = null;
    target.speechSkillLin2 = null;
    target.speechSkillLin3 = null;
    target.speechThemeRel1 = null;
    target.speechThemeRel2 = null;
    target.speechThemeRel3 = null;
    target.speechLastLin1 = null;
    target.speechLastLin2 = null;
    target.speechLastLin3 = null;
    target.speechLastLin4 = null;

    // Detaches each listener this class attached; every view field is non-null here because a
    // constructor that failed part-way never returns an instance, and unbind cannot reach this
    // point twice.
    view7f090293.setOnClickListener(null);
    // Drops this object's own reference as well, so after unbind neither the fragment nor this
    // binder points at the views.
    view7f090293 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    // The VIP image's listener is removed here like the others, even though its handler used the
    // no-argument overload.
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
    view7f090525.setOnClickListener(null);
    view7f090525 = null;
    view7f090526.setOnClickListener(null);
    view7f090526 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
    view7f090512.setOnClickListener(null);
    view7f090512 = null;
    view7f090513.setOnClickListener(null);
    view7f090513 = null;
    view7f090514.setOnClickListener(null);
    view7f090514 = null;
    view7f09053d.setOnClickListener(null);
    view7f09053d = null;
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f09053f.setOnClickListener(null);
    view7f09053f = null;
    view7f09052d.setOnClickListener(null);
    view7f09052d = null;
    view7f09052e.setOnClickListener(null);
    view7f09052e = null;
    view7f09052f.setOnClickListener(null);
    view7f09052f = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
    view7f090267.setOnClickListener(null);
    view7f090267 = null;
    view7f090268.setOnClickListener(null);
    view7f090268 = null;
    view7f090269.setOnClickListener(null);
    view7f090269 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    // Last view field, matching the final listener the constructor attached to the clickable
    // LinearLayout.
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
  }
}
