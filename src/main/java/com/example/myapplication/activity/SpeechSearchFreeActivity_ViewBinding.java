/*
 * Binds the free-list search screen's views onto a SpeechSearchFreeActivity. It looks up the
 * required views in a source hierarchy and casts them into the activity's fields. The back icon,
 * the right-hand title text and the search bar container each get a debounced listener that
 * forwards to onViewClicked, which tells them apart by id. unbind nulls the four fields and
 * detaches the three listeners, and a second call throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SpeechSearchFreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private SpeechSearchFreeActivity target;

  /**
   * Each of the three View fields keeps one clickable view so unbind can clear its listener.
   */
  private View view7f0904b5;

  private View view7f0904ce;

  private View view7f090597;

  @UiThread
  public SpeechSearchFreeActivity_ViewBinding(SpeechSearchFreeActivity target) {
    // The window's decor view serves as the root, so the lookup covers the activity's entire
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeechSearchFreeActivity_ViewBinding(final SpeechSearchFreeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and the description names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    view7f0904b5 = view;
    // Debouncing drops a quick second tap, so finish or the SearchActivity launch in onViewClicked
    // runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_title_right_tv, "field 'searchTitleRightTv' and method 'onViewClicked'");
    target.searchTitleRightTv = Utils.castView(view, R.id.search_title_right_tv, "field 'searchTitleRightTv'", TextView.class);
    view7f0904ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list gets no click listener here; its item clicks are set up by the activity itself.
    target.searchFreeList = Utils.findRequiredViewAsType(source, R.id.search_free_list, "field 'searchFreeList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_rel_search, "field 'titleRelSearch' and method 'onViewClicked'");
    target.titleRelSearch = Utils.castView(view, R.id.title_rel_search, "field 'titleRelSearch'", RelativeLayout.class);
    view7f090597 = view;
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
    SpeechSearchFreeActivity target = this.target;
    // Guards against unbinding twice; target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBack = null;
    target.searchTitleRightTv = null;
    target.searchFreeList = null;
    target.titleRelSearch = null;

    // Removing the listeners breaks the reference from each view back to the activity held by the
    // anonymous listeners.
    view7f0904b5.setOnClickListener(null);
    view7f0904b5 = null;
    view7f0904ce.setOnClickListener(null);
    view7f0904ce = null;
    view7f090597.setOnClickListener(null);
    view7f090597 = null;
  }
}
