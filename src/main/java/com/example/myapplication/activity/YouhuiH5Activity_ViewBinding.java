/*
 * Binds the views of a YouhuiH5Activity layout to the activity's fields and connects four of them
 * to the activity's onViewClicked handler. unbind undoes all of it. The constructor looks up each
 * required view by id under a root view, casts it to the field's type and stores it on the target.
 * For the four clickable views it also keeps its own reference, so their listeners can be removed
 * later. unbind may run once; after it, the activity's bound fields are null and the four views no
 * longer call back.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.myapplication.views.SampleCoverVideo;
import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class YouhuiH5Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released, so a second unbind call is
   * rejected.
   */
  private YouhuiH5Activity target;

  /**
   * Kept only so unbind can detach the click listener from the video_detail_btn view; the other
   * three View fields do the same for their views.
   */
  private View view7f0905ea;

  private View view7f0905f1;

  private View view7f0901ef;

  private View view7f0901ed;

  @UiThread
  public YouhuiH5Activity_ViewBinding(YouhuiH5Activity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YouhuiH5Activity_ViewBinding(final YouhuiH5Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class, and the quoted text names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", SampleCoverVideo.class);
    target.eventsCommentList = Utils.findRequiredViewAsType(source, R.id.events_comment_list, "field 'eventsCommentList'", SwipeRecyclerView.class);
    target.videoDetailEdText = Utils.findRequiredViewAsType(source, R.id.video_detail_ed_text, "field 'videoDetailEdText'", EditText.class);
    // Clickable views are first found as plain View and then cast, so the same instance is stored
    // on the target and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.video_detail_btn, "field 'videoDetailBtn' and method 'onViewClicked'");
    target.videoDetailBtn = Utils.castView(view, R.id.video_detail_btn, "field 'videoDetailBtn'", Button.class);
    view7f0905ea = view;
    // The debouncing listener turns rapid repeated taps into one call; all four clickable views
    // forward to the same target.onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoDetailIvZan = Utils.findRequiredViewAsType(source, R.id.video_detail_iv_zan, "field 'videoDetailIvZan'", ImageView.class);
    target.videoDetailTvZanNumber = Utils.findRequiredViewAsType(source, R.id.video_detail_tv_zan_number, "field 'videoDetailTvZanNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_detail_lin_zan_and_store, "field 'videoDetailLinZanAndStore' and method 'onViewClicked'");
    target.videoDetailLinZanAndStore = Utils.castView(view, R.id.video_detail_lin_zan_and_store, "field 'videoDetailLinZanAndStore'", LinearLayout.class);
    view7f0905f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoDetailLinNormal = Utils.findRequiredViewAsType(source, R.id.video_detail_lin_normal, "field 'videoDetailLinNormal'", LinearLayout.class);
    target.eventsDetailLinComment = Utils.findRequiredViewAsType(source, R.id.events_detail_lin_comment, "field 'eventsDetailLinComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.events_detail_text, "field 'eventsDetailText' and method 'onViewClicked'");
    target.eventsDetailText = Utils.castView(view, R.id.events_detail_text, "field 'eventsDetailText'", TextView.class);
    view7f0901ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.events_detail_comment, "field 'eventsDetailComment' and method 'onViewClicked'");
    target.eventsDetailComment = Utils.castView(view, R.id.events_detail_comment, "field 'eventsDetailComment'", TextView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiH5Activity target = this.target;
    // A second call throws here because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
    target.detailPlayer = null;
    target.eventsCommentList = null;
    target.videoDetailEdText = null;
    target.videoDetailBtn = null;
    target.videoDetailIvZan = null;
    target.videoDetailTvZanNumber = null;
    target.videoDetailLinZanAndStore = null;
    target.videoDetailLinNormal = null;
    target.eventsDetailLinComment = null;
    target.eventsDetailText = null;
    target.eventsDetailComment = null;

    // Removing the listeners also drops the anonymous listeners' hold on target, so these views no
    // longer reference the activity.
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
    view7f0905f1.setOnClickListener(null);
    view7f0905f1 = null;
    view7f0901ef.setOnClickListener(null);
    view7f0901ef = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
