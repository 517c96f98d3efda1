/*
 * Wires the login and register screen's views into a LoginActivity instance and removes that
 * wiring again. The constructor looks up each view by resource id, checks its class and assigns it
 * to the activity's field, which must not be private because it is written from this class. For
 * each of the twelve clickable views, it also keeps the view in its own field and attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked with the clicked view. unbind
 * may run once after construction: it nulls every field it set on the activity, then detaches the
 * listeners held in the view fields.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class LoginActivity_ViewBinding implements Unbinder
{
	/**
	 * Kept so unbind can reach the activity's fields; unbind sets it to null, which is how a
	 * second unbind call is detected.
	 */
	private LoginActivity target;

	/**
	 * Each of these twelve fields holds one view that received a click listener, so unbind can
	 * detach that listener later; views bound without a listener get no such field.
	 */
	private View view7f090340;
	private View view7f090341;
	private View view7f09033f;
	private View view7f09033a;
	private View view7f09033e;
	private View view7f090325;
	private View view7f090499;
	private View view7f090495;
	private View view7f090494;
	private View view7f090342;
	private View view7f09033d;
	private View view7f090493;

	   @UiThread
	  public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    	}

	   @UiThread
  		public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    		this.target = target;

    		View view;
       	 	// login_tv_login is the first of twelve views handled in the same four steps: find,
       	 	// cast into the activity field, remember in a view field for unbind, attach a
       	 	// listener.
       	 	view = Utils.findRequiredView(source, R.id.login_tv_login, "field 'loginTvLogin' and method 'onViewClicked'");
        	target.loginTvLogin = Utils.castView(view, R.id.login_tv_login, "field 'loginTvLogin'", TextView.class);
        	view7f090340 = view;
        	// DebouncingOnClickListener drops a click that arrives before it has re-enabled itself
        	// after the previous one; that flag is shared by all its instances, so the suppression
        	// spans every view bound here.
        	view.setOnClickListener(new DebouncingOnClickListener() {
          	  @Override
          	  public void doClick(View p0) {
            	    // p0 is the clicked view, passed through because all twelve listeners call the
            	    // same handler, which must tell the views apart by it.
            	    target.onViewClicked(p0);
          	  }
        	});

        	view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
       	 	target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
        	view7f090341 = view;
        	view.setOnClickListener(new DebouncingOnClickListener() {
          	  @Override
          	  public void doClick(View p0) {
            	    target.onViewClicked(p0);
          	  }
       		 });

        		// The two login edit texts are only assigned to fields; findRequiredViewAsType
        		// combines the lookup and the class check, and unbind has no listener to remove
        		// for them.
        		target.loginEdPhone = Utils.findRequiredViewAsType(source, R.id.login_ed_phone, "field 'loginEdPhone'", EditText.class);
        		target.loginEdPassword = Utils.findRequiredViewAsType(source, R.id.login_ed_password, "field 'loginEdPassword'", EditText.class);

        		view = Utils.findRequiredView(source, R.id.login_tv_forget_password, "field 'loginTvForgetPassword' and method 'onViewClicked'");
        		target.loginTvForgetPassword = Utils.castView(view, R.id.login_tv_forget_password, "field 'loginTvForgetPassword'", TextView.class);
        		view7f09033f = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});

       		 	view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'loginBtnLogin' and method 'onViewClicked'");
        		target.loginBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
        		view7f09033a = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
           		     target.onViewClicked(p0);
          		  }
        		});

        		view = Utils.findRequiredView(source, R.id.login_tv_change_to_register, "field 'loginTvChangeToRegister' and method 'onViewClicked'");
        		target.loginTvChangeToRegister = Utils.castView(view, R.id.login_tv_change_to_register, "field 'loginTvChangeToRegister'", TextView.class);
        		view7f09033e = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});

        		// lin_login is a LinearLayout, yet it receives the same click forwarding, so taps
        		// on the container itself also reach onViewClicked.
        		view = Utils.findRequiredView(source, R.id.lin_login, "field 'linLogin' and method 'onViewClicked'");
        		target.linLogin = Utils.castView(view, R.id.lin_login, "field 'linLogin'", LinearLayout.class);
        		view7f090325 = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});

        		// The register edit texts, like the login ones, get no listener.
        		target.registerEdPhone = Utils.findRequiredViewAsType(source, R.id.register_ed_phone, "field 'registerEdPhone'", EditText.class);
       		 	target.registerEdCode = Utils.findRequiredViewAsType(source, R.id.register_ed_code, "field 'registerEdCode'", EditText.class);
        		view = Utils.findRequiredView(source, R.id.register_tv_get_code, "field 'registerTvGetCode' and method 'onViewClicked'");
        		target.registerTvGetCode = Utils.castView(view, R.id.register_tv_get_code, "field 'registerTvGetCode'", TextView.class);
        		view7f090499 = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});
        		target.registerEdRecommendCode = Utils.findRequiredViewAsType(source, R.id.register_ed_recommend_code, "field 'registerEdRecommendCode'", EditText.class);
        		// The CheckBox still toggles on click: CompoundButton changes its checked state
        		// before it calls the click listener, so onViewClicked sees the new state.
        		view = Utils.findRequiredView(source, R.id.register_checkbox, "field 'registerCheckbox' and method 'onViewClicked'");
        		target.registerCheckbox = Utils.castView(view, R.id.register_checkbox, "field 'registerCheckbox'", CheckBox.class);
        		view7f090495 = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});

        		view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        		target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
       			 view7f090494 = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});

        		// lin_register, and lin_total further down, are bound without listeners, unlike
        		// lin_login.
        		target.linRegister = Utils.findRequiredViewAsType(source, R.id.lin_register, "field 'linRegister'", LinearLayout.class);
        		
        		
        		// The two ImageViews follow the same find, cast, remember and listen pattern as
        		// the text views.
        		view = Utils.findRequiredView(source, R.id.login_weixin, "field 'loginWeixin' and method 'onViewClicked'");
        		target.loginWeixin = Utils.castView(view, R.id.login_weixin, "field 'loginWeixin'", ImageView.class);
        		view7f090342 = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});
        		
        		view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
        		target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
        		view7f09033d = view;
        		view.setOnClickListener(new DebouncingOnClickListener() {
          		  @Override
          		  public void doClick(View p0) {
            		    target.onViewClicked(p0);
          		  }
        		});
        		
        		target.linTotal = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'linTotal'", LinearLayout.class);
        		view = Utils.findRequiredView(source, R.id.register_agreement, "field 'registerAgreement' and method 'onViewClicked'");
       			target.registerAgreement = Utils.castView(view, R.id.register_agreement, "field 'registerAgreement'", TextView.class);
        		view7f090493 = view;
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
        		LoginActivity target = this.target;
        		if (target == null) throw new IllegalStateException("Bindings already cleared.");
        		this.target = null;

        		target.loginTvLogin = null;
        		target.loginTvRegister = null;
        		target.loginEdPhone = null;
       			target.loginEdPassword = null;
        		target.loginTvForgetPassword = null;
        		target.loginBtnLogin = null;
        		target.loginTvChangeToRegister = null;
        		target.linLogin = null;
        		target.registerEdPhone = null;
       			target.registerEdCode = null;
        		target.registerTvGetCode = null;
        		target.registerEdRecommendCode = null;
        		target.registerCheckbox = null;
        		target.registerBtn = null;
        		target.linRegister = null;
        		target.loginWeixin = null;
        		target.loginQq = null;
        		target.linTotal = null;
        		target.registerAgreement = null;

        		// All twelve view fields were set in the constructor, so each is non-null here;
        		// the listener is removed before the field is cleared.
        		view7f090340.setOnClickListener(null);
        		view7f090340 = null;
        		view7f090341.setOnClickListener(null);
        		view7f090341 = null;
        		view7f09033f.setOnClickListener(null);
        		view7f09033f = null;
        		view7f09033a.setOnClickListener(null);
        		view7f09033a = null;
        		view7f09033e.setOnClickListener(null);
        		view7f09033e = null;
        		view7f090325.setOnClickListener(null);
        		view7f090325 = null;
        		view7f090499.setOnClickListener(null);
        		view7f090499 = null;
        		view7f090495.setOnClickListener(null);
        		view7f090495 = null;
        		view7f090494.setOnClickListener(null);
        		view7f090494 = null;
        		view7f090342.setOnClickListener(null);
        		view7f090342 = null;
        		view7f09033d.setOnClickListener(null);
        		view7f09033d = null;
        		view7f090493.setOnClickListener(null);
        		view7f090493 = null;
    		}
	
}
