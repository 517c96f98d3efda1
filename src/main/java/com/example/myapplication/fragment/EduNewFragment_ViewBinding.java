/*
 * Connects EduNewFragment's annotated fields and its click method to views in the inflated layout.
 * The constructor finds each view by id in source, checks its class and stores it on target. For
 * each of the eight clickable ids it also keeps the view and installs a listener that forwards to
 * onViewClicked. unbind undoes this: it nulls target's view fields, removes the eight listeners
 * and drops the kept views. Once target is null, a second unbind throws.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.youth.banner.Banner;

public class EduNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a binding already cleared.
   */
  private EduNewFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener; views without click handlers
   * are not kept.
   */
  private View fragmentEduVipClickView;

  private View fragmentSpeechTitleMessageClickView;

  private View fragmentSpeechTitleRelSearchClickView;

  private View fragmentSpeechTitleHistoryClickView;

  private View fragmentSpeechTitleCodeClickView;

  private View fragmentEduYouhuiClickView;

  private View fragmentEduLink2ClickView;

  private View fragmentEduLink3ClickView;

  /**
   * Runs on the main thread with the fragment and the root view passed to ButterKnife.bind, and
   * binds every field before returning.
   */
  @UiThread
  public EduNewFragment_ViewBinding(EduNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the message names both the
    // field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.fragment_edu_vip, "field 'fragmentEduVip' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.fragmentEduVip = Utils.castView(view, R.id.fragment_edu_vip, "field 'fragmentEduVip'", ImageView.class);
    fragmentEduVipClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view, which onViewClicked switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage' and method 'onViewClicked'");
    target.fragmentSpeechTitleMessage = Utils.castView(view, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage'", ImageView.class);
    fragmentSpeechTitleMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is bound as a RelativeLayout, matching the field's declared type; the other
    // clickable views are ImageViews.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch' and method 'onViewClicked'");
    target.fragmentSpeechTitleRelSearch = Utils.castView(view, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch'", RelativeLayout.class);
    fragmentSpeechTitleRelSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory' and method 'onViewClicked'");
    target.fragmentSpeechTitleHistory = Utils.castView(view, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory'", ImageView.class);
    fragmentSpeechTitleHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode' and method 'onViewClicked'");
    target.fragmentSpeechTitleCode = Utils.castView(view, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode'", ImageView.class);
    fragmentSpeechTitleCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference is kept
    // here.
    target.fragmentSpeechTitle = Utils.findRequiredViewAsType(source, R.id.fragment_speech_title, "field 'fragmentSpeechTitle'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.fragment_edu_youhui, "field 'fragmentEduYouhui' and method 'onViewClicked'");
    target.fragmentEduYouhui = Utils.castView(view, R.id.fragment_edu_youhui, "field 'fragmentEduYouhui'", ImageView.class);
    fragmentEduYouhuiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_edu_link2, "field 'fragmentEduLink2' and method 'onViewClicked'");
    target.fragmentEduLink2 = Utils.castView(view, R.id.fragment_edu_link2, "field 'fragmentEduLink2'", ImageView.class);
    fragmentEduLink2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_edu_link3, "field 'fragmentEduLink3' and method 'onViewClicked'");
    target.fragmentEduLink3 = Utils.castView(view, R.id.fragment_edu_link3, "field 'fragmentEduLink3'", ImageView.class);
    fragmentEduLink3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent, so the order of these bindings does not affect the result.
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.fragmentEduTagList = Utils.findRequiredViewAsType(source, R.id.fragment_edu_tag_list, "field 'fragmentEduTagList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduNewFragment target = this.target;
    // A second unbind finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so the binding no longer refers to the fragment even while the rest
    // of the clearing runs.
    this.target = null;

    // Nulling the fields lets the views be released even while the fragment object lives on.
    target.fragmentEduVip = null;
    target.fragmentSpeechTitleMessage = null;
    target.fragmentSpeechTitleRelSearch = null;
    target.fragmentSpeechTitleHistory = null;
    target.fragmentSpeechTitleCode = null;
    target.fragmentSpeechTitle = null;
    target.banner = null;
    target.fragmentEduYouhui = null;
    target.fragmentEduLink2 = null;
    target.fragmentEduLink3 = null;
    target.banner2 = null;
    target.fragmentEduTagList = null;

    // Removing the listener stops the view from calling back into the fragment after unbind; the
    // kept reference is then dropped.
    fragmentEduVipClickView.setOnClickListener(null);
    fragmentEduVipClickView = null;
    fragmentSpeechTitleMessageClickView.setOnClickListener(null);
    fragmentSpeechTitleMessageClickView = null;
    fragmentSpeechTitleRelSearchClickView.setOnClickListener(null);
    fragmentSpeechTitleRelSearchClickView = null;
    fragmentSpeechTitleHistoryClickView.setOnClickListener(null);
    fragmentSpeechTitleHistoryClickView = null;
    fragmentSpeechTitleCodeClickView.setOnClickListener(null);
    fragmentSpeechTitleCodeClickView = null;
    fragmentEduYouhuiClickView.setOnClickListener(null);
    fragmentEduYouhuiClickView = null;
    fragmentEduLink2ClickView.setOnClickListener(null);
    fragmentEduLink2ClickView = null;
    fragmentEduLink3ClickView.setOnClickListener(null);
    fragmentEduLink3ClickView = null;
  }
}
