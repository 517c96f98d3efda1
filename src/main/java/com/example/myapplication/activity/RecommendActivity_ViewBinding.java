/*
 * Wires RecommendActivity's views. Each annotated field is found by id under the source view and
 * cast to its declared type, and the three clickable views get listeners that forward to
 * onViewClicked. The clickable views are also kept in private fields so that unbind can detach
 * their listeners after clearing the activity's fields. The lookups are the required kind, so the
 * layout must contain every id used here.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View recommendBei1RoleLinView;

  private View recommendPersonRoleLinView;

  private View recommendConfirmView;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // The default source is the decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recommendTheme = Utils.findRequiredViewAsType(source, R.id.recommend_theme, "field 'recommendTheme'", EditText.class);
    target.recommendBeiName = Utils.findRequiredViewAsType(source, R.id.recommend_bei_name, "field 'recommendBeiName'", EditText.class);
    target.recommendBeiAge = Utils.findRequiredViewAsType(source, R.id.recommend_bei_age, "field 'recommendBeiAge'", EditText.class);
    target.recommendBei1Role = Utils.findRequiredViewAsType(source, R.id.recommend_bei1_role, "field 'recommendBei1Role'", TextView.class);
    // The view is looked up once. It is used for the field, after a checked cast to LinearLayout,
    // and for the click listener.
    view = Utils.findRequiredView(source, R.id.recommend_bei1_role_lin, "field 'recommendBei1RoleLin' and method 'onViewClicked'");
    target.recommendBei1RoleLin = Utils.castView(view, R.id.recommend_bei1_role_lin, "field 'recommendBei1RoleLin'", LinearLayout.class);
    recommendBei1RoleLinView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, which helps keep a double tap from
    // opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendPersonName = Utils.findRequiredViewAsType(source, R.id.recommend_person_name, "field 'recommendPersonName'", EditText.class);
    target.recommendPersonAge = Utils.findRequiredViewAsType(source, R.id.recommend_person_age, "field 'recommendPersonAge'", EditText.class);
    target.recommendPersonRole = Utils.findRequiredViewAsType(source, R.id.recommend_person_role, "field 'recommendPersonRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommend_person_role_lin, "field 'recommendPersonRoleLin' and method 'onViewClicked'");
    target.recommendPersonRoleLin = Utils.castView(view, R.id.recommend_person_role_lin, "field 'recommendPersonRoleLin'", LinearLayout.class);
    recommendPersonRoleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendBeiRelation = Utils.findRequiredViewAsType(source, R.id.recommend_bei_relation, "field 'recommendBeiRelation'", EditText.class);
    target.recommendPersonContact = Utils.findRequiredViewAsType(source, R.id.recommend_person_contact, "field 'recommendPersonContact'", EditText.class);
    target.recommendDescribe = Utils.findRequiredViewAsType(source, R.id.recommend_describe, "field 'recommendDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recommend_confirm, "field 'recommendConfirm' and method 'onViewClicked'");
    target.recommendConfirm = Utils.castView(view, R.id.recommend_confirm, "field 'recommendConfirm'", Button.class);
    recommendConfirmView = view;
    // The confirm button is debounced the same way, which limits repeated submissions from quick
    // taps.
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
    RecommendActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recommendTheme = null;
    target.recommendBeiName = null;
    target.recommendBeiAge = null;
    target.recommendBei1Role = null;
    target.recommendBei1RoleLin = null;
    target.recommendPersonName = null;
    target.recommendPersonAge = null;
    target.recommendPersonRole = null;
    target.recommendPersonRoleLin = null;
    target.recommendBeiRelation = null;
    target.recommendPersonContact = null;
    target.recommendDescribe = null;
    target.recommendConfirm = null;

    // Listeners are removed from the stored views so that they no longer hold the target activity.
    recommendBei1RoleLinView.setOnClickListener(null);
    recommendBei1RoleLinView = null;
    recommendPersonRoleLinView.setOnClickListener(null);
    recommendPersonRoleLinView = null;
    recommendConfirmView.setOnClickListener(null);
    recommendConfirmView = null;
  }
}
