/*
 * ButterKnife binding for ExpandableListviewFragment: the constructor finds the expandablelistview
 * view in the inflated layout and assigns it to the fragment's field, and unbind clears that field
 * once.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mingyang.share.R;

public class ExpandableListviewFragment_ViewBinding implements Unbinder {
  private ExpandableListviewFragment target;

  @UiThread
  public ExpandableListviewFragment_ViewBinding(ExpandableListviewFragment target, View source) {
    this.target = target;

    // The lookup fails at once if the layout has no view with this id, or if that view is not an
    // ExpandableListView.
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandableListviewFragment target = this.target;
    // Because target is set to null on the first unbind, a second call throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistview = null;
  }
}
