/*
 * Connects AccountMainActivity's @BindView fields and its onViewClicked handler to the inflated
 * layout; ButterKnife.bind(this) in that activity finds this class by its name. The constructor
 * looks up each ID under a root view and casts it into the matching field. For the seven clickable
 * rows, it also stores the view and attaches a debouncing listener that forwards to onViewClicked.
 * unbind reverses all of this by nulling the fields and detaching the stored listeners, and it can
 * run only once.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.mingyang.share.R;

public class AccountMainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private AccountMainActivity target;

  /**
   * Each ...ClickView field keeps the row that received a listener, so unbind can still detach it
   * after the activity's own fields have been nulled.
   */
  private View tixianClickView;

  private View bindClickView;

  private View incomeClickView;

  private View outputClickView;

  private View tixianHistoryClickView;

  private View vipClickView;

  private View tradeClickView;

  @UiThread
  public AccountMainActivity_ViewBinding(AccountMainActivity target) {
    // With no explicit root, the lookups use the window's decor view, which covers the whole
    // layout set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountMainActivity_ViewBinding(final AccountMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description in its message if the ID is
    // missing or the view has another type. A layout mismatch therefore fails here, not later as a
    // null field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.accountMainTvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.account_main_tv_income_money, "field 'accountMainTvIncomeMoney'", TextView.class);
    target.accountMainTvOutputMoney = Utils.findRequiredViewAsType(source, R.id.account_main_tv_output_money, "field 'accountMainTvOutputMoney'", TextView.class);
    // Clickable rows are fetched first as a plain View, so one reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.account_main_tixian, "field 'accountMainTixian' and method 'onViewClicked'");
    target.accountMainTixian = Utils.castView(view, R.id.account_main_tixian, "field 'accountMainTixian'", LinearLayout.class);
    tixianClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it. A fast
    // double tap therefore starts the target screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_main_bind, "field 'accountMainBind' and method 'onViewClicked'");
    target.accountMainBind = Utils.castView(view, R.id.account_main_bind, "field 'accountMainBind'", LinearLayout.class);
    bindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_main_income, "field 'accountMainIncome' and method 'onViewClicked'");
    target.accountMainIncome = Utils.castView(view, R.id.account_main_income, "field 'accountMainIncome'", LinearLayout.class);
    incomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_main_output, "field 'accountMainOutput' and method 'onViewClicked'");
    target.accountMainOutput = Utils.castView(view, R.id.account_main_output, "field 'accountMainOutput'", LinearLayout.class);
    outputClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_main_tixian_history, "field 'accountMainTixianHistory' and method 'onViewClicked'");
    target.accountMainTixianHistory = Utils.castView(view, R.id.account_main_tixian_history, "field 'accountMainTixianHistory'", LinearLayout.class);
    tixianHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_main_vip, "field 'accountMainVip' and method 'onViewClicked'");
    target.accountMainVip = Utils.castView(view, R.id.account_main_vip, "field 'accountMainVip'", LinearLayout.class);
    vipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // accountMainMoney only displays text, so it gets no listener and no stored view.
    target.accountMainMoney = Utils.findRequiredViewAsType(source, R.id.account_main_money, "field 'accountMainMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_main_trade, "field 'accountMainTrade' and method 'onViewClicked'");
    target.accountMainTrade = Utils.castView(view, R.id.account_main_trade, "field 'accountMainTrade'", LinearLayout.class);
    tradeClickView = view;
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
    AccountMainActivity target = this.target;
    // A second call to unbind fails here instead of reaching the click views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the guard above trips on any later call.
    this.target = null;

    target.titleBar = null;
    target.accountMainTvIncomeMoney = null;
    target.accountMainTvOutputMoney = null;
    target.accountMainTixian = null;
    target.accountMainBind = null;
    target.accountMainIncome = null;
    target.accountMainOutput = null;
    target.accountMainTixianHistory = null;
    target.accountMainVip = null;
    target.accountMainMoney = null;
    target.accountMainTrade = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener holds through target.
    tixianClickView.setOnClickListener(null);
    tixianClickView = null;
    bindClickView.setOnClickListener(null);
    bindClickView = null;
    incomeClickView.setOnClickListener(null);
    incomeClickView = null;
    outputClickView.setOnClickListener(null);
    outputClickView = null;
    tixianHistoryClickView.setOnClickListener(null);
    tixianHistoryClickView = null;
    vipClickView.setOnClickListener(null);
    vipClickView = null;
    tradeClickView.setOnClickListener(null);
    tradeClickView = null;
  }
}
