/*
 * Connects EduFragment3's annotated fields and its click handler to the views of its inflated
 * layout, and removes that connection on request. The constructor looks up each view by id in the
 * given root, checks its type and writes it into the matching fragment field. It also gives the
 * three card rows and the more link click listeners that all call onViewClicked. unbind clears
 * every field and listener and may succeed only once per binding.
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

public class EduFragment3_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private EduFragment3 target;

  /**
   * The four clickable views are also kept here, so unbind can still remove their listeners after
   * the fragment's fields have been nulled.
   */
  private View eduBabyMoreView;

  private View eduBabyLin1View;

  private View eduBabyLin2View;

  private View eduBabyLin3View;

  @UiThread
  public EduFragment3_ViewBinding(final EduFragment3 target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, with the quoted text
    // naming the field. The layout must therefore contain every bound id with the expected type.
    target.eduBabyName = Utils.findRequiredViewAsType(source, R.id.edu_baby_name, "field 'eduBabyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_baby_more, "field 'eduBabyMore' and method 'onViewClicked'");
    target.eduBabyMore = Utils.castView(view, R.id.edu_baby_more, "field 'eduBabyMore'", TextView.class);
    eduBabyMoreView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap does
    // not start the same screen twice. Each listener captures target and forwards the tapped view
    // so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduBabyIv1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_iv1, "field 'eduBabyIv1'", RoundedImageView.class);
    target.eduBabyTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_title1, "field 'eduBabyTvTitle1'", TextView.class);
    target.eduBabyTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_content1, "field 'eduBabyTvContent1'", TextView.class);
    target.eduBabyTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_count1, "field 'eduBabyTvCount1'", TextView.class);
    // The card rows use the same find, cast and listen sequence as the more link, and keep the
    // plain view for unbind.
    view = Utils.findRequiredView(source, R.id.edu_baby_lin1, "field 'eduBabyLin1' and method 'onViewClicked'");
    target.eduBabyLin1 = Utils.castView(view, R.id.edu_baby_lin1, "field 'eduBabyLin1'", LinearLayout.class);
    eduBabyLin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduBabyIv2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_iv2, "field 'eduBabyIv2'", RoundedImageView.class);
    target.eduBabyTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_title2, "field 'eduBabyTvTitle2'", TextView.class);
    target.eduBabyTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_content2, "field 'eduBabyTvContent2'", TextView.class);
    target.eduBabyTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_count2, "field 'eduBabyTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_baby_lin2, "field 'eduBabyLin2' and method 'onViewClicked'");
    target.eduBabyLin2 = Utils.castView(view, R.id.edu_baby_lin2, "field 'eduBabyLin2'", LinearLayout.class);
    eduBabyLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduBabyIv3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_iv3, "field 'eduBabyIv3'", RoundedImageView.class);
    target.eduBabyTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_title3, "field 'eduBabyTvTitle3'", TextView.class);
    target.eduBabyTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_content3, "field 'eduBabyTvContent3'", TextView.class);
    target.eduBabyTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_baby_tv_count3, "field 'eduBabyTvCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_baby_lin3, "field 'eduBabyLin3' and method 'onViewClicked'");
    target.eduBabyLin3 = Utils.castView(view, R.id.edu_baby_lin3, "field 'eduBabyLin3'", LinearLayout.class);
    eduBabyLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The outer container is bound last and gets no listener. initView hides it when the section
    // has no data or an empty list.
    target.eduBabyLinMain = Utils.findRequiredViewAsType(source, R.id.edu_baby_lin_main, "field 'eduBabyLinMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any clearing means a second call
    // fails the check below with IllegalStateException.
    EduFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so any code that
    // reads them afterwards gets null.
    target.eduBabyName = null;
    target.eduBabyMore = null;
    target.eduBabyIv1 = null;
    target.eduBabyTvTitle1 = null;
    target.eduBabyTvContent1 = null;
    target.eduBabyTvCount1 = null;
    target.eduBabyLin1 = null;
    target.eduBabyIv2 = null;
    target.eduBabyTvTitle2 = null;
    target.eduBabyTvContent2 = null;
    target.eduBabyTvCount2 = null;
    target.eduBabyLin2 = null;
    target.eduBabyIv3 = null;
    target.eduBabyTvTitle3 = null;
    target.eduBabyTvContent3 = null;
    target.eduBabyTvCount3 = null;
    target.eduBabyLin3 = null;
    target.eduBabyLinMain = null;

    // Listeners are removed from the views themselves because each one captured the fragment when
    // the constructor ran. Without this, the views would still reach the fragment through its
    // onViewClicked.
    eduBabyMoreView.setOnClickListener(null);
    eduBabyMoreView = null;
    eduBabyLin1View.setOnClickListener(null);
    eduBabyLin1View = null;
    eduBabyLin2View.setOnClickListener(null);
    eduBabyLin2View = null;
    eduBabyLin3View.setOnClickListener(null);
    eduBabyLin3View = null;
  }
}
