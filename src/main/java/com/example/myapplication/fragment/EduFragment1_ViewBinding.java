/*
 * Connects the views of an EduFragment1 layout to the fragment's fields and sends clicks on the
 * "more" text and the three study rows to the fragment's onViewClicked. The constructor looks up
 * each view by id in the source view and fails at once if an id is missing or the view has the
 * wrong type. It also keeps the four clickable views so that unbind can later detach their
 * listeners. unbind is meant to run once: it clears the target before anything else, so a second
 * call throws, and then it nulls every bound field and removes the click listeners.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

public class EduFragment1_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value means the bindings are already
   * cleared, and the guard in unbind relies on that.
   */
  private EduFragment1 target;

  /**
   * These four clickable views are kept here only so that unbind can still reach them after the
   * fragment's own fields have been nulled.
   */
  private View studyMoreView;
  private View studyLin1View;
  private View studyLin2View;
  private View studyLin3View;

  @UiThread
  public EduFragment1_ViewBinding(final EduFragment1 target, View source) {
    this.target = target;

    // Each clickable view is first fetched as a plain View, then cast for the fragment's field.
    // The same reference is stored and given a listener, so one lookup serves all three uses.
    View view;
    target.speechFreeStudyName = Utils.findRequiredViewAsType(source, R.id.speech_free_study_name, "field 'speechFreeStudyName'", TextView.class);
    // The description names both the field and the click method, so the error for a missing id
    // reports everything that depends on it.
    view = Utils.findRequiredView(source, R.id.speech_free_study_more, "field 'speechFreeStudyMore' and method 'onViewClicked'");
    target.speechFreeStudyMore = Utils.castView(view, R.id.speech_free_study_more, "field 'speechFreeStudyMore'", TextView.class);
    studyMoreView = view;
    // Passes the clicked view through so onViewClicked can switch on its id. The debouncing base
    // class drops a repeat tap while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.speechFreeStudyIv1 = Utils.findRequiredViewAsType(source, R.id.speech_free_study_iv1, "field 'speechFreeStudyIv1'", RoundedImageView.class);
    target.speechFreeTvTitle1 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_title1, "field 'speechFreeTvTitle1'", TextView.class);
    target.speechFreeTvCount1 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_count1, "field 'speechFreeTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speech_free_study_lin1, "field 'speechFreeStudyLin1' and method 'onViewClicked'");
    target.speechFreeStudyLin1 = Utils.castView(view, R.id.speech_free_study_lin1, "field 'speechFreeStudyLin1'", LinearLayout.class);
    studyLin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.speechFreeStudyIv2 = Utils.findRequiredViewAsType(source, R.id.speech_free_study_iv2, "field 'speechFreeStudyIv2'", RoundedImageView.class);
    target.speechFreeTvTitle2 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_title2, "field 'speechFreeTvTitle2'", TextView.class);
    target.speechFreeTvCount2 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_count2, "field 'speechFreeTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speech_free_study_lin2, "field 'speechFreeStudyLin2' and method 'onViewClicked'");
    target.speechFreeStudyLin2 = Utils.castView(view, R.id.speech_free_study_lin2, "field 'speechFreeStudyLin2'", LinearLayout.class);
    studyLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.speechFreeStudyIv3 = Utils.findRequiredViewAsType(source, R.id.speech_free_study_iv3, "field 'speechFreeStudyIv3'", RoundedImageView.class);
    target.speechFreeTvTitle3 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_title3, "field 'speechFreeTvTitle3'", TextView.class);
    target.speechFreeTvCount3 = Utils.findRequiredViewAsType(source, R.id.speech_free_tv_count3, "field 'speechFreeTvCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speech_free_study_lin3, "field 'speechFreeStudyLin3' and method 'onViewClicked'");
    target.speechFreeStudyLin3 = Utils.castView(view, R.id.speech_free_study_lin3, "field 'speechFreeStudyLin3'", LinearLayout.class);
    studyLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container view is bound but has no listener, so unbind does not need to keep it.
    target.speechFreeStudyMain = Utils.findRequiredViewAsType(source, R.id.speech_free_study_main, "field 'speechFreeStudyMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduFragment1 target = this.target;
    // Because target is nulled right after this check, a second unbind call lands here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speechFreeStudyName = null;
    target.speechFreeStudyMore = null;
    target.speechFreeStudyIv1 = null;
    target.speechFreeTvTitle1 = null;
    target.speechFreeTvCount1 = null;
    target.speechFreeStudyLin1 = null;
    target.speechFreeStudyIv2 = null;
    target.speechFreeTvTitle2 = null;
    target.speechFreeTvCount2 = null;
    target.speechFreeStudyLin2 = null;
    target.speechFreeStudyIv3 = null;
    target.speechFreeTvTitle3 = null;
    target.speechFreeTvCount3 = null;
    target.speechFreeStudyLin3 = null;
    target.speechFreeStudyMain = null;

    // The listeners are cleared through this class's own references, because the fragment's fields
    // were set to null just above.
    studyMoreView.setOnClickListener(null);
    studyMoreView = null;
    studyLin1View.setOnClickListener(null);
    studyLin1View = null;
    studyLin2View.setOnClickListener(null);
    studyLin2View = null;
    studyLin3View.setOnClickListener(null);
    studyLin3View = null;
  }
}
