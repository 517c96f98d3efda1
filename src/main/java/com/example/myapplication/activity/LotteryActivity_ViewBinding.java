/*
 * Connects LotteryActivity's eight view fields to the views in its layout and clears them again.
 * Only lottery_reset_address gets a click listener; it is kept in view7f090348 so unbind can
 * remove it, and a click calls the no-argument onViewClicked. unbind may run once: it nulls the
 * target first, so a second call throws IllegalStateException.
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
import com.mingyang.share.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class LotteryActivity_ViewBinding implements Unbinder
{
	private LotteryActivity target;

	private View view7f090348;

	   @UiThread
	  public LotteryActivity_ViewBinding(LotteryActivity target) {
        this(target, target.getWindow().getDecorView());
    	}

	   @UiThread
  		public LotteryActivity_ViewBinding(final LotteryActivity target, View source) {
 		   this.target = target;

 		   View view;
        		// Each findRequiredViewAsType throws if the id is missing or the view has another
        		// class, so titleBar and both SwipeRecyclerView lists must exist in the layout.
        		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        		target.lotteryMyScore = Utils.findRequiredViewAsType(source, R.id.lottery_my_score, "field 'lotteryMyScore'", TextView.class);
        		target.listPrize = Utils.findRequiredViewAsType(source, R.id.list_prize, "field 'listPrize'", SwipeRecyclerView.class);
        		target.lotteryPerson = Utils.findRequiredViewAsType(source, R.id.lottery_person, "field 'lotteryPerson'", TextView.class);
        		target.lotteryPhone = Utils.findRequiredViewAsType(source, R.id.lottery_phone, "field 'lotteryPhone'", TextView.class);
        		target.lotteryAddress = Utils.findRequiredViewAsType(source, R.id.lottery_address, "field 'lotteryAddress'", TextView.class);
        		view = Utils.findRequiredView(source, R.id.lottery_reset_address, "field 'lotteryResetAddress' and method 'onViewClicked'");
        		target.lotteryResetAddress = Utils.castView(view, R.id.lottery_reset_address, "field 'lotteryResetAddress'", TextView.class);
        		view7f090348 = view;
        		// Fast repeat taps are dropped by the debouncing listener, so they open one
        		// address dialog rather than several.
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked();
          		  }
        		});

        		target.listHistory = Utils.findRequiredViewAsType(source, R.id.list_history, "field 'listHistory'", SwipeRecyclerView.class);
    		}

    		@Override
    		@CallSuper
    		public void unbind() {
        		// After target is cleared, the eight fields are nulled and the listener is
        		// detached, so the view no longer holds a listener that captures the activity.
        		LotteryActivity target = this.target;
        		if (target == null) throw new IllegalStateException("Bindings already cleared.");
        		this.target = null;

        		target.titleBar = null;
        		target.lotteryMyScore = null;
        		target.listPrize = null;
       			target.lotteryPerson = null;
        		target.lotteryPhone = null;
        		target.lotteryAddress = null;
        		target.lotteryResetAddress = null;
        		target.listHistory = null;

       			view7f090348.setOnClickListener(null);
        		view7f090348 = null;
    		}
	
}
