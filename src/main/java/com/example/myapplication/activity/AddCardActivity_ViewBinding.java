/*
 * Connects AddCardActivity's @BindView fields to views found under a root view, and sends clicks
 * on the question icon, get-code text and confirm button to onViewClicked.
 * ButterKnife.bind(activity) builds it using the activity's decor view as that root. Each required
 * lookup throws, naming the field, if the id is missing or the view has the wrong type. The three
 * clickable views are kept in fields so that unbind can detach their listeners after clearing
 * every bound field.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class AddCardActivity_ViewBinding implements Unbinder {
    private AddCardActivity target;

    /**
     * Clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f09006f;

    private View view7f09006b;

    private View view7f09006a;

    @UiThread
    public AddCardActivity_ViewBinding(AddCardActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.addCardName = Utils.findRequiredViewAsType(source, R.id.add_card_name, "field 'addCardName'", EditText.class);
        // Uses findRequiredView and then castView, rather than findRequiredViewAsType, because the
        // raw view is also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.add_card_question, "field 'addCardQuestion' and method 'onViewClicked'");
        target.addCardQuestion = Utils.castView(view, R.id.add_card_question, "field 'addCardQuestion'", ImageView.class);
        view7f09006f = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click has
        // finished being dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addCardNumber = Utils.findRequiredViewAsType(source, R.id.add_card_number, "field 'addCardNumber'", EditText.class);
        target.addCardBankName = Utils.findRequiredViewAsType(source, R.id.add_card_bank_name, "field 'addCardBankName'", EditText.class);
        target.addCardPhone = Utils.findRequiredViewAsType(source, R.id.add_card_phone, "field 'addCardPhone'", EditText.class);
        target.addCardCode = Utils.findRequiredViewAsType(source, R.id.add_card_code, "field 'addCardCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_card_get_code, "field 'addCardGetCode' and method 'onViewClicked'");
        target.addCardGetCode = Utils.castView(view, R.id.add_card_get_code, "field 'addCardGetCode'", TextView.class);
        view7f09006b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.add_card_type = Utils.findRequiredViewAsType(source, R.id.add_card_type, "field 'add_card_type'", RadioGroup.class);
        target.chuxu = Utils.findRequiredViewAsType(source, R.id.chuxu, "field 'chuxu'", RadioButton.class);
        target.xinyong = Utils.findRequiredViewAsType(source, R.id.xinyong, "field 'xinyong'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.add_card_confirm, "field 'addCardConfirm' and method 'onViewClicked'");
        target.addCardConfirm = Utils.castView(view, R.id.add_card_confirm, "field 'addCardConfirm'", Button.class);
        view7f09006a = view;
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
        AddCardActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.addCardName = null;
        target.addCardQuestion = null;
        target.addCardNumber = null;
        target.addCardBankName = null;
        target.addCardPhone = null;
        target.addCardCode = null;
        target.addCardGetCode = null;
        target.add_card_type = null;
        target.chuxu = null;
        target.xinyong = null;
        target.addCardConfirm = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners, which capture target.
        view7f09006f.setOnClickListener(null);
        view7f09006f = null;
        view7f09006b.setOnClickListener(null);
        view7f09006b = null;
        view7f09006a.setOnClickListener(null);
        view7f09006a = null;
    }
}
