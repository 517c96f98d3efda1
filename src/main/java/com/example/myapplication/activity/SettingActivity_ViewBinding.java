/*
 * Connects SettingActivity's layout to the activity's fields and routes taps on six of its views
 * to the activity's single onViewClicked handler. The constructor looks up each view under the
 * given source and assigns it to the matching activity field. For each clickable view it also
 * keeps the view in a field of this binding and attaches a listener. unbind() later nulls the
 * activity fields, detaches those listeners and forgets the views, so the activity must not touch
 * any bound field after unbinding. Lookups go through the required-view helpers, so a layout
 * missing one of these ids fails while binding rather than on first use.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

/**
 * Binds SettingActivity's views and click handlers by id, and clears them again in unbind().
 */
public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind() resets it to null, and that null is how a second unbind()
     * is detected.
     */
    private SettingActivity target;

    /**
     * Each of the six View fields holds the clickable view itself, so unbind() can still reach it
     * to remove the listener after the activity's field for it has been cleared.
     */
    private View settingClearView;

    private View settingChangePhoneView;

    private View settingPasswordView;

    private View settingAboutUsView;

    private View settingContactUsView;

    private View settingExitView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding happens once, on the UI thread. The description strings only appear in the exception
     * message when a lookup or a cast fails.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused as a scratch slot for each clickable view in turn, so it is reassigned before
        // every listener is attached.
        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // Found once as a plain View so that the same instance is cast for the activity field,
        // remembered for unbind(), and given the listener.
        view = Utils.findRequiredView(source, R.id.setting_clear, "field 'settingClear' and method 'onViewClicked'");
        target.settingClear = Utils.castView(view, R.id.setting_clear, "field 'settingClear'", LinearLayout.class);
        settingClearView = view;
        // The debouncing listener ignores a second tap that arrives while an earlier click is
        // still being handled, so a quick double tap calls onViewClicked only once. All six
        // listeners pass the tapped view, so onViewClicked has to tell the rows apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a listener, like the switch and the version text further down; any
        // reaction to them is left to the activity.
        target.settingNowSave = Utils.findRequiredViewAsType(source, R.id.setting_now_save, "field 'settingNowSave'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setting_change_phone, "field 'settingChangePhone' and method 'onViewClicked'");
        target.settingChangePhone = Utils.castView(view, R.id.setting_change_phone, "field 'settingChangePhone'", LinearLayout.class);
        settingChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_password, "field 'settingPassword' and method 'onViewClicked'");
        target.settingPassword = Utils.castView(view, R.id.setting_password, "field 'settingPassword'", LinearLayout.class);
        settingPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about_us, "field 'settingAboutUs' and method 'onViewClicked'");
        target.settingAboutUs = Utils.castView(view, R.id.setting_about_us, "field 'settingAboutUs'", LinearLayout.class);
        settingAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_contact_us, "field 'settingContactUs' and method 'onViewClicked'");
        target.settingContactUs = Utils.castView(view, R.id.setting_contact_us, "field 'settingContactUs'", LinearLayout.class);
        settingContactUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_exit, "field 'settingExit' and method 'onViewClicked'");
        // The exit view is cast to Button, unlike the other five clickable views, which are
        // LinearLayouts; a layout whose view type does not match makes the cast fail while
        // binding.
        target.settingExit = Utils.castView(view, R.id.setting_exit, "field 'settingExit'", Button.class);
        settingExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.settingSwitch = Utils.findRequiredViewAsType(source, R.id.setting_switch, "field 'settingSwitch'", Switch.class);
        target.settingVersion = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'settingVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the activity's fields can still be cleared after this.target
        // has been reset.
        SettingActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.settingClear = null;
        target.settingNowSave = null;
        target.settingChangePhone = null;
        target.settingPassword = null;
        target.settingAboutUs = null;
        target.settingContactUs = null;
        target.settingExit = null;
        target.settingSwitch = null;
        target.settingVersion = null;

        // Detaching the listeners drops their references back to the activity.
        settingClearView.setOnClickListener(null);
        settingClearView = null;
        settingChangePhoneView.setOnClickListener(null);
        settingChangePhoneView = null;
        settingPasswordView.setOnClickListener(null);
        settingPasswordView = null;
        settingAboutUsView.setOnClickListener(null);
        settingAboutUsView = null;
        settingContactUsView.setOnClickListener(null);
        settingContactUsView = null;
        settingExitView.setOnClickListener(null);
        settingExitView = null;
    }
}
