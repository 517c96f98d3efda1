/*
 * Connects EduFragment5 to its inflated layout. The constructor looks up each view by id, checks
 * its type and stores it in the matching fragment field. For the more view and the four card rows,
 * it also installs a click listener that forwards to onViewClicked. These five clickable views are
 * kept here so unbind can remove their listeners. unbind clears every fragment field and listener
 * and may run only once per binding; a second call throws.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

/**
 * Holds the target until unbind; a null target marks the binding as already cleared.
 */
public class EduFragment5_ViewBinding implements Unbinder {
  private EduFragment5 target;

  /**
   * Each of these five fields keeps one clickable view so unbind can detach its listener after the
   * fragment's own fields are nulled.
   */
  private View view2131296686;

  private View view2131296681;

  private View view2131296682;

  private View view2131296683;

  private View view2131296684;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or the view
   * has the wrong type, so the layout must contain every bound id. The description string names
   * the field in that error.
   */
  @UiThread
  public EduFragment5_ViewBinding(final EduFragment5 target, View source) {
    this.target = target;

    View view;
    target.eduParentsName = Utils.findRequiredViewAsType(source, R.id.edu_parents_name, "field 'eduParentsName'", TextView.class);
    // Found first as a plain View so the same reference can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.edu_parents_more, "field 'eduParentsMore' and method 'onViewClicked'");
    target.eduParentsMore = Utils.castView(view, R.id.edu_parents_more, "field 'eduParentsMore'", TextView.class);
    view2131296686 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Card 1's image, title, summary and count get no listeners; only its row container is
    // clickable.
    target.eduParentsIv1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_iv1, "field 'eduParentsIv1'", RoundedImageView.class);
    target.eduParentsTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title1, "field 'eduParentsTvTitle1'", TextView.class);
    target.eduParentsTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content1, "field 'eduParentsTvContent1'", TextView.class);
    target.eduParentsTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count1, "field 'eduParentsTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_parents_lin1, "field 'eduParentsLin1' and method 'onViewClicked'");
    target.eduParentsLin1 = Utils.castView(view, R.id.edu_parents_lin1, "field 'eduParentsLin1'", LinearLayout.class);
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eduParentsIv2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_iv2, "field 'eduParentsIv2'", RoundedImageView.class);
    target.eduParentsTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title2, "field 'eduParentsTvTitle2'", TextView.class);
    target.eduParentsTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content2, "field 'eduParentsTvContent2'", TextView.class);
    target.eduParentsTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count2, "field 'eduParentsTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_parents_lin2, "field 'eduParentsLin2' and method 'onViewClicked'");
    target.eduParentsLin2 = Utils.castView(view, R.id.edu_parents_lin2, "field 'eduParentsLin2'", LinearLayout.class);
    view2131296682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.eduParentsIv3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_iv3, "field 'eduParentsIv3'", RoundedImageView.class);
    target.eduParentsTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title3, "field 'eduParentsTvTitle3'", TextView.class);
    target.eduParentsTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content3, "field 'eduParentsTvContent3'", TextView.class);
    target.eduParentsTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count3, "field 'eduParentsTvCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_parents_lin3, "field 'eduParentsLin3' and method 'onViewClicked'");
    target.eduParentsLin3 = Utils.castView(view, R.id.edu_parents_lin3, "field 'eduParentsLin3'", LinearLayout.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Card 4's image is bound as a plain ImageView to match the fragment's field type, while cards
    // 1 to 3 use RoundedImageView.
    target.eduParentsIv4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_iv4, "field 'eduParentsIv4'", ImageView.class);
    target.eduParentsTvTitle4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_title4, "field 'eduParentsTvTitle4'", TextView.class);
    target.eduParentsTvContent4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_content4, "field 'eduParentsTvContent4'", TextView.class);
    target.eduParentsTvCount4 = Utils.findRequiredViewAsType(source, R.id.edu_parents_tv_count4, "field 'eduParentsTvCount4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_parents_lin4, "field 'eduParentsLin4' and method 'onViewClicked'");
    target.eduParentsLin4 = Utils.castView(view, R.id.edu_parents_lin4, "field 'eduParentsLin4'", LinearLayout.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The main container has no listener; initView sets it GONE when there is no data.
    target.eduParentsLinMain = Utils.findRequiredViewAsType(source, R.id.edu_parents_lin_main, "field 'eduParentsLinMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and nulls target before clearing, so a repeat call fails at the check instead of
    // clearing again.
    EduFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the views, so its fields must not be read
    // after unbind.
    target.eduParentsName = null;
    target.eduParentsMore = null;
    target.eduParentsIv1 = null;
    target.eduParentsTvTitle1 = null;
    target.eduParentsTvContent1 = null;
    target.eduParentsTvCount1 = null;
    target.eduParentsLin1 = null;
    target.eduParentsIv2 = null;
    target.eduParentsTvTitle2 = null;
    target.eduParentsTvContent2 = null;
    target.eduParentsTvCount2 = null;
    target.eduParentsLin2 = null;
    target.eduParentsIv3 = null;
    target.eduParentsTvTitle3 = null;
    target.eduParentsTvContent3 = null;
    target.eduParentsTvCount3 = null;
    target.eduParentsLin3 = null;
    target.eduParentsIv4 = null;
    target.eduParentsTvTitle4 = null;
    target.eduParentsTvContent4 = null;
    target.eduParentsTvCount4 = null;
    target.eduParentsLin4 = null;
    target.eduParentsLinMain = null;

    // Listeners are removed through the views kept here, because the fragment's fields were
    // already nulled above.
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
