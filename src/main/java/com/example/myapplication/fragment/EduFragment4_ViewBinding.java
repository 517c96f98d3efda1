/*
 * Assigns EduFragment4's view fields from the inflated layout and sends clicks on the three cards
 * and the "more" link to onViewClicked. The constructor looks up each id in the source view; a
 * missing id or a view of the wrong type throws. The four clickable views are kept here so that
 * unbind can remove their listeners after it nulls the fragment's fields. A second call to unbind
 * throws.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

public class EduFragment4_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private EduFragment4 target;

  /**
   * Kept only so that unbind can clear this view's click listener; the same holds for the three
   * fields below.
   */
  private View eduEaglesMoreView;

  private View eduEaglesLin1View;

  private View eduEaglesLin2View;

  private View eduEaglesLin3View;

  /**
   * Clickable views are first found as plain View, then cast into the typed field. Each gets a
   * DebouncingOnClickListener, which ignores clicks that arrive again right after one was handled,
   * and then calls target.onViewClicked.
   */
  @UiThread
  public EduFragment4_ViewBinding(final EduFragment4 target, View source) {
    this.target = target;

    View view;
    target.eduEaglesName = Utils.findRequiredViewAsType(source, R.id.edu_eagles_name, "field 'eduEaglesName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_eagles_more, "field 'eduEaglesMore' and method 'onViewClicked'");
    target.eduEaglesMore = Utils.castView(view, R.id.edu_eagles_more, "field 'eduEaglesMore'", TextView.class);
    eduEaglesMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduEaglesIv1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_iv1, "field 'eduEaglesIv1'", RoundedImageView.class);
    target.eduEaglesTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_title1, "field 'eduEaglesTvTitle1'", TextView.class);
    target.eduEaglesTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_content1, "field 'eduEaglesTvContent1'", TextView.class);
    target.eduEaglesCount1 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_count1, "field 'eduEaglesCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_eagles_lin1, "field 'eduEaglesLin1' and method 'onViewClicked'");
    target.eduEaglesLin1 = Utils.castView(view, R.id.edu_eagles_lin1, "field 'eduEaglesLin1'", LinearLayout.class);
    eduEaglesLin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduEaglesIv2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_iv2, "field 'eduEaglesIv2'", RoundedImageView.class);
    target.eduEaglesTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_title2, "field 'eduEaglesTvTitle2'", TextView.class);
    target.eduEaglesTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_content2, "field 'eduEaglesTvContent2'", TextView.class);
    target.eduEaglesCount2 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_count2, "field 'eduEaglesCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_eagles_lin2, "field 'eduEaglesLin2' and method 'onViewClicked'");
    target.eduEaglesLin2 = Utils.castView(view, R.id.edu_eagles_lin2, "field 'eduEaglesLin2'", LinearLayout.class);
    eduEaglesLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduEaglesIv3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_iv3, "field 'eduEaglesIv3'", RoundedImageView.class);
    target.eduEaglesTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_title3, "field 'eduEaglesTvTitle3'", TextView.class);
    target.eduEaglesTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_tv_content3, "field 'eduEaglesTvContent3'", TextView.class);
    target.eduEaglesCount3 = Utils.findRequiredViewAsType(source, R.id.edu_eagles_count3, "field 'eduEaglesCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_eagles_lin3, "field 'eduEaglesLin3' and method 'onViewClicked'");
    target.eduEaglesLin3 = Utils.castView(view, R.id.edu_eagles_lin3, "field 'eduEaglesLin3'", LinearLayout.class);
    eduEaglesLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The section container is only looked up, not given a listener, because initView only changes
    // its visibility.
    target.eduEaglesLinMain = Utils.findRequiredViewAsType(source, R.id.edu_eagles_lin_main, "field 'eduEaglesLinMain'", LinearLayout.class);
  }

  /**
   * Clears this.target before touching the fields, so a second call throws IllegalStateException
   * instead of clearing again. Afterwards every bound field on the fragment is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EduFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eduEaglesName = null;
    target.eduEaglesMore = null;
    target.eduEaglesIv1 = null;
    target.eduEaglesTvTitle1 = null;
    target.eduEaglesTvContent1 = null;
    target.eduEaglesCount1 = null;
    target.eduEaglesLin1 = null;
    target.eduEaglesIv2 = null;
    target.eduEaglesTvTitle2 = null;
    target.eduEaglesTvContent2 = null;
    target.eduEaglesCount2 = null;
    target.eduEaglesLin2 = null;
    target.eduEaglesIv3 = null;
    target.eduEaglesTvTitle3 = null;
    target.eduEaglesTvContent3 = null;
    target.eduEaglesCount3 = null;
    target.eduEaglesLin3 = null;
    target.eduEaglesLinMain = null;

    // Removing the listeners stops these views from holding on to the fragment after unbinding.
    eduEaglesMoreView.setOnClickListener(null);
    eduEaglesMoreView = null;
    eduEaglesLin1View.setOnClickListener(null);
    eduEaglesLin1View = null;
    eduEaglesLin2View.setOnClickListener(null);
    eduEaglesLin2View = null;
    eduEaglesLin3View.setOnClickListener(null);
    eduEaglesLin3View = null;
  }
}
