/*
 * Looks up the views of a HuDongSendActivity by resource id, stores them in the activity's fields,
 * and sends clicks on the upload and save buttons to its onViewClicked method. The constructor
 * does all lookup and wiring at once. unbind reverses it by clearing the fields and detaching both
 * listeners. It can run only once per binding, because a second call finds target null and throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class HuDongSendActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; a null value marks this binding as already
     * cleared.
     */
    private HuDongSendActivity target;

    /**
     * Kept only so unbind can remove the upload button's click listener.
     */
    private View view7f0902de;

    private View view7f0902db;

    @UiThread
    public HuDongSendActivity_ViewBinding(HuDongSendActivity target) {
        // Binds against the window's decor view, so the activity's content views must already be
        // in the window or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HuDongSendActivity_ViewBinding(final HuDongSendActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", VideoView.class);
        // findRequiredView throws if the id is absent from source; the description string names
        // both the field and the click method for that error message.
        view = Utils.findRequiredView(source, R.id.hudong_send_upload, "field 'hudongSendUpload' and method 'onViewClicked'");
        target.hudongSendUpload = Utils.castView(view, R.id.hudong_send_upload, "field 'hudongSendUpload'", Button.class);
        view7f0902de = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, so
        // a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hudongSendTitle = Utils.findRequiredViewAsType(source, R.id.hudong_send_title, "field 'hudongSendTitle'", EditText.class);
        target.hudongSendDescribe = Utils.findRequiredViewAsType(source, R.id.hudong_send_describe, "field 'hudongSendDescribe'", EditText.class);
        view = Utils.findRequiredView(source, R.id.hudong_save, "field 'hudongSave' and method 'onViewClicked'");
        target.hudongSave = Utils.castView(view, R.id.hudong_save, "field 'hudongSave'", Button.class);
        view7f0902db = view;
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
        HuDongSendActivity target = this.target;
        // A second unbind call lands here and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.videoview = null;
        target.hudongSendUpload = null;
        target.hudongSendTitle = null;
        target.hudongSendDescribe = null;
        target.hudongSave = null;

        // Removing the listeners stops the buttons from calling back into an activity whose fields
        // are now null.
        view7f0902de.setOnClickListener(null);
        view7f0902de = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
    }
}
