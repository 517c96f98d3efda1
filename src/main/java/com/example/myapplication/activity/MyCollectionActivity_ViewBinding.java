/*
 * Wires MyCollectionActivity's fields to the views in its layout and routes taps on the four tab
 * containers to onViewClicked. For each tab, the label, underline and container are looked up in
 * turn. The container is also kept in a field of this class so unbind can detach its click
 * listener. unbind nulls the target first, then the activity's view fields, then removes the four
 * listeners and drops those references.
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * The four container views are held only so unbind can remove the listeners set in the
   * constructor.
   */
  private View speechClickView;
  private View childClickView;
  private View eduClickView;
  private View weiClickView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Without an explicit root, all lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.collectionTvSpeech = Utils.findRequiredViewAsType(source, R.id.collection_tv_speech, "field 'collectionTvSpeech'", TextView.class);
    // The underline is fetched as a plain View with no type check, matching the activity's View
    // field.
    target.collectionLineSpeech = Utils.findRequiredView(source, R.id.collection_line_speech, "field 'collectionLineSpeech'");
    // One lookup serves both the field and the click binding. The description names both, so an
    // absent id reports each use.
    view = Utils.findRequiredView(source, R.id.collection_rel_speech, "field 'collectionRelSpeech' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.collectionRelSpeech = Utils.castView(view, R.id.collection_rel_speech, "field 'collectionRelSpeech'", RelativeLayout.class);
    speechClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.collectionTvChild = Utils.findRequiredViewAsType(source, R.id.collection_tv_child, "field 'collectionTvChild'", TextView.class);
    target.collectionLineChild = Utils.findRequiredView(source, R.id.collection_line_child, "field 'collectionLineChild'");
    view = Utils.findRequiredView(source, R.id.collection_rel_child, "field 'collectionRelChild' and method 'onViewClicked'");
    target.collectionRelChild = Utils.castView(view, R.id.collection_rel_child, "field 'collectionRelChild'", RelativeLayout.class);
    childClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.collectionTvEdu = Utils.findRequiredViewAsType(source, R.id.collection_tv_edu, "field 'collectionTvEdu'", TextView.class);
    target.collectionLineEdu = Utils.findRequiredView(source, R.id.collection_line_edu, "field 'collectionLineEdu'");
    view = Utils.findRequiredView(source, R.id.collection_rel_edu, "field 'collectionRelEdu' and method 'onViewClicked'");
    target.collectionRelEdu = Utils.castView(view, R.id.collection_rel_edu, "field 'collectionRelEdu'", RelativeLayout.class);
    eduClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.collectionTvWei = Utils.findRequiredViewAsType(source, R.id.collection_tv_wei, "field 'collectionTvWei'", TextView.class);
    target.collectionLineWei = Utils.findRequiredView(source, R.id.collection_line_wei, "field 'collectionLineWei'");
    view = Utils.findRequiredView(source, R.id.collection_rel_wei, "field 'collectionRelWei' and method 'onViewClicked'");
    target.collectionRelWei = Utils.castView(view, R.id.collection_rel_wei, "field 'collectionRelWei'", RelativeLayout.class);
    weiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType throws if the list id is absent or the view is not a
    // SwipeRecyclerView.
    target.collectionList = Utils.findRequiredViewAsType(source, R.id.collection_list, "field 'collectionList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.collectionTvSpeech = null;
    target.collectionLineSpeech = null;
    target.collectionRelSpeech = null;
    target.collectionTvChild = null;
    target.collectionLineChild = null;
    target.collectionRelChild = null;
    target.collectionTvEdu = null;
    target.collectionLineEdu = null;
    target.collectionRelEdu = null;
    target.collectionTvWei = null;
    target.collectionLineWei = null;
    target.collectionRelWei = null;
    target.collectionList = null;

    // Removing the listeners stops the kept views from calling onViewClicked on an activity whose
    // fields are now null.
    speechClickView.setOnClickListener(null);
    speechClickView = null;
    childClickView.setOnClickListener(null);
    childClickView = null;
    eduClickView.setOnClickListener(null);
    eduClickView = null;
    weiClickView.setOnClickListener(null);
    weiClickView = null;
  }
}
