/*
 * Finds InviteFriendsActivity's title bar, invite image and detail layout by id, stores them in
 * its fields, and sends clicks on the image and detail views to onViewClicked. That method tells
 * the two apart by view id. unbind clears all three fields and both listeners and is allowed once;
 * a second call throws.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    /**
     * Kept only so unbind can detach the image's click listener.
     */
    private View view7f0902ff;

    private View view7f0902fe;

    @UiThread
    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Lookups run against the window's decor view, so the activity layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // Throws if the id is missing; the message names both the field and the click method bound
        // to this view.
        view = Utils.findRequiredView(source, R.id.invite_friends_iv, "field 'inviteFriendsIv' and method 'onViewClicked'");
        target.inviteFriendsIv = Utils.castView(view, R.id.invite_friends_iv, "field 'inviteFriendsIv'", ImageView.class);
        view7f0902ff = view;
        // Both listeners call the same handler and pass the clicked view, whose id selects the
        // branch there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_friends_detail, "field 'inviteFriendsDetail' and method 'onViewClicked'");
        target.inviteFriendsDetail = Utils.castView(view, R.id.invite_friends_detail, "field 'inviteFriendsDetail'", RelativeLayout.class);
        view7f0902fe = view;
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
        InviteFriendsActivity target = this.target;
        // Guards against a second unbind, which would otherwise act on fields already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.inviteFriendsIv = null;
        target.inviteFriendsDetail = null;

        // Detaching the listeners keeps the views from calling into the activity after its fields
        // are cleared.
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
    }
}
