/*
 * Binds ClassicPicTextActivity's title bar and its two SwipeRecyclerView fields to views found by
 * id. It also routes clicks on current_menu to onViewClicked through a debouncing listener. unbind
 * reverses this by clearing the fields and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.example.myapplication.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ClassicPicTextActivity_ViewBinding implements Unbinder {
    private ClassicPicTextActivity target;

    /**
     * Holds the current_menu view so that unbind can remove its click listener.
     */
    private View view7f090139;

    @UiThread
    public ClassicPicTextActivity_ViewBinding(ClassicPicTextActivity target) {
        // Searches the window's decor view, which contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassicPicTextActivity_ViewBinding(final ClassicPicTextActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.secondMenuList = Utils.findRequiredViewAsType(source, R.id.second_menu_list, "field 'secondMenuList'", SwipeRecyclerView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.current_menu, "method 'onViewClicked'");
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassicPicTextActivity target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.secondMenuList = null;
        target.recyclerview = null;

        view7f090139.setOnClickListener(null);
        view7f090139 = null;
    }
}
