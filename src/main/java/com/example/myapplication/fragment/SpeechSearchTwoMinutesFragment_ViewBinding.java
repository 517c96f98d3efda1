/*
 * Connects SpeechSearchTwoMinutesFragment to its layout. The constructor looks up the
 * SwipeRecyclerView with id search_recyclerview and stores it in the fragment's field, and unbind
 * clears that field again.
 */
package com.example.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SpeechSearchTwoMinutesFragment_ViewBinding implements Unbinder {
  private SpeechSearchTwoMinutesFragment target;

  @UiThread
  public SpeechSearchTwoMinutesFragment_ViewBinding(SpeechSearchTwoMinutesFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a SwipeRecyclerView, and names the field in the
    // message.
    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechSearchTwoMinutesFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecyclerview = null;
  }
}
