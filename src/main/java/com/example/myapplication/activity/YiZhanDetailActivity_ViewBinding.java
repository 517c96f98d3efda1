/*
 * Connects fifteen view fields of the station detail screen to views in a layout by id, and sends
 * clicks on four of them (focus, tv_act, tv_comment and btn) to the activity's onViewClicked
 * method. The constructor looks up each required view in the source tree, casts it to the field's
 * type and stores it on the target. The four clickable views are also kept in this object so that
 * unbind() can detach their listeners. Construction must come after the layout is set. unbind()
 * may run only once, and after it every bound field on the activity is null.
 */
package com.example.myapplication.activity;

import android.view.View;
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

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds YiZhanDetailActivity's views and click handlers by id, and clears them again in unbind().
 */
public class YiZhanDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. unbind() sets it to null, and that null is how a
     * second unbind() call is detected.
     */
    private YiZhanDetailActivity target;

    /**
     * These four clickable views are held here apart from the target's fields, so their listeners
     * can still be detached after the target's fields have been nulled.
     */
    private View yizhanDetailFocusView;

    private View yizhanDetailTvActView;

    private View yizhanDetailTvCommentView;

    private View yizhanDetailBtnView;

    @UiThread
    public YiZhanDetailActivity_ViewBinding(YiZhanDetailActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any view tree that contains the ids. Each lookup fails right here, with the
     * quoted field description in the message, if its id is missing or the view has a different
     * type. A layout that drops or retypes a view therefore fails at bind time and not later as a
     * null.
     */
    @UiThread
    public YiZhanDetailActivity_ViewBinding(final YiZhanDetailActivity target, View source) {
        this.target = target;

        // A temporary that is reused for each of the four views needing both a field and a
        // listener.
        View view;
        target.yizhanDetailSummary = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_summary, "field 'yizhanDetailSummary'", TextView.class);
        target.yizhanDetailName = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_name, "field 'yizhanDetailName'", TextView.class);
        // The view is looked up untyped first so the same object can be cast into the field and
        // also given a click listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.yizhan_detail_focus, "field 'yizhanDetailFocus' and method 'onViewClicked'");
        target.yizhanDetailFocus = Utils.castView(view, R.id.yizhan_detail_focus, "field 'yizhanDetailFocus'", TextView.class);
        yizhanDetailFocusView = view;
        // Clicks go through the library's debouncing listener, which drops a second tap that
        // arrives before the first has been handled, so a rapid double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener passes the clicked view itself, so telling the four sources apart
                // is left to onViewClicked.
                target.onViewClicked(p0);
            }
        });
        target.yizhanDetailPic = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_pic, "field 'yizhanDetailPic'", ImageView.class);
        target.yizhanDetailFocusNumber = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_focus_number, "field 'yizhanDetailFocusNumber'", TextView.class);
        target.yizhanDetailAddress = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_address, "field 'yizhanDetailAddress'", TextView.class);
        target.yizhanDetailHostProduction = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_host_production, "field 'yizhanDetailHostProduction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yizhan_detail_tv_act, "field 'yizhanDetailTvAct' and method 'onViewClicked'");
        target.yizhanDetailTvAct = Utils.castView(view, R.id.yizhan_detail_tv_act, "field 'yizhanDetailTvAct'", TextView.class);
        yizhanDetailTvActView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yizhan_detail_tv_comment, "field 'yizhanDetailTvComment' and method 'onViewClicked'");
        target.yizhanDetailTvComment = Utils.castView(view, R.id.yizhan_detail_tv_comment, "field 'yizhanDetailTvComment'", TextView.class);
        yizhanDetailTvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both lists must be SwipeRecyclerView in the layout; a plain RecyclerView would fail the
        // type check.
        target.yizhanDetailRecyclerviewAct = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_recyclerview_act, "field 'yizhanDetailRecyclerviewAct'", SwipeRecyclerView.class);
        target.yizhanDetailRecyclerviewComment = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_recyclerview_comment, "field 'yizhanDetailRecyclerviewComment'", SwipeRecyclerView.class);
        target.yizhanDetailEdText = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_ed_text, "field 'yizhanDetailEdText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yizhan_detail_btn, "field 'yizhanDetailBtn' and method 'onViewClicked'");
        target.yizhanDetailBtn = Utils.castView(view, R.id.yizhan_detail_btn, "field 'yizhanDetailBtn'", Button.class);
        yizhanDetailBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.yizhanDetailLinComment = Utils.findRequiredViewAsType(source, R.id.yizhan_detail_lin_comment, "field 'yizhanDetailLinComment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the rest of the method
        // can still reach the activity.
        YiZhanDetailActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any code in the activity that still reads these fields gets
        // null.
        target.yizhanDetailSummary = null;
        target.yizhanDetailName = null;
        target.yizhanDetailFocus = null;
        target.yizhanDetailPic = null;
        target.yizhanDetailFocusNumber = null;
        target.yizhanDetailAddress = null;
        target.yizhanDetailHostProduction = null;
        target.yizhanDetailTvAct = null;
        target.yizhanDetailTvComment = null;
        target.yizhanDetailRecyclerviewAct = null;
        target.yizhanDetailRecyclerviewComment = null;
        target.yizhanDetailEdText = null;
        target.yizhanDetailBtn = null;
        target.titleBar = null;
        target.yizhanDetailLinComment = null;

        // Detaching the listeners drops their references back to the activity.
        yizhanDetailFocusView.setOnClickListener(null);
        // Each listener is removed before its view reference is dropped; doing it the other way
        // round would dereference null.
        yizhanDetailFocusView = null;
        yizhanDetailTvActView.setOnClickListener(null);
        yizhanDetailTvActView = null;
        yizhanDetailTvCommentView.setOnClickListener(null);
        yizhanDetailTvCommentView = null;
        yizhanDetailBtnView.setOnClickListener(null);
        yizhanDetailBtnView = null;
    }
}
