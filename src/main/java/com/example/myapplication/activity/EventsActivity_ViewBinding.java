/*
 * Fills the three view fields of an EventsActivity from a view tree and sets them back to null on
 * unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * requires the id to exist with the expected type. unbind works once; a second call throws because
 * target is already null.
 */
package com.example.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EventsActivity_ViewBinding implements Unbinder {
  private EventsActivity target;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.eventsSecondList = Utils.findRequiredViewAsType(source, R.id.events_second_list, "field 'eventsSecondList'", SwipeRecyclerView.class);
    target.eventsList = Utils.findRequiredViewAsType(source, R.id.events_list, "field 'eventsList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsActivity target = this.target;
    // Guards against a double unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.eventsSecondList = null;
    target.eventsList = null;
  }
}
