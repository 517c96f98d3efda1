/*
 * Connects a TiXianToBankCardActivity to its layout's views. The constructors find each required
 * view by id, cast it to the field's type and assign it. Seven views also get a debouncing click
 * listener, and all of them forward to the same onViewClicked, which switches on the view id.
 * unbind nulls every bound field and then detaches those seven listeners, and it can run only
 * once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;

public class TiXianToBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a repeated unbind is detected.
   */
  private TiXianToBankCardActivity target;

  /**
   * The seven clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields that point to them are cleared.
   */
  private View tixianBackView;

  private View tixianQuestionView;

  private View tixianSelectBankView;

  private View tixianTotalView;

  private View tixianConfirmView;

  private View tixianSelectLinView;

  private View tixianGetCodeView;

  /**
   * Searches from the window's decor view, so every id must be present in the activity's inflated
   * content.
   */
  @UiThread
  public TiXianToBankCardActivity_ViewBinding(TiXianToBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianToBankCardActivity_ViewBinding(final TiXianToBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw IllegalStateException, naming the quoted field and
    // method, when an id is missing or a view has the wrong type. A renamed or removed layout id
    // therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.tixian_back, "field 'tixianBack' and method 'onViewClicked'");
    target.tixianBack = Utils.castView(view, R.id.tixian_back, "field 'tixianBack'", ImageView.class);
    tixianBackView = view;
    // Every listener passes the tapped view to onViewClicked, so the activity's switch on
    // view.getId() must list each of these ids. The debouncing base class ignores taps until it
    // re-enables itself, which blocks double submits of confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_question, "field 'tixianQuestion' and method 'onViewClicked'");
    target.tixianQuestion = Utils.castView(view, R.id.tixian_question, "field 'tixianQuestion'", ImageView.class);
    tixianQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast. Their ids need no case in
    // onViewClicked.
    target.tixianBankIcon = Utils.findRequiredViewAsType(source, R.id.tixian_bank_icon, "field 'tixianBankIcon'", ImageView.class);
    target.tixianBankName = Utils.findRequiredViewAsType(source, R.id.tixian_bank_name, "field 'tixianBankName'", TextView.class);
    target.tixianBankNumber = Utils.findRequiredViewAsType(source, R.id.tixian_bank_number, "field 'tixianBankNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_select_bank, "field 'tixianSelectBank' and method 'onViewClicked'");
    target.tixianSelectBank = Utils.castView(view, R.id.tixian_select_bank, "field 'tixianSelectBank'", ImageView.class);
    tixianSelectBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixianEdtext = Utils.findRequiredViewAsType(source, R.id.tixian_edtext, "field 'tixianEdtext'", EditText.class);
    target.tixianExtraMoney = Utils.findRequiredViewAsType(source, R.id.tixian_extra_money, "field 'tixianExtraMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_total, "field 'tixianTotal' and method 'onViewClicked'");
    target.tixianTotal = Utils.castView(view, R.id.tixian_total, "field 'tixianTotal'", TextView.class);
    tixianTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixian_confirm, "field 'tixianConfirm' and method 'onViewClicked'");
    // tixianConfirm is bound as a Button. The activity later turns off its clickability after this
    // listener is set, and that later call decides whether taps reach onViewClicked.
    target.tixianConfirm = Utils.castView(view, R.id.tixian_confirm, "field 'tixianConfirm'", Button.class);
    tixianConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tixian_select_lin and tixian_select_bank both lead to the same card-selection branch in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tixian_select_lin, "field 'tixianSelectLin' and method 'onViewClicked'");
    target.tixianSelectLin = Utils.castView(view, R.id.tixian_select_lin, "field 'tixianSelectLin'", LinearLayout.class);
    tixianSelectLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixianRate = Utils.findRequiredViewAsType(source, R.id.tixian_rate, "field 'tixianRate'", TextView.class);
    target.tixianReserveMobile = Utils.findRequiredViewAsType(source, R.id.tixian_reserveMobile, "field 'tixianReserveMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tixian_getCode, "field 'tixianGetCode' and method 'onViewClicked'");
    target.tixianGetCode = Utils.castView(view, R.id.tixian_getCode, "field 'tixianGetCode'", TextView.class);
    tixianGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tixianEdCode = Utils.findRequiredViewAsType(source, R.id.tixian_ed_code, "field 'tixianEdCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianToBankCardActivity target = this.target;
    // A second call throws IllegalStateException because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tixianBack = null;
    target.tixianQuestion = null;
    target.tixianBankIcon = null;
    target.tixianBankName = null;
    target.tixianBankNumber = null;
    target.tixianSelectBank = null;
    target.tixianEdtext = null;
    target.tixianExtraMoney = null;
    target.tixianTotal = null;
    target.tixianConfirm = null;
    target.tixianSelectLin = null;
    target.tixianRate = null;
    target.tixianReserveMobile = null;
    target.tixianGetCode = null;
    target.tixianEdCode = null;

    // Detaching runs through the saved View fields because the activity's references were nulled
    // above. Dropping the listeners releases their captured target.
    tixianBackView.setOnClickListener(null);
    tixianBackView = null;
    tixianQuestionView.setOnClickListener(null);
    tixianQuestionView = null;
    tixianSelectBankView.setOnClickListener(null);
    tixianSelectBankView = null;
    tixianTotalView.setOnClickListener(null);
    tixianTotalView = null;
    tixianConfirmView.setOnClickListener(null);
    tixianConfirmView = null;
    tixianSelectLinView.setOnClickListener(null);
    tixianSelectLinView = null;
    tixianGetCodeView.setOnClickListener(null);
    tixianGetCodeView = null;
  }
}
