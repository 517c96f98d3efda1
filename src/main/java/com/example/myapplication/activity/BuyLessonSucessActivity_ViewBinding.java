/*
 * Attaches BuyLessonSucessActivity's annotated fields to views looked up under a source view and
 * sends back-button clicks to onViewClicked; unbind reverses all of it.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class BuyLessonSucessActivity_ViewBinding implements Unbinder {
    private BuyLessonSucessActivity target;

    /**
     * Keeps the back button so unbind can detach its click listener later.
     */
    private View view7f0900a5;

    @UiThread
    public BuyLessonSucessActivity_ViewBinding(BuyLessonSucessActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyLessonSucessActivity_ViewBinding(final BuyLessonSucessActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // One lookup serves both the btnBack field and the click handler, so the view is fetched
        // untyped first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        view7f0900a5 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so one double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.buyVipSucessMoney = Utils.findRequiredViewAsType(source, R.id.buy_vip_sucess_money, "field 'buyVipSucessMoney'", TextView.class);
        target.buyVipSucessType = Utils.findRequiredViewAsType(source, R.id.buy_vip_sucess_type, "field 'buyVipSucessType'", TextView.class);
        target.buyVipSucessTime = Utils.findRequiredViewAsType(source, R.id.buy_vip_sucess_time, "field 'buyVipSucessTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyLessonSucessActivity target = this.target;
        // A second unbind throws because the first one set target to null; target is cleared
        // before the field resets.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.btnBack = null;
        target.buyVipSucessMoney = null;
        target.buyVipSucessType = null;
        target.buyVipSucessTime = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f0900a5.setOnClickListener(null);
        view7f0900a5 = null;
    }
}
