/*
 * Connects MainActivity's @BindView fields and its @OnClick method to the views in the given
 * layout root. Each lookup is required, so the library throws if an id is missing or has the wrong
 * type. The five radio buttons each get a DebouncingOnClickListener that forwards to
 * onViewClicked. They are also kept in fields so that unbind can detach the listeners and null
 * every bound field.
 */
package com.example.myapplication.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mingyang.share.R;

public class MainActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind. A null value marks the bindings as already cleared.
	 */
	private MainActivity target;

	/**
	 * These fields hold the clicked radio buttons so that unbind can remove their listeners
	 * without searching the layout again.
	 */
	private View view7f090469;
	private View view7f090466;
	private View view7f090467;
	private View view7f09046a;
	private View view7f090468;

	@UiThread
	public MainActivity_ViewBinding(MainActivity target) {
		// With only the activity given, its window decor view is used as the root to search for
		// ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		this.target = target;

		// Binds the pager and tab group by id and type. These two get no click handler.
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
		target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radioGroup, "field 'mainRadioGroup'", RadioGroup.class);
		View view;
		// Each button is found once and then used three ways: cast into the activity field, stored
		// for unbind, and given a click listener.
		view = Utils.findRequiredView(source, R.id.rb_speech, "field 'rbSpeech' and method 'onViewClicked'");
		target.rbSpeech = Utils.castView(view, R.id.rb_speech, "field 'rbSpeech'", RadioButton.class);
		view7f090469 = view;
		// The debouncing listener drops rapid repeated clicks before forwarding the clicked view
		// to the activity's onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_child, "field 'rbChild' and method 'onViewClicked'");
		target.rbChild = Utils.castView(view, R.id.rb_child, "field 'rbChild'", RadioButton.class);
		view7f090466 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_edu, "field 'rbEdu' and method 'onViewClicked'");
		target.rbEdu = Utils.castView(view, R.id.rb_edu, "field 'rbEdu'", RadioButton.class);
		view7f090467 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_wei, "field 'rbWei' and method 'onViewClicked'");
		target.rbWei = Utils.castView(view, R.id.rb_wei, "field 'rbWei'", RadioButton.class);
		view7f09046a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_person, "field 'rbPerson' and method 'onViewClicked'");
		target.rbPerson = Utils.castView(view, R.id.rb_person, "field 'rbPerson'", RadioButton.class);
		view7f090468 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MainActivity target = this.target;
		// unbind can run only once. A second call finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.viewPager = null;
		target.mainRadioGroup = null;
		target.rbSpeech = null;
		target.rbChild = null;
		target.rbEdu = null;
		target.rbWei = null;
		target.rbPerson = null;

		// Clearing each listener lets the views stop referring to the listener objects, which hold
		// the activity.
		view7f090469.setOnClickListener(null);
		view7f090469 = null;
		view7f090466.setOnClickListener(null);
		view7f090466 = null;
		view7f090467.setOnClickListener(null);
		view7f090467 = null;
		view7f09046a.setOnClickListener(null);
		view7f09046a = null;
		view7f090468.setOnClickListener(null);
		view7f090468 = null;
	}
}
