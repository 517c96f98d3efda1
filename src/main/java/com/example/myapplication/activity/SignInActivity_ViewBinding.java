/*
 * Connects SignInActivity's annotated fields to the views of its layout, routes clicks on the
 * prize image to onViewClicked, and undoes both in unbind.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fields, and set to null once that is done.
   */
  private SignInActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View signInPrizeView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.signInPic = Utils.findRequiredViewAsType(source, R.id.sign_in_pic, "field 'signInPic'", ImageView.class);
    target.signInDays = Utils.findRequiredViewAsType(source, R.id.sign_in_days, "field 'signInDays'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
    target.signInScore = Utils.findRequiredViewAsType(source, R.id.sign_in_score, "field 'signInScore'", TextView.class);
    // The prize view is first found without a type, so that it can both be cast into the field and
    // be kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.sign_in_prize, "field 'signInPrize' and method 'onViewClicked'");
    target.signInPrize = Utils.castView(view, R.id.sign_in_prize, "field 'signInPrize'", ImageView.class);
    signInPrizeView = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, and only then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.sign_in_btn, "field 'signInBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.signInPic = null;
    target.signInDays = null;
    target.recyclerview = null;
    target.signInScore = null;
    target.signInPrize = null;
    target.signInBtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    signInPrizeView.setOnClickListener(null);
    signInPrizeView = null;
  }
}
