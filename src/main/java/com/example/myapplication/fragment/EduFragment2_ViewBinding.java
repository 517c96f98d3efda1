/*
 * Binds the views of the education share layout to EduFragment2's fields and sends taps on the
 * "more" text and the three item rows to the fragment's onViewClicked. The constructor resolves
 * each id against the source view; a missing id or an unexpected view type throws at once instead
 * of leaving a null field. The four clickable views are also stored in this object so unbind can
 * remove their listeners. unbind first clears the target, which makes a second call throw, and
 * then nulls all eighteen fragment fields and detaches the listeners.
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

public class EduFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; the null check there uses this
   * field as the only marker of whether binding is still active.
   */
  private EduFragment2 target;

  /**
   * These references survive the nulling of the fragment's fields, which is why unbind can still
   * reach these views to detach their click listeners.
   */
  private View shareMoreView;
  private View shareLin1View;
  private View shareLin2View;
  private View shareLin3View;

  @UiThread
  public EduFragment2_ViewBinding(final EduFragment2 target, View source) {
    this.target = target;

    // This single local is reused for each clickable view: it is fetched as a View, cast into the
    // fragment's field, saved here, and then given its listener.
    View view;
    target.eduShareName = Utils.findRequiredViewAsType(source, R.id.edu_share_name, "field 'eduShareName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_share_more, "field 'eduShareMore' and method 'onViewClicked'");
    target.eduShareMore = Utils.castView(view, R.id.edu_share_more, "field 'eduShareMore'", TextView.class);
    shareMoreView = view;
    // Hands the tapped view to onViewClicked, which tells the four targets apart by view id. The
    // debouncing base class ignores a second tap that arrives while the first is being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduShareIv1 = Utils.findRequiredViewAsType(source, R.id.edu_share_iv1, "field 'eduShareIv1'", RoundedImageView.class);
    target.eduShareTvTitle1 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_title1, "field 'eduShareTvTitle1'", TextView.class);
    // Unlike the EduFragment1 layout, each item row here also has a content text, which initView
    // fills with the item's summary.
    target.eduShareTvContent1 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_content1, "field 'eduShareTvContent1'", TextView.class);
    target.eduShareTvCount1 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_count1, "field 'eduShareTvCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_share_lin1, "field 'eduShareLin1' and method 'onViewClicked'");
    target.eduShareLin1 = Utils.castView(view, R.id.edu_share_lin1, "field 'eduShareLin1'", LinearLayout.class);
    shareLin1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduShareIv2 = Utils.findRequiredViewAsType(source, R.id.edu_share_iv2, "field 'eduShareIv2'", RoundedImageView.class);
    target.eduShareTvTitle2 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_title2, "field 'eduShareTvTitle2'", TextView.class);
    target.eduShareTvContent2 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_content2, "field 'eduShareTvContent2'", TextView.class);
    target.eduShareTvCount2 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_count2, "field 'eduShareTvCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_share_lin2, "field 'eduShareLin2' and method 'onViewClicked'");
    target.eduShareLin2 = Utils.castView(view, R.id.edu_share_lin2, "field 'eduShareLin2'", LinearLayout.class);
    shareLin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.eduShareIv3 = Utils.findRequiredViewAsType(source, R.id.edu_share_iv3, "field 'eduShareIv3'", RoundedImageView.class);
    target.eduShareTvTitle3 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_title3, "field 'eduShareTvTitle3'", TextView.class);
    target.eduShareTvContent3 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_content3, "field 'eduShareTvContent3'", TextView.class);
    target.eduShareTvCount3 = Utils.findRequiredViewAsType(source, R.id.edu_share_tv_count3, "field 'eduShareTvCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edu_share_lin3, "field 'eduShareLin3' and method 'onViewClicked'");
    target.eduShareLin3 = Utils.castView(view, R.id.edu_share_lin3, "field 'eduShareLin3'", LinearLayout.class);
    shareLin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main container is only toggled for visibility by the fragment and has no listener, so it
    // is not stored in this class.
    target.eduShareMain = Utils.findRequiredViewAsType(source, R.id.edu_share_main, "field 'eduShareMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EduFragment2 target = this.target;
    // This check runs before any field is touched, so calling unbind twice fails fast and does
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eduShareName = null;
    target.eduShareMore = null;
    target.eduShareIv1 = null;
    target.eduShareTvTitle1 = null;
    target.eduShareTvContent1 = null;
    target.eduShareTvCount1 = null;
    target.eduShareLin1 = null;
    target.eduShareIv2 = null;
    target.eduShareTvTitle2 = null;
    target.eduShareTvContent2 = null;
    target.eduShareTvCount2 = null;
    target.eduShareLin2 = null;
    target.eduShareIv3 = null;
    target.eduShareTvTitle3 = null;
    target.eduShareTvContent3 = null;
    target.eduShareTvCount3 = null;
    target.eduShareLin3 = null;
    target.eduShareMain = null;

    // The listeners are removed through the saved references, since the fragment's fields were
    // already set to null in the lines above.
    shareMoreView.setOnClickListener(null);
    shareMoreView = null;
    shareLin1View.setOnClickListener(null);
    shareLin1View = null;
    shareLin2View.setOnClickListener(null);
    shareLin2View = null;
    shareLin3View.setOnClickListener(null);
    shareLin3View = null;
  }
}
