/*
 * Connects an EduFragment to the views of an inflated layout, and later disconnects it. The
 * constructor looks up each view by id under source, casts it to the declared type and writes it
 * into the matching field of the fragment. For 47 of these views it also keeps its own reference
 * and attaches a debouncing click listener that passes the clicked view to target.onViewClicked.
 * The unbind method undoes this work: it nulls each fragment field the constructor set, removes
 * those 47 listeners and drops its own references. Binding happens once in the constructor, and
 * unbind may run only once, because a second call throws.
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

import com.mingyang.share.R;
import com.youth.banner.Banner;

/**
 * Implements butterknife's Unbinder, so the fragment keeps this object and calls unbind on it. It
 * holds two kinds of state: the fragment it fills, and a private handle to each view that received
 * a click listener. Views bound without a listener, such as the text views, the banner and the tag
 * list, get no handle here, because unbind only has to null their fragment fields.
 */
public class EduFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value is how unbind detects
   * that the bindings were already released. The click listeners never read this field, because
   * they capture the constructor's parameter directly.
   */
  private EduFragment target;

  /**
   * unbind nulls the fragment's own field for this view before it removes listeners, so it needs
   * this separate reference to reach the exact view that got the listener.
   */
  private View fragmentEduVipView;

  /**
   * The title-bar handles (message, search, history, code) follow the same pattern. Each is
   * assigned in the constructor right after its cast succeeds and before its listener is attached.
   */
  private View fragmentSpeechTitleMessageView;

  private View fragmentSpeechTitleRelSearchView;

  private View fragmentSpeechTitleHistoryView;

  private View fragmentSpeechTitleCodeView;

  /**
   * These are the handles for the ten section "more" text views. The headers send their clicks to
   * the same onViewClicked method as the cards, so that method can only tell the sources apart by
   * the view it receives.
   */
  private View eduFreeStudyMoreView;

  /**
   * This handle and the fragment field eduRelationshipParentingMore are both filled from the view
   * whose id is edu_share_more, so a layout change to that id is what affects them.
   */
  private View eduRelationshipParentingMoreView;

  private View eduRelationshipSpouseMoreView;

  /**
   * This handle and the field eduRelationshipSelfMore are both filled from the view whose id is
   * edu_eagles_more. That is the same id family as the eduEagles card fields bound later.
   */
  private View eduRelationshipSelfMoreView;

  private View eduLoveMoreView;

  private View eduStoryMoreView;

  private View eduBabyMoreView;

  private View eduParentsMoreView;

  private View fragmentThreeFiveMoreView;

  private View eduLifeMoreView;

  /**
   * These are the handles for the card images. Most sections have three cards, but the parents and
   * three-five sections each have a fourth, so their handle sets run up to Iv4.
   */
  private View eduFreeStudyIv1View;

  private View eduFreeStudyIv2View;

  private View eduFreeStudyIv3View;

  private View eduShareIv1View;

  private View eduShareIv2View;

  private View eduShareIv3View;

  private View eduBabyIv1View;

  private View eduBabyIv2View;

  private View eduBabyIv3View;

  private View eduEaglesIv1View;

  private View eduEaglesIv2View;

  private View eduEaglesIv3View;

  private View eduParentsIv1View;

  private View eduParentsIv2View;

  private View eduParentsIv3View;

  /**
   * This is the fourth parents card. Its image, title, content and count lookups are all required,
   * so the layout must also contain the edu_parents_ ids that end in 4.
   */
  private View eduParentsIv4View;

  private View eduLoveIv1View;

  private View eduLoveIv2View;

  private View eduLoveIv3View;

  private View eduRelationshipSpouseIv1View;

  private View eduRelationshipSpouseIv2View;

  private View eduRelationshipSpouseIv3View;

  private View fragmentThreeFiveIv1View;

  private View fragmentThreeFiveIv2View;

  private View fragmentThreeFiveIv3View;

  /**
   * This is the fourth three-five card, bound from the fragment_three_five_ ids that end in 4.
   */
  private View fragmentThreeFiveIv4View;

  private View eduLifeIv1View;

  private View eduLifeIv2View;

  private View eduLifeIv3View;

  private View eduStoryIv1View;

  private View eduStoryIv2View;

  /**
   * This is the last handle. unbind releases the handles in the same order they are declared here,
   * and the constructor binds them in that order too.
   */
  private View eduStoryIv3View;

  @UiThread
  public EduFragment_ViewBinding(EduFragment target, View source) {
    // Stored so that unbind can clear the fragment's fields later; the listener bodies below use
    // the parameter, not this field.
    this.target = target;

    // One scratch variable is reused for every clickable view. It holds the raw View from the
    // lookup, which is both cast into the fragment field and kept as the handle for the listener.
    View view;
    // findRequiredView throws IllegalStateException when source has no view with this id, and the
    // message includes the description string, which names both the field and the method.
    // Construction therefore stops at the first missing id, and views bound before that point
    // already carry their listeners.
    view = Utils.findRequiredView(source, R.id.fragment_edu_vip, "field 'fragmentEduVip' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView, again quoting
    // the field name. It casts the View already found, so each id is looked up only once.
    target.fragmentEduVip = Utils.castView(view, R.id.fragment_edu_vip, "field 'fragmentEduVip'", ImageView.class);
    // Kept before the listener is set, so unbind can still reach this view after the fragment
    // field has been nulled.
    fragmentEduVipView = view;
    // DebouncingOnClickListener blocks further clicks after handling one and clears the block with
    // a runnable posted to the main thread. The block is shared by every such listener, so two of
    // these views tapped before that runnable runs produce one call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The View argument is passed on unchanged, so onViewClicked sees the same object that was
        // looked up above. The call goes through the captured constructor parameter, so this
        // listener keeps the fragment reachable until unbind removes it.
        target.onViewClicked(p0);
      }
    });
    // This is the same find, cast, store and listen sequence as above; only the id, the
    // description string and the field differ. Adding another clickable view needs all four steps,
    // a handle field and the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage' and method 'onViewClicked'");
    target.fragmentSpeechTitleMessage = Utils.castView(view, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage'", ImageView.class);
    fragmentSpeechTitleMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This title-bar entry is a container rather than an icon, so the whole search row is the
    // click target.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch' and method 'onViewClicked'");
    // It is cast to RelativeLayout. If the element at this id in the layout changes to another
    // class, castView throws here at bind time.
    target.fragmentSpeechTitleRelSearch = Utils.castView(view, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch'", RelativeLayout.class);
    fragmentSpeechTitleRelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory' and method 'onViewClicked'");
    target.fragmentSpeechTitleHistory = Utils.castView(view, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory'", ImageView.class);
    fragmentSpeechTitleHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the five title-bar views that get a listener; the title container bound
    // next does not get one.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode' and method 'onViewClicked'");
    target.fragmentSpeechTitleCode = Utils.castView(view, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode'", ImageView.class);
    fragmentSpeechTitleCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and keeps no handle, because
    // no listener is attached. unbind only nulls the fragment field for views bound this way.
    target.fragmentSpeechTitle = Utils.findRequiredViewAsType(source, R.id.fragment_speech_title, "field 'fragmentSpeechTitle'", LinearLayout.class);
    // This only stores the reference as the library's Banner type; nothing on the banner is
    // configured here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The section headers start here: ten "more" text views, each clickable and each routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.edu_free_study_more, "field 'eduFreeStudyMore' and method 'onViewClicked'");
    target.eduFreeStudyMore = Utils.castView(view, R.id.edu_free_study_more, "field 'eduFreeStudyMore'", TextView.class);
    eduFreeStudyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both the lookup and the cast use edu_share_more. When tracing which layout element drives
    // eduRelationshipParentingMore, search the layout for this id.
    view = Utils.findRequiredView(source, R.id.edu_share_more, "field 'eduRelationshipParentingMore' and method 'onViewClicked'");
    target.eduRelationshipParentingMore = Utils.castView(view, R.id.edu_share_more, "field 'eduRelationshipParentingMore'", TextView.class);
    eduRelationshipParentingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_relationship_spouse_more, "field 'eduRelationshipSpouseMore' and method 'onViewClicked'");
    target.eduRelationshipSpouseMore = Utils.castView(view, R.id.edu_relationship_spouse_more, "field 'eduRelationshipSpouseMore'", TextView.class);
    eduRelationshipSpouseMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eagles "more" id feeds eduRelationshipSelfMore, while the eagles cards themselves are
    // bound to eduEagles fields further down.
    view = Utils.findRequiredView(source, R.id.edu_eagles_more, "field 'eduRelationshipSelfMore' and method 'onViewClicked'");
    target.eduRelationshipSelfMore = Utils.castView(view, R.id.edu_eagles_more, "field 'eduRelationshipSelfMore'", TextView.class);
    eduRelationshipSelfMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining headers follow in the same fixed order as their handles are declared, which is
    // also the order in which unbind releases them.
    view = Utils.findRequiredView(source, R.id.edu_love_more, "field 'eduLoveMore' and method 'onViewClicked'");
    target.eduLoveMore = Utils.castView(view, R.id.edu_love_more, "field 'eduLoveMore'", TextView.class);
    eduLoveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_story_more, "field 'eduStoryMore' and method 'onViewClicked'");
    target.eduStoryMore = Utils.castView(view, R.id.edu_story_more, "field 'eduStoryMore'", TextView.class);
    eduStoryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_baby_more, "field 'eduBabyMore' and method 'onViewClicked'");
    target.eduBabyMore = Utils.castView(view, R.id.edu_baby_more, "field 'eduBabyMore'", TextView.class);
    eduBabyMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_parents_more, "field 'eduParentsMore' and method 'onViewClicked'");
    target.eduParentsMore = Utils.castView(view, R.id.edu_parents_more, "field 'eduParentsMore'", TextView.class);
    eduParentsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other headers, the three-five header is a TextView; any other element type at this
    // id would fail the cast.
    view = Utils.findRequiredView(source, R.id.fragment_three_five_more, "field 'fragmentThreeFiveMore' and method 'onViewClicked'");
    target.fragmentThreeFiveMore = Utils.castView(view, R.id.fragment_three_five_more, "field 'fragmentThreeFiveMore'", TextView.class);
    fragmentThreeFiveMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edu_life_more, "field 'eduLifeMore' and method 'onViewClicked'");
    target.eduLifeMore = Utils.castView(view, R.id.edu_life_more, "field 'eduLifeMore'", TextView.class);
    eduLifeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cards begin here. Each card binds its clickable image first and then its text views
    // without listeners, so through this binding only the image responds to taps.
    view = Utils.findRequiredView(source, R.id.edu_free_study_iv1, "field 'eduFreeStudyIv1' and method 'onViewClicked'");
    target.eduFreeStudyIv1 = Utils.castView(view, R.id.edu_free_study_iv1, "field 'eduFreeStudyIv1'", ImageView.class);
    eduFreeStudyIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The free-study and story cards bind only a title and a count. The other sections also bind a
    // content TextView for each card.
    target.eduFreeStudyTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_free_study_tv_title1, "field 'eduFreeStudyTvTitle1'", TextView.class);
    // The count field has no Tv part, while its title sibling does; field names follow their ids,
    // so check both when renaming.
    target.eduFreeStudyCount1 = Utils.findRequiredViewAsType(source, R.id.edu_free_study_count1, "field 'eduFreeStudyCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_free_study_iv2, "field 'eduFreeStudyIv2' and method 'onViewClicked'");
    target.eduFreeStudyIv2 = Utils.castView(view, R.id.edu_free_study_iv2, "field 'eduFreeStudyIv2'", ImageView.class);
    eduFreeStudyIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduFreeStudyTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_free_study_tv_title2, "field 'eduFreeStudyTvTitle2'", TextView.class);
    target.eduFreeStudyCount2 = Utils.findRequiredViewAsType(source, R.id.edu_free_study_count2, "field 'eduFreeStudyCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_free_study_iv3, "field 'eduFreeStudyIv3' and method 'onViewClicked'");
    target.eduFreeStudyIv3 = Utils.castView(view, R.id.edu_free_study_iv3, "field 'eduFreeStudyIv3'", ImageView.class);
    eduFreeStudyIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduFreeStudyTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_free_study_tv_title3, "field 'eduFreeStudyTvTitle3'", TextView.class);
    target.eduFreeStudyCount3 = Utils.findRequiredViewAsType(source, R.id.edu_free_study_count3, "field 'eduFreeStudyCount3'", TextView.class);
    // The share cards carry a title, content and count, all with a Tv part in their names. The
    // eagles, spouse, three-five, life and story sections drop some or all of that part, so no
    // single naming pattern covers every section.
    view = Utils.findRequiredView(source, R.id.edu_share_iv1, "field 'eduShareIv1' and method 'onViewClicked'");
    target.eduShareIv1 = Utils.castView(view, R.id.edu_share_iv1, "field 'eduShareIv1'", ImageView.class);
    eduShareIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A card's text views are looked up straight after its image and stored only on the fragment.
    // unbind nulls them but has no listener to remove for them.
    target.eduShareTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_title1, "field 'eduShareTvTitle1'", TextView.class);
    target.eduShareTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_content1, "field 'eduShareTvContent1'", TextView.class);
    target.eduShareTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_count1, "field 'eduShareTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_share_iv2, "field 'eduShareIv2' and method 'onViewClicked'");
    target.eduShareIv2 = Utils.castView(view, R.id.edu_share_iv2, "field 'eduShareIv2'", ImageView.class);
    eduShareIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduShareTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_title2, "field 'eduShareTvTitle2'", TextView.class);
    target.eduShareTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_content2, "field 'eduShareTvContent2'", TextView.class);
    target.eduShareTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_count2, "field 'eduShareTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_share_iv3, "field 'eduShareIv3' and method 'onViewClicked'");
    target.eduShareIv3 = Utils.castView(view, R.id.edu_share_iv3, "field 'eduShareIv3'", ImageView.class);
    eduShareIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduShareTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_title3, "field 'eduShareTvTitle3'", TextView.class);
    target.eduShareTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_content3, "field 'eduShareTvContent3'", TextView.class);
    target.eduShareTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_count3, "field 'eduShareTvCount3'", TextView.class);
    // The baby cards use the same image plus three text views layout as the share cards, with ids
    // that run from 1 to 3.
    view = Utils.findRequiredView(source, R.id.edu_baby_iv1, "field 'eduBabyIv1' and method 'onViewClicked'");
    target.eduBabyIv1 = Utils.castView(view, R.id.edu_baby_iv1, "field 'eduBabyIv1'", ImageView.class);
    eduBabyIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduBabyTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_title1, "field 'eduBabyTvTitle1'", TextView.class);
    target.eduBabyTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_content1, "field 'eduBabyTvContent1'", TextView.class);
    target.eduBabyTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_count1, "field 'eduBabyTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_baby_iv2, "field 'eduBabyIv2' and method 'onViewClicked'");
    target.eduBabyIv2 = Utils.castView(view, R.id.edu_baby_iv2, "field 'eduBabyIv2'", ImageView.class);
    eduBabyIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduBabyTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_title2, "field 'eduBabyTvTitle2'", TextView.class);
    target.eduBabyTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_content2, "field 'eduBabyTvContent2'", TextView.class);
    target.eduBabyTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_count2, "field 'eduBabyTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_baby_iv3, "field 'eduBabyIv3' and method 'onViewClicked'");
    target.eduBabyIv3 = Utils.castView(view, R.id.edu_baby_iv3, "field 'eduBabyIv3'", ImageView.class);
    eduBabyIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduBabyTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_title3, "field 'eduBabyTvTitle3'", TextView.class);
    target.eduBabyTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_content3, "field 'eduBabyTvContent3'", TextView.class);
    target.eduBabyTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_count3, "field 'eduBabyTvCount3'", TextView.class);
    // The eagles cards are bound from edu_eagles_ ids. Their header was bound earlier to a field
    // with a different name.
    view = Utils.findRequiredView(source, R.id.edu_eagles_iv1, "field 'eduEaglesIv1' and method 'onViewClicked'");
    target.eduEaglesIv1 = Utils.castView(view, R.id.edu_eagles_iv1, "field 'eduEaglesIv1'", ImageView.class);
    eduEaglesIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduEaglesTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_title1, "field 'eduEaglesTvTitle1'", TextView.class);
    target.eduEaglesTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_content1, "field 'eduEaglesTvContent1'", TextView.class);
    // This count field is eduEaglesCount1, with no Tv part, to match its id edu_eagles_count1; the
    // title and content fields keep the Tv part.
    target.eduEaglesCount1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_count1, "field 'eduEaglesCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_eagles_iv2, "field 'eduEaglesIv2' and method 'onViewClicked'");
    target.eduEaglesIv2 = Utils.castView(view, R.id.edu_eagles_iv2, "field 'eduEaglesIv2'", ImageView.class);
    eduEaglesIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduEaglesTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_title2, "field 'eduEaglesTvTitle2'", TextView.class);
    target.eduEaglesTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_content2, "field 'eduEaglesTvContent2'", TextView.class);
    target.eduEaglesCount2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_count2, "field 'eduEaglesCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_eagles_iv3, "field 'eduEaglesIv3' and method 'onViewClicked'");
    target.eduEaglesIv3 = Utils.castView(view, R.id.edu_eagles_iv3, "field 'eduEaglesIv3'", ImageView.class);
    eduEaglesIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduEaglesTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_title3, "field 'eduEaglesTvTitle3'", TextView.class);
    target.eduEaglesTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_content3, "field 'eduEaglesTvContent3'", TextView.class);
    target.eduEaglesCount3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_count3, "field 'eduEaglesCount3'", TextView.class);
    // The parents section has four cards instead of three, so it has four image handles and twelve
    // text fields.
    view = Utils.findRequiredView(source, R.id.edu_parents_iv1, "field 'eduParentsIv1' and method 'onViewClicked'");
    target.eduParentsIv1 = Utils.castView(view, R.id.edu_parents_iv1, "field 'eduParentsIv1'", ImageView.class);
    eduParentsIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduParentsTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title1, "field 'eduParentsTvTitle1'", TextView.class);
    target.eduParentsTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content1, "field 'eduParentsTvContent1'", TextView.class);
    target.eduParentsTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count1, "field 'eduParentsTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_parents_iv2, "field 'eduParentsIv2' and method 'onViewClicked'");
    target.eduParentsIv2 = Utils.castView(view, R.id.edu_parents_iv2, "field 'eduParentsIv2'", ImageView.class);
    eduParentsIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduParentsTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title2, "field 'eduParentsTvTitle2'", TextView.class);
    target.eduParentsTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content2, "field 'eduParentsTvContent2'", TextView.class);
    target.eduParentsTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count2, "field 'eduParentsTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_parents_iv3, "field 'eduParentsIv3' and method 'onViewClicked'");
    target.eduParentsIv3 = Utils.castView(view, R.id.edu_parents_iv3, "field 'eduParentsIv3'", ImageView.class);
    eduParentsIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduParentsTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title3, "field 'eduParentsTvTitle3'", TextView.class);
    target.eduParentsTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content3, "field 'eduParentsTvContent3'", TextView.class);
    target.eduParentsTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count3, "field 'eduParentsTvCount3'", TextView.class);
    // This is the fourth parents card. Because every lookup is required, a layout without these
    // ids makes construction throw here.
    view = Utils.findRequiredView(source, R.id.edu_parents_iv4, "field 'eduParentsIv4' and method 'onViewClicked'");
    target.eduParentsIv4 = Utils.castView(view, R.id.edu_parents_iv4, "field 'eduParentsIv4'", ImageView.class);
    eduParentsIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduParentsTvTitle4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title4, "field 'eduParentsTvTitle4'", TextView.class);
    target.eduParentsTvContent4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content4, "field 'eduParentsTvContent4'", TextView.class);
    target.eduParentsTvCount4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count4, "field 'eduParentsTvCount4'", TextView.class);
    // The love cards use Tv-prefixed title, content and count names, like the share, baby and
    // parents cards.
    view = Utils.findRequiredView(source, R.id.edu_love_iv1, "field 'eduLoveIv1' and method 'onViewClicked'");
    target.eduLoveIv1 = Utils.castView(view, R.id.edu_love_iv1, "field 'eduLoveIv1'", ImageView.class);
    eduLoveIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduLoveTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_title1, "field 'eduLoveTvTitle1'", TextView.class);
    target.eduLoveTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_content1, "field 'eduLoveTvContent1'", TextView.class);
    target.eduLoveTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_count1, "field 'eduLoveTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_love_iv2, "field 'eduLoveIv2' and method 'onViewClicked'");
    target.eduLoveIv2 = Utils.castView(view, R.id.edu_love_iv2, "field 'eduLoveIv2'", ImageView.class);
    eduLoveIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduLoveTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_title2, "field 'eduLoveTvTitle2'", TextView.class);
    target.eduLoveTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_content2, "field 'eduLoveTvContent2'", TextView.class);
    target.eduLoveTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_count2, "field 'eduLoveTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_love_iv3, "field 'eduLoveIv3' and method 'onViewClicked'");
    target.eduLoveIv3 = Utils.castView(view, R.id.edu_love_iv3, "field 'eduLoveIv3'", ImageView.class);
    eduLoveIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduLoveTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_title3, "field 'eduLoveTvTitle3'", TextView.class);
    target.eduLoveTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_content3, "field 'eduLoveTvContent3'", TextView.class);
    target.eduLoveTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_love_tv_count3, "field 'eduLoveTvCount3'", TextView.class);
    // The spouse card text ids have no tv part (edu_relationship_spouse_title1 and so on), and the
    // field names follow those ids.
    view = Utils.findRequiredView(source, R.id.edu_relationship_spouse_iv1, "field 'eduRelationshipSpouseIv1' and method 'onViewClicked'");
    target.eduRelationshipSpouseIv1 = Utils.castView(view, R.id.edu_relationship_spouse_iv1, "field 'eduRelationshipSpouseIv1'", ImageView.class);
    eduRelationshipSpouseIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduRelationshipSpouseTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_title1, "field 'eduRelationshipSpouseTitle1'", TextView.class);
    target.eduRelationshipSpouseContent1 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_content1, "field 'eduRelationshipSpouseContent1'", TextView.class);
    target.eduRelationshipSpouseCount1 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_count1, "field 'eduRelationshipSpouseCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_relationship_spouse_iv2, "field 'eduRelationshipSpouseIv2' and method 'onViewClicked'");
    target.eduRelationshipSpouseIv2 = Utils.castView(view, R.id.edu_relationship_spouse_iv2, "field 'eduRelationshipSpouseIv2'", ImageView.class);
    eduRelationshipSpouseIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduRelationshipSpouseTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_title2, "field 'eduRelationshipSpouseTitle2'", TextView.class);
    target.eduRelationshipSpouseContent2 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_content2, "field 'eduRelationshipSpouseContent2'", TextView.class);
    target.eduRelationshipSpouseCount2 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_count2, "field 'eduRelationshipSpouseCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_relationship_spouse_iv3, "field 'eduRelationshipSpouseIv3' and method 'onViewClicked'");
    target.eduRelationshipSpouseIv3 = Utils.castView(view, R.id.edu_relationship_spouse_iv3, "field 'eduRelationshipSpouseIv3'", ImageView.class);
    eduRelationshipSpouseIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduRelationshipSpouseTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_title3, "field 'eduRelationshipSpouseTitle3'", TextView.class);
    target.eduRelationshipSpouseContent3 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_content3, "field 'eduRelationshipSpouseContent3'", TextView.class);
    target.eduRelationshipSpouseCount3 = Utils.findRequiredViewAsType(source, R.id.edu_relationship_spouse_count3, "field 'eduRelationshipSpouseCount3'", TextView.class);
    // The three-five section has four cards whose ids start with fragment_ rather than edu_, the
    // same prefix its header uses.
    view = Utils.findRequiredView(source, R.id.fragment_three_five_iv1, "field 'fragmentThreeFiveIv1' and method 'onViewClicked'");
    target.fragmentThreeFiveIv1 = Utils.castView(view, R.id.fragment_three_five_iv1, "field 'fragmentThreeFiveIv1'", ImageView.class);
    fragmentThreeFiveIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentThreeFiveTitle1 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_title1, "field 'fragmentThreeFiveTitle1'", TextView.class);
    target.fragmentThreeFiveContent1 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_content1, "field 'fragmentThreeFiveContent1'", TextView.class);
    target.fragmentThreeFiveCount1 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_count1, "field 'fragmentThreeFiveCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_three_five_iv2, "field 'fragmentThreeFiveIv2' and method 'onViewClicked'");
    target.fragmentThreeFiveIv2 = Utils.castView(view, R.id.fragment_three_five_iv2, "field 'fragmentThreeFiveIv2'", ImageView.class);
    fragmentThreeFiveIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentThreeFiveTitle2 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_title2, "field 'fragmentThreeFiveTitle2'", TextView.class);
    target.fragmentThreeFiveContent2 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_content2, "field 'fragmentThreeFiveContent2'", TextView.class);
    target.fragmentThreeFiveCount2 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_count2, "field 'fragmentThreeFiveCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_three_five_iv3, "field 'fragmentThreeFiveIv3' and method 'onViewClicked'");
    target.fragmentThreeFiveIv3 = Utils.castView(view, R.id.fragment_three_five_iv3, "field 'fragmentThreeFiveIv3'", ImageView.class);
    fragmentThreeFiveIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentThreeFiveTitle3 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_title3, "field 'fragmentThreeFiveTitle3'", TextView.class);
    target.fragmentThreeFiveContent3 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_content3, "field 'fragmentThreeFiveContent3'", TextView.class);
    target.fragmentThreeFiveCount3 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_count3, "field 'fragmentThreeFiveCount3'", TextView.class);
    // With the parents section, this fourth three-five image brings the card images with listeners
    // to 32. Adding the 15 header and title-bar views gives 47 in all.
    view = Utils.findRequiredView(source, R.id.fragment_three_five_iv4, "field 'fragmentThreeFiveIv4' and method 'onViewClicked'");
    target.fragmentThreeFiveIv4 = Utils.castView(view, R.id.fragment_three_five_iv4, "field 'fragmentThreeFiveIv4'", ImageView.class);
    fragmentThreeFiveIv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentThreeFiveTitle4 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_title4, "field 'fragmentThreeFiveTitle4'", TextView.class);
    target.fragmentThreeFiveContent4 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_content4, "field 'fragmentThreeFiveContent4'", TextView.class);
    target.fragmentThreeFiveCount4 = Utils.findRequiredViewAsType(source, R.id.fragment_three_five_count4, "field 'fragmentThreeFiveCount4'", TextView.class);
    // The life cards bind an image, title, content and count, using names without a Tv part.
    view = Utils.findRequiredView(source, R.id.edu_life_iv1, "field 'eduLifeIv1' and method 'onViewClicked'");
    target.eduLifeIv1 = Utils.castView(view, R.id.edu_life_iv1, "field 'eduLifeIv1'", ImageView.class);
    eduLifeIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduLifeTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_life_title1, "field 'eduLifeTitle1'", TextView.class);
    target.eduLifeContent1 = Utils.findRequiredViewAsType(source, R.id.edu_life_content1, "field 'eduLifeContent1'", TextView.class);
    target.eduLifeCount1 = Utils.findRequiredViewAsType(source, R.id.edu_life_count1, "field 'eduLifeCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_life_iv2, "field 'eduLifeIv2' and method 'onViewClicked'");
    target.eduLifeIv2 = Utils.castView(view, R.id.edu_life_iv2, "field 'eduLifeIv2'", ImageView.class);
    eduLifeIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduLifeTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_life_title2, "field 'eduLifeTitle2'", TextView.class);
    target.eduLifeContent2 = Utils.findRequiredViewAsType(source, R.id.edu_life_content2, "field 'eduLifeContent2'", TextView.class);
    target.eduLifeCount2 = Utils.findRequiredViewAsType(source, R.id.edu_life_count2, "field 'eduLifeCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_life_iv3, "field 'eduLifeIv3' and method 'onViewClicked'");
    target.eduLifeIv3 = Utils.castView(view, R.id.edu_life_iv3, "field 'eduLifeIv3'", ImageView.class);
    eduLifeIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduLifeTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_life_title3, "field 'eduLifeTitle3'", TextView.class);
    target.eduLifeContent3 = Utils.findRequiredViewAsType(source, R.id.edu_life_content3, "field 'eduLifeContent3'", TextView.class);
    target.eduLifeCount3 = Utils.findRequiredViewAsType(source, R.id.edu_life_count3, "field 'eduLifeCount3'", TextView.class);
    // The story cards are the last section; beside each image they bind only a title and a count.
    view = Utils.findRequiredView(source, R.id.edu_story_iv1, "field 'eduStoryIv1' and method 'onViewClicked'");
    target.eduStoryIv1 = Utils.castView(view, R.id.edu_story_iv1, "field 'eduStoryIv1'", ImageView.class);
    eduStoryIv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduStoryTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_story_title1, "field 'eduStoryTitle1'", TextView.class);
    target.eduStoryCount1 = Utils.findRequiredViewAsType(source, R.id.edu_story_count1, "field 'eduStoryCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_story_iv2, "field 'eduStoryIv2' and method 'onViewClicked'");
    target.eduStoryIv2 = Utils.castView(view, R.id.edu_story_iv2, "field 'eduStoryIv2'", ImageView.class);
    eduStoryIv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduStoryTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_story_title2, "field 'eduStoryTitle2'", TextView.class);
    target.eduStoryCount2 = Utils.findRequiredViewAsType(source, R.id.edu_story_count2, "field 'eduStoryCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_story_iv3, "field 'eduStoryIv3' and method 'onViewClicked'");
    target.eduStoryIv3 = Utils.castView(view, R.id.edu_story_iv3, "field 'eduStoryIv3'", ImageView.class);
    eduStoryIv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduStoryTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_story_title3, "field 'eduStoryTitle3'", TextView.class);
    target.eduStoryCount3 = Utils.findRequiredViewAsType(source, R.id.edu_story_count3, "field 'eduStoryCount3'", TextView.class);
    // The tag list is bound last and without a listener, and nothing here sets an adapter or
    // layout manager on it.
    target.fragmentEduTagList = Utils.findRequiredViewAsType(source, R.id.fragment_edu_tag_list, "field 'fragmentEduTagList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local first, so the field can be cleared while the writes below
    // still have the fragment to write to.
    EduFragment target = this.target;
    // A null here means unbind already ran, so a repeated call fails with this exception instead
    // of touching the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so even if a later step threw, a repeat call
    // would still report that the bindings are cleared.
    this.target = null;

    // Each fragment field the constructor set is nulled, so the fragment no longer holds views
    // from the layout. Fragment code that reads these fields after unbind gets null.
    target.fragmentEduVip = null;
    target.fragmentSpeechTitleMessage = null;
    target.fragmentSpeechTitleRelSearch = null;
    target.fragmentSpeechTitleHistory = null;
    target.fragmentSpeechTitleCode = null;
    // Views bound without a listener, such as this container and the banner, are only nulled here
    // and have no handle to release below.
    target.fragmentSpeechTitle = null;
    target.banner = null;
    target.eduFreeStudyMore = null;
    target.eduRelationshipParentingMore = null;
    target.eduRelationshipSpouseMore = null;
    target.eduRelationshipSelfMore = null;
    target.eduLoveMore = null;
    target.eduStoryMore = null;
    target.eduBabyMore = null;
    target.eduParentsMore = null;
    target.fragmentThreeFiveMore = null;
    target.eduLifeMore = null;
    target.eduFreeStudyIv1 = null;
    target.eduFreeStudyTvTitle1 = null;
    target.eduFreeStudyCount1 = null;
    target.eduFreeStudyIv2 = null;
    target.eduFreeStudyTvTitle2 = null;
    target.eduFreeStudyCount2 = null;
    target.eduFreeStudyIv3 = null;
    target.eduFreeStudyTvTitle3 = null;
    target.eduFreeStudyCount3 = null;
    target.eduShareIv1 = null;
    target.eduShareTvTitle1 = null;
    target.eduShareTvContent1 = null;
    target.eduShareTvCount1 = null;
    target.eduShareIv2 = null;
    target.eduShareTvTitle2 = null;
    target.eduShareTvContent2 = null;
    target.eduShareTvCount2 = null;
    target.eduShareIv3 = null;
    target.eduShareTvTitle3 = null;
    target.eduShareTvContent3 = null;
    target.eduShareTvCount3 = null;
    target.eduBabyIv1 = null;
    target.eduBabyTvTitle1 = null;
    target.eduBabyTvContent1 = null;
    target.eduBabyTvCount1 = null;
    target.eduBabyIv2 = null;
    target.eduBabyTvTitle2 = null;
    target.eduBabyTvContent2 = null;
    target.eduBabyTvCount2 = null;
    target.eduBabyIv3 = null;
    target.eduBabyTvTitle3 = null;
    target.eduBabyTvContent3 = null;
    target.eduBabyTvCount3 = null;
    target.eduEaglesIv1 = null;
    target.eduEaglesTvTitle1 = null;
    target.eduEaglesTvContent1 = null;
    target.eduEaglesCount1 = null;
    target.eduEaglesIv2 = null;
    target.eduEaglesTvTitle2 = null;
    target.eduEaglesTvContent2 = null;
    target.eduEaglesCount2 = null;
    target.eduEaglesIv3 = null;
    target.eduEaglesTvTitle3 = null;
    target.eduEaglesTvContent3 = null;
    target.eduEaglesCount3 = null;
    target.eduParentsIv1 = null;
    target.eduParentsTvTitle1 = null;
    target.eduParentsTvContent1 = null;
    target.eduParentsTvCount1 = null;
    target.eduParentsIv2 = null;
    target.eduParentsTvTitle2 = null;
    target.eduParentsTvContent2 = null;
    target.eduParentsTvCount2 = null;
    target.eduParentsIv3 = null;
    target.eduParentsTvTitle3 = null;
    target.eduParentsTvContent3 = null;
    target.eduParentsTvCount3 = null;
    target.eduParentsIv4 = null;
    target.eduParentsTvTitle4 = null;
    target.eduParentsTvContent4 = null;
    target.eduParentsTvCount4 = null;
    target.eduLoveIv1 = null;
    target.eduLoveTvTitle1 = null;
    target.eduLoveTvContent1 = null;
    target.eduLoveTvCount1 = null;
    target.eduLoveIv2 = null;
    target.eduLoveTvTitle2 = null;
    target.eduLoveTvContent2 = null;
    target.eduLoveTvCount2 = null;
    target.eduLoveIv3 = null;
    target.eduLoveTvTitle3 = null;
    target.eduLoveTvContent3 = null;
    target.eduLoveTvCount3 = null;
    target.eduRelationshipSpouseIv1 = null;
    target.eduRelationshipSpouseTitle1 = null;
    target.eduRelationshipSpouseContent1 = null;
    target.eduRelationshipSpouseCount1 = null;
    target.eduRelationshipSpouseIv2 = null;
    target.eduRelationshipSpouseTitle2 = null;
    target.eduRelationshipSpouseContent2 = null;
    target.eduRelationshipSpouseCount2 = null;
    target.eduRelationshipSpouseIv3 = null;
    target.eduRelationshipSpouseTitle3 = null;
    target.eduRelationshipSpouseContent3 = null;
    target.eduRelationshipSpouseCount3 = null;
    target.fragmentThreeFiveIv1 = null;
    target.fragmentThreeFiveTitle1 = null;
    target.fragmentThreeFiveContent1 = null;
    target.fragmentThreeFiveCount1 = null;
    target.fragmentThreeFiveIv2 = null;
    target.fragmentThreeFiveTitle2 = null;
    target.fragmentThreeFiveContent2 = null;
    target.fragmentThreeFiveCount2 = null;
    target.fragmentThreeFiveIv3 = null;
    target.fragmentThreeFiveTitle3 = null;
    target.fragmentThreeFiveContent3 = null;
    target.fragmentThreeFiveCount3 = null;
    target.fragmentThreeFiveIv4 = null;
    target.fragmentThreeFiveTitle4 = null;
    target.fragmentThreeFiveContent4 = null;
    target.fragmentThreeFiveCount4 = null;
    target.eduLifeIv1 = null;
    target.eduLifeTitle1 = null;
    target.eduLifeContent1 = null;
    target.eduLifeCount1 = null;
    target.eduLifeIv2 = null;
    target.eduLifeTitle2 = null;
    target.eduLifeContent2 = null;
    target.eduLifeCount2 = null;
    target.eduLifeIv3 = null;
    target.eduLifeTitle3 = null;
    target.eduLifeContent3 = null;
    target.eduLifeCount3 = null;
    target.eduStoryIv1 = null;
    target.eduStoryTitle1 = null;
    target.eduStoryCount1 = null;
    target.eduStoryIv2 = null;
    target.eduStoryTitle2 = null;
    target.eduStoryCount2 = null;
    target.eduStoryIv3 = null;
    target.eduStoryTitle3 = null;
    target.eduStoryCount3 = null;
    // This is the last fragment field, matching the last assignment in the constructor, so the two
    // lists line up one to one.
    target.fragmentEduTagList = null;

    // Listeners are removed through the handles, not through the fragment fields, which are
    // already null. Each anonymous listener holds the fragment passed to the constructor, so
    // removing it stops the views from keeping the fragment reachable and stops late clicks from
    // reaching onViewClicked.
    fragmentEduVipView.setOnClickListener(null);
    // The handle is dropped right after its listener is removed, so this object no longer
    // references the view either.
    fragmentEduVipView = null;
    fragmentSpeechTitleMessageView.setOnClickListener(null);
    fragmentSpeechTitleMessageView = null;
    fragmentSpeechTitleRelSearchView.setOnClickListener(null);
    fragmentSpeechTitleRelSearchView = null;
    fragmentSpeechTitleHistoryView.setOnClickListener(null);
    fragmentSpeechTitleHistoryView = null;
    fragmentSpeechTitleCodeView.setOnClickListener(null);
    fragmentSpeechTitleCodeView = null;
    eduFreeStudyMoreView.setOnClickListener(null);
    eduFreeStudyMoreView = null;
    eduRelationshipParentingMoreView.setOnClickListener(null);
    eduRelationshipParentingMoreView = null;
    eduRelationshipSpouseMoreView.setOnClickListener(null);
    eduRelationshipSpouseMoreView = null;
    eduRelationshipSelfMoreView.setOnClickListener(null);
    eduRelationshipSelfMoreView = null;
    eduLoveMoreView.setOnClickListener(null);
    eduLoveMoreView = null;
    eduStoryMoreView.setOnClickListener(null);
    eduStoryMoreView = null;
    eduBabyMoreView.setOnClickListener(null);
    eduBabyMoreView = null;
    eduParentsMoreView.setOnClickListener(null);
    eduParentsMoreView = null;
    fragmentThreeFiveMoreView.setOnClickListener(null);
    fragmentThreeFiveMoreView = null;
    eduLifeMoreView.setOnClickListener(null);
    eduLifeMoreView = null;
    // The card image handles follow, in the same order in which they were bound.
    eduFreeStudyIv1View.setOnClickListener(null);
    eduFreeStudyIv1View = null;
    eduFreeStudyIv2View.setOnClickListener(null);
    eduFreeStudyIv2View = null;
    eduFreeStudyIv3View.setOnClickListener(null);
    eduFreeStudyIv3View = null;
    eduShareIv1View.setOnClickListener(null);
    eduShareIv1View = null;
    eduShareIv2View.setOnClickListener(null);
    eduShareIv2View = null;
    eduShareIv3View.setOnClickListener(null);
    eduShareIv3View = null;
    eduBabyIv1View.setOnClickListener(null);
    eduBabyIv1View = null;
    eduBabyIv2View.setOnClickListener(null);
    eduBabyIv2View = null;
    eduBabyIv3View.setOnClickListener(null);
    eduBabyIv3View = null;
    eduEaglesIv1View.setOnClickListener(null);
    eduEaglesIv1View = null;
    eduEaglesIv2View.setOnClickListener(null);
    eduEaglesIv2View = null;
    eduEaglesIv3View.setOnClickListener(null);
    eduEaglesIv3View = null;
    eduParentsIv1View.setOnClickListener(null);
    eduParentsIv1View = null;
    eduParentsIv2View.setOnClickListener(null);
    eduParentsIv2View = null;
    eduParentsIv3View.setOnClickListener(null);
    eduParentsIv3View = null;
    // This is the fourth parents image; its handle exists only because that section has four
    // cards.
    eduParentsIv4View.setOnClickListener(null);
    eduParentsIv4View = null;
    eduLoveIv1View.setOnClickListener(null);
    eduLoveIv1View = null;
    eduLoveIv2View.setOnClickListener(null);
    eduLoveIv2View = null;
    eduLoveIv3View.setOnClickListener(null);
    eduLoveIv3View = null;
    eduRelationshipSpouseIv1View.setOnClickListener(null);
    eduRelationshipSpouseIv1View = null;
    eduRelationshipSpouseIv2View.setOnClickListener(null);
    eduRelationshipSpouseIv2View = null;
    eduRelationshipSpouseIv3View.setOnClickListener(null);
    eduRelationshipSpouseIv3View = null;
    fragmentThreeFiveIv1View.setOnClickListener(null);
    fragmentThreeFiveIv1View = null;
    fragmentThreeFiveIv2View.setOnClickListener(null);
    fragmentThreeFiveIv2View = null;
    fragmentThreeFiveIv3View.setOnClickListener(null);
    fragmentThreeFiveIv3View = null;
    // This is the fourth three-five image, the other section with a fourth handle.
    fragmentThreeFiveIv4View.setOnClickListener(null);
    fragmentThreeFiveIv4View = null;
    eduLifeIv1View.setOnClickListener(null);
    eduLifeIv1View = null;
    eduLifeIv2View.setOnClickListener(null);
    eduLifeIv2View = null;
    eduLifeIv3View.setOnClickListener(null);
    eduLifeIv3View = null;
    eduStoryIv1View.setOnClickListener(null);
    eduStoryIv1View = null;
    eduStoryIv2View.setOnClickListener(null);
    eduStoryIv2View = null;
    eduStoryIv3View.setOnClickListener(null);
    // After this step the object holds no view and no fragment reference, and any further unbind
    // call throws at the null check above.
    eduStoryIv3View = null;
  }
}
