/*
 * Connects HistoryActivity's fields to views found by id under a source view, and sends taps on
 * the four tab layouts to its onViewClicked. The constructor uses ButterKnife's required-view
 * helpers, which throw if an id is missing or the view has the wrong type, and assigns each result
 * directly to the activity's package-visible fields. The four clickable layouts are also kept in
 * this object so unbind can detach their listeners. unbind sets every field it assigned back to
 * null and works only once; a second call throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Kept here only so unbind can remove the click listener. The same view is also stored in
   * target.historyRelSpeech.
   */
  private View historyRelSpeechView;

  private View historyRelChildView;

  private View historyRelEduView;

  private View historyRelWeiView;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    // Reused for each clickable layout: found first as a plain View, cast into its field, then
    // given a listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.historyTvSpeech = Utils.findRequiredViewAsType(source, R.id.history_tv_speech, "field 'historyTvSpeech'", TextView.class);
    target.historyLineSpeech = Utils.findRequiredView(source, R.id.history_line_speech, "field 'historyLineSpeech'");
    // The description names both the field and the method, so the exception for a missing view
    // mentions both.
    view = Utils.findRequiredView(source, R.id.history_rel_speech, "field 'historyRelSpeech' and method 'onViewClicked'");
    target.historyRelSpeech = Utils.castView(view, R.id.history_rel_speech, "field 'historyRelSpeech'", RelativeLayout.class);
    historyRelSpeechView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous click's
    // re-enable has run on the main thread. onViewClicked then picks the tab from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyTvChild = Utils.findRequiredViewAsType(source, R.id.history_tv_child, "field 'historyTvChild'", TextView.class);
    target.historyLineChild = Utils.findRequiredView(source, R.id.history_line_child, "field 'historyLineChild'");
    view = Utils.findRequiredView(source, R.id.history_rel_child, "field 'historyRelChild' and method 'onViewClicked'");
    target.historyRelChild = Utils.castView(view, R.id.history_rel_child, "field 'historyRelChild'", RelativeLayout.class);
    historyRelChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyTvEdu = Utils.findRequiredViewAsType(source, R.id.history_tv_edu, "field 'historyTvEdu'", TextView.class);
    target.historyLineEdu = Utils.findRequiredView(source, R.id.history_line_edu, "field 'historyLineEdu'");
    view = Utils.findRequiredView(source, R.id.history_rel_edu, "field 'historyRelEdu' and method 'onViewClicked'");
    target.historyRelEdu = Utils.castView(view, R.id.history_rel_edu, "field 'historyRelEdu'", RelativeLayout.class);
    historyRelEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyTvWei = Utils.findRequiredViewAsType(source, R.id.history_tv_wei, "field 'historyTvWei'", TextView.class);
    target.historyLineWei = Utils.findRequiredView(source, R.id.history_line_wei, "field 'historyLineWei'");
    view = Utils.findRequiredView(source, R.id.history_rel_wei, "field 'historyRelWei' and method 'onViewClicked'");
    target.historyRelWei = Utils.castView(view, R.id.history_rel_wei, "field 'historyRelWei'", RelativeLayout.class);
    historyRelWeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historyList = Utils.findRequiredViewAsType(source, R.id.history_list, "field 'historyList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.historyTvSpeech = null;
    target.historyLineSpeech = null;
    target.historyRelSpeech = null;
    target.historyTvChild = null;
    target.historyLineChild = null;
    target.historyRelChild = null;
    target.historyTvEdu = null;
    target.historyLineEdu = null;
    target.historyRelEdu = null;
    target.historyTvWei = null;
    target.historyLineWei = null;
    target.historyRelWei = null;
    target.historyList = null;

    // Removing the listeners drops the views' references to the listeners, which hold the activity
    // captured in the constructor.
    historyRelSpeechView.setOnClickListener(null);
    historyRelSpeechView = null;
    historyRelChildView.setOnClickListener(null);
    historyRelChildView = null;
    historyRelEduView.setOnClickListener(null);
    historyRelEduView = null;
    historyRelWeiView.setOnClickListener(null);
    historyRelWeiView = null;
  }
}
