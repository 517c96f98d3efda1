/*
 * Finds the required SwipeRecyclerView in the fragment's view and assigns it to the fragment's
 * searchRecyclerview field; unbind nulls that field again. The lookup throws if the id is missing
 * or the view has another type, and a second unbind throws.
 */
package com.example.myapplication.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SpeechSearchSpeechSkillFragment_ViewBinding implements Unbinder {
  private SpeechSearchSpeechSkillFragment target;

  @UiThread
  public SpeechSearchSpeechSkillFragment_ViewBinding(SpeechSearchSpeechSkillFragment target,
      View source) {
    this.target = target;

    target.searchRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'searchRecyclerview'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechSearchSpeechSkillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecyclerview = null;
  }
}
