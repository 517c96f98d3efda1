/*
 * Wires MePersonalInfoActivity's fields to the views of its layout and routes taps on seven of
 * those views to the activity's onViewClicked handlers. The constructor looks up each view by id
 * and casts it to the field's type. For each clickable view it also keeps the view in a private
 * field and attaches a debouncing listener. unbind must be called once, after binding, to null the
 * activity's fields and to detach those seven listeners through the kept views.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

/**
 * Binds MePersonalInfoActivity's views and click handlers by id, and clears them again in unbind().
 */
public class MePersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which is how a second call is detected.
     */
    private MePersonalInfoActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
     * them to remove listeners after it has nulled those fields.
     */
    private View personalInfoHeadView;

    private View personalInfoBirthArrowView;

    private View personalInfoBirthView;

    private View personalInfoAreaIvView;

    private View personalInfoAreaView;

    private View nameLinView;

    private View personalInfoSaveView;

    @UiThread
    public MePersonalInfoActivity_ViewBinding(MePersonalInfoActivity target) {
        // Looks up views from the window's decor view, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MePersonalInfoActivity_ViewBinding(final MePersonalInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the raw view is looked up first so it can both be cast
        // into the field and be given a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TitleBar; the quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // The description names the handler as well, so the error for a missing view mentions both
        // the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.personal_info_head, "field 'personalInfoHead' and method 'onViewClicked'");
        // castView throws if the view found under this id is not a RoundedImageView.
        target.personalInfoHead = Utils.castView(view, R.id.personal_info_head, "field 'personalInfoHead'", RoundedImageView.class);
        personalInfoHeadView = view;
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so
        // a fast double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, so the activity can branch on its id.
                target.onViewClicked(p0);
            }
        });
        // Fields that take no clicks are bound by type only, and no view is kept for them.
        target.personalInfoName = Utils.findRequiredViewAsType(source, R.id.personal_info_name, "field 'personalInfoName'", EditText.class);
        target.personalInfoCode = Utils.findRequiredViewAsType(source, R.id.personal_info_code, "field 'personalInfoCode'", TextView.class);
        target.personalInfoPhone = Utils.findRequiredViewAsType(source, R.id.personal_info_phone, "field 'personalInfoPhone'", TextView.class);
        target.personalInfoSex = Utils.findRequiredViewAsType(source, R.id.personal_info_sex, "field 'personalInfoSex'", RadioGroup.class);
        // The birth arrow and the birth text both route to the same handler.
        view = Utils.findRequiredView(source, R.id.personal_info_birth_arrow, "field 'personalInfoBirthArrow' and method 'onViewClicked'");
        target.personalInfoBirthArrow = Utils.castView(view, R.id.personal_info_birth_arrow, "field 'personalInfoBirthArrow'", ImageView.class);
        personalInfoBirthArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_info_birth, "field 'personalInfoBirth' and method 'onViewClicked'");
        target.personalInfoBirth = Utils.castView(view, R.id.personal_info_birth, "field 'personalInfoBirth'", TextView.class);
        personalInfoBirthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The area icon and the area text are paired the same way.
        view = Utils.findRequiredView(source, R.id.personal_info_area_iv, "field 'personalInfoAreaIv' and method 'onViewClicked'");
        target.personalInfoAreaIv = Utils.castView(view, R.id.personal_info_area_iv, "field 'personalInfoAreaIv'", ImageView.class);
        personalInfoAreaIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_info_area, "field 'personalInfoArea' and method 'onViewClicked'");
        target.personalInfoArea = Utils.castView(view, R.id.personal_info_area, "field 'personalInfoArea'", TextView.class);
        personalInfoAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // male and female are bound as plain RadioButton fields with no listener.
        target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
        target.female = Utils.findRequiredViewAsType(source, R.id.female, "field 'female'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.name_lin, "field 'nameLin' and method 'onViewClicked'");
        target.nameLin = Utils.castView(view, R.id.name_lin, "field 'nameLin'", LinearLayout.class);
        nameLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This listener calls the no-argument onViewClicked overload, so the activity gets
                // no view for taps on nameLin.
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_info_save, "field 'personalInfoSave' and method 'onViewClicked'");
        target.personalInfoSave = Utils.castView(view, R.id.personal_info_save, "field 'personalInfoSave'", Button.class);
        personalInfoSaveView = view;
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
        // Copied to a local so the field can be nulled first while the fields below are still
        // reached.
        MePersonalInfoActivity target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled, so the activity holds no view after unbind.
        target.titleBar = null;
        target.personalInfoHead = null;
        target.personalInfoName = null;
        target.personalInfoCode = null;
        target.personalInfoPhone = null;
        target.personalInfoSex = null;
        target.personalInfoBirthArrow = null;
        target.personalInfoBirth = null;
        target.personalInfoAreaIv = null;
        target.personalInfoArea = null;
        target.male = null;
        target.female = null;
        target.nameLin = null;
        target.personalInfoSave = null;

        // Detaching the listeners drops their references back to the activity.
        personalInfoHeadView.setOnClickListener(null);
        // Nulling the kept view after detaching its listener leaves this binding with no reference
        // into the layout.
        personalInfoHeadView = null;
        personalInfoBirthArrowView.setOnClickListener(null);
        personalInfoBirthArrowView = null;
        personalInfoBirthView.setOnClickListener(null);
        personalInfoBirthView = null;
        personalInfoAreaIvView.setOnClickListener(null);
        personalInfoAreaIvView = null;
        personalInfoAreaView.setOnClickListener(null);
        personalInfoAreaView = null;
        nameLinView.setOnClickListener(null);
        nameLinView = null;
        personalInfoSaveView.setOnClickListener(null);
        personalInfoSaveView = null;
    }
}
