/*
 * Connects thirteen view fields of the station personal screen to views in a layout by id, and
 * sends clicks on four of them (focus, tv_storage, tv_station and tv_baoming) to the activity's
 * onViewClicked method. The constructor finds each required view in the source tree, checks and
 * casts its type, and assigns it to the target. The four clickable views are also kept in this
 * object so their listeners can be detached later. The binding must be built after the layout is
 * set. unbind() may run once; it nulls every bound field and removes the four listeners.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds YiZhanPersonActivity's views and click handlers by id, and clears them again in unbind().
 */
public class YiZhanPersonActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. Clearing it in unbind() is what makes a second unbind() throw.
     */
    private YiZhanPersonActivity target;

    /**
     * These hold the four views that have click listeners, so unbind() can still reach them once
     * the target's fields are null.
     */
    private View yizhanDetailFocusView;

    private View yizhanDetailTvStorageView;

    private View yizhanDetailTvStationView;

    private View yizhanDetailTvBaomingView;

    @UiThread
    public YiZhanPersonActivity_ViewBinding(YiZhanPersonActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any view tree containing these ids. A missing id or a view of the wrong type
     * fails immediately, and the quoted field description appears in the error.
     */
    @UiThread
    public YiZhanPersonActivity_ViewBinding(final YiZhanPersonActivity target, View source) {
        this.target = target;

        // A temporary reused for each view that needs both a field and a listener.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // The picture must be a RoundedImageView in the layout; a plain ImageView would fail the
        // type check.
        target.yizhanDetailPic = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_pic, "field 'yizhanDetailPic'", RoundedImageView.class);
        target.yizhanDetailName = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_name, "field 'yizhanDetailName'", TextView.class);
        target.yizhanDetailSummary = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_summary, "field 'yizhanDetailSummary'", TextView.class);
        // The view is found untyped first so it can be both cast into the field and given a
        // listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.yizhan_detail_focus, "field 'yizhanDetailFocus' and method 'onViewClicked'");
        target.yizhanDetailFocus = Utils.castView(view, R.id.yizhan_detail_focus, "field 'yizhanDetailFocus'", TextView.class);
        yizhanDetailFocusView = view;
        // The debouncing listener drops a tap that comes before the previous one has been handled,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners pass the clicked view, so onViewClicked has to tell them
                // apart itself.
                target.onViewClicked(p0);
            }
        });
        target.yizhanDetailFocusNumber = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_focus_number, "field 'yizhanDetailFocusNumber'", TextView.class);
        target.yizhanDetailFansNumber = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_fans_number, "field 'yizhanDetailFansNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yizhan_detail_tv_storage, "field 'yizhanDetailTvStorage' and method 'onViewClicked'");
        target.yizhanDetailTvStorage = Utils.castView(view, R.id.yizhan_detail_tv_storage, "field 'yizhanDetailTvStorage'", TextView.class);
        yizhanDetailTvStorageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yizhan_detail_tv_station, "field 'yizhanDetailTvStation' and method 'onViewClicked'");
        target.yizhanDetailTvStation = Utils.castView(view, R.id.yizhan_detail_tv_station, "field 'yizhanDetailTvStation'", TextView.class);
        yizhanDetailTvStationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yizhan_detail_tv_baoming, "field 'yizhanDetailTvBaoming' and method 'onViewClicked'");
        target.yizhanDetailTvBaoming = Utils.castView(view, R.id.yizhan_detail_tv_baoming, "field 'yizhanDetailTvBaoming'", TextView.class);
        yizhanDetailTvBaomingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three lists must all be SwipeRecyclerView in the layout.
        target.yizhanDetailRecyclerviewAct = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_recyclerview_act, "field 'yizhanDetailRecyclerviewAct'", SwipeRecyclerView.class);
        target.yizhanDetailRecyclerviewStation = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_recyclerview_station, "field 'yizhanDetailRecyclerviewStation'", SwipeRecyclerView.class);
        target.yizhanDetailRecyclerviewBaoming = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_recyclerview_baoming, "field 'yizhanDetailRecyclerviewBaoming'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is kept in a local before the field is cleared, so the nulling below can
        // still reach the activity.
        YiZhanPersonActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these run, the activity's code must not read these fields again, because they are
        // all null.
        target.titleBar = null;
        target.yizhanDetailPic = null;
        target.yizhanDetailName = null;
        target.yizhanDetailSummary = null;
        target.yizhanDetailFocus = null;
        target.yizhanDetailFocusNumber = null;
        target.yizhanDetailFansNumber = null;
        target.yizhanDetailTvStorage = null;
        target.yizhanDetailTvStation = null;
        target.yizhanDetailTvBaoming = null;
        target.yizhanDetailRecyclerviewAct = null;
        target.yizhanDetailRecyclerviewStation = null;
        target.yizhanDetailRecyclerviewBaoming = null;

        // Detaching the listeners drops their references back to the activity.
        yizhanDetailFocusView.setOnClickListener(null);
        // Each listener is cleared before its view reference is dropped; reversing the pair would
        // dereference null.
        yizhanDetailFocusView = null;
        yizhanDetailTvStorageView.setOnClickListener(null);
        yizhanDetailTvStorageView = null;
        yizhanDetailTvStationView.setOnClickListener(null);
        yizhanDetailTvStationView = null;
        yizhanDetailTvBaomingView.setOnClickListener(null);
        yizhanDetailTvBaomingView = null;
    }
}
