/*
 * Connects VipRenewActivityt to its layout for ButterKnife. The constructor looks up each
 * annotated view by id, stores it in the activity's field, and attaches debounced click handlers
 * to the two renew buttons that forward to onViewClicked. It keeps the activity and those two
 * buttons so that unbind can later null the fields and detach the listeners. unbind may run only
 * once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;

public class VipRenewActivityt_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private VipRenewActivityt target;

  /**
   * The speech renew view, kept only so unbind can remove its click listener.
   */
  private View view7f09060a;

  /**
   * The edu renew view, kept only so unbind can remove its click listener.
   */
  private View view7f090603;

  @UiThread
  public VipRenewActivityt_ViewBinding(VipRenewActivityt target) {
    // Searches from the window's decor view, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipRenewActivityt_ViewBinding(final VipRenewActivityt target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message, instead of leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.vipRenewHead = Utils.findRequiredViewAsType(source, R.id.vip_renew_head, "field 'vipRenewHead'", RoundedImageView.class);
    target.vipRenewName = Utils.findRequiredViewAsType(source, R.id.vip_renew_name, "field 'vipRenewName'", TextView.class);
    // Looked up and cast in two steps because the same view also receives a click listener; the
    // description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.vip_renew_speech_renew, "field 'vipRenewSpeechRenew' and method 'onViewClicked'");
    target.vipRenewSpeechRenew = Utils.castView(view, R.id.vip_renew_speech_renew, "field 'vipRenewSpeechRenew'", TextView.class);
    view7f09060a = view;
    // Debounced, so a second tap arriving before the first is handled is dropped rather than
    // starting a second screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipRenewSpeechPrice = Utils.findRequiredViewAsType(source, R.id.vip_renew_speech_price, "field 'vipRenewSpeechPrice'", TextView.class);
    target.vipRenewSpeechValidity = Utils.findRequiredViewAsType(source, R.id.vip_renew_speech_validity, "field 'vipRenewSpeechValidity'", TextView.class);
    target.vipRenewSpeechTime = Utils.findRequiredViewAsType(source, R.id.vip_renew_speech_time, "field 'vipRenewSpeechTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_renew_edu_renew, "field 'vipRenewEduRenew' and method 'onViewClicked'");
    target.vipRenewEduRenew = Utils.castView(view, R.id.vip_renew_edu_renew, "field 'vipRenewEduRenew'", TextView.class);
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipRenewEduPrice = Utils.findRequiredViewAsType(source, R.id.vip_renew_edu_price, "field 'vipRenewEduPrice'", TextView.class);
    target.vipRenewEduValidity = Utils.findRequiredViewAsType(source, R.id.vip_renew_edu_validity, "field 'vipRenewEduValidity'", TextView.class);
    target.vipRenewEduTime = Utils.findRequiredViewAsType(source, R.id.vip_renew_edu_time, "field 'vipRenewEduTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipRenewActivityt target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.vipRenewHead = null;
    target.vipRenewName = null;
    target.vipRenewSpeechRenew = null;
    target.vipRenewSpeechPrice = null;
    target.vipRenewSpeechValidity = null;
    target.vipRenewSpeechTime = null;
    target.vipRenewEduRenew = null;
    target.vipRenewEduPrice = null;
    target.vipRenewEduValidity = null;
    target.vipRenewEduTime = null;

    // Detaching the listeners stops the views from reaching the activity through the forwarding
    // handlers.
    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
  }
}
