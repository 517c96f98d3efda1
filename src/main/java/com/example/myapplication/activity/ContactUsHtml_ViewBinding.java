package com.example.myapplication.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

/**
 * Binds ContactUsHtml's views by id, and clears them again in unbind().
 */
public class ContactUsHtml_ViewBinding implements Unbinder {
    private ContactUsHtml target;

    @UiThread
    public ContactUsHtml_ViewBinding(ContactUsHtml target) {
        // Looks up views from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactUsHtml_ViewBinding(ContactUsHtml target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsHtml target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.webView = null;
    }
}
