/*
 * Binds AdviseActivity's title bar, feedback field and confirm button from the decor view, and
 * forwards debounced confirm clicks to the no-argument onViewClicked. unbind clears the three
 * fields and the button listener, and throws if it is called twice.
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

public class AdviseActivity_ViewBinding implements Unbinder {
    private AdviseActivity target;

    /**
     * Confirm button, kept so that unbind can remove its listener.
     */
    private View view7f090071;

    @UiThread
    public AdviseActivity_ViewBinding(AdviseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdviseActivity_ViewBinding(final AdviseActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.adviseEdtext = Utils.findRequiredViewAsType(source, R.id.advise_edtext, "field 'adviseEdtext'", EditText.class);
        view = Utils.findRequiredView(source, R.id.advise_confirm, "field 'adviseConfirm' and method 'onViewClicked'");
        target.adviseConfirm = Utils.castView(view, R.id.advise_confirm, "field 'adviseConfirm'", Button.class);
        view7f090071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target handler takes no View, so the clicked view p0 is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviseActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.adviseEdtext = null;
        target.adviseConfirm = null;

        // Detaching the listener drops the listener's captured reference to the activity.
        view7f090071.setOnClickListener(null);
        view7f090071 = null;
    }
}
