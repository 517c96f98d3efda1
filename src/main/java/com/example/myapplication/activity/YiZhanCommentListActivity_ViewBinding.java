/*
 * Binds YiZhanCommentListActivity's four view fields from its layout and routes clicks on the send
 * button to onViewClicked. unbind clears those fields and removes that click listener.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class YiZhanCommentListActivity_ViewBinding implements Unbinder {
  private YiZhanCommentListActivity target;

  /**
   * Held so unbind can remove the click listener set in the constructor.
   */
  private View yizhanDetailBtnView;

  @UiThread
  public YiZhanCommentListActivity_ViewBinding(YiZhanCommentListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiZhanCommentListActivity_ViewBinding(final YiZhanCommentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.yizhanDetailEdText = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_ed_text, "field 'yizhanDetailEdText'", EditText.class);
    // The button is looked up once, then both cast into the Button field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.yizhan_detail_btn, "field 'yizhanDetailBtn' and method 'onViewClicked'");
    target.yizhanDetailBtn = Utils.castView(view, R.id.yizhan_detail_btn, "field 'yizhanDetailBtn'", Button.class);
    yizhanDetailBtnView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiZhanCommentListActivity target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
    target.yizhanDetailEdText = null;
    target.yizhanDetailBtn = null;

    // Removing the listener drops the click path back into the activity.
    yizhanDetailBtnView.setOnClickListener(null);
    yizhanDetailBtnView = null;
  }
}
