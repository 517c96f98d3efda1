/*
 * Connects JiHuoActivity's @BindView fields and its onViewClicked handler to the views of the
 * inflated layout, and undoes those links on unbind. The constructor looks up each id under a root
 * view and stores the typed view in the activity's field. For the two activate buttons it also
 * keeps the view, so unbind can remove their click listeners later.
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

public class JiHuoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as already
   * cleared.
   */
  private JiHuoActivity target;

  private View jihuoSpeechView;

  private View jihuoEduView;

  @UiThread
  public JiHuoActivity_ViewBinding(JiHuoActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiHuoActivity_ViewBinding(final JiHuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.jihuoCardNumber = Utils.findRequiredViewAsType(source, R.id.jihuo_card_number, "field 'jihuoCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jihuo_speech, "field 'jihuoSpeech' and method 'onViewClicked'");
    target.jihuoSpeech = Utils.castView(view, R.id.jihuo_speech, "field 'jihuoSpeech'", TextView.class);
    jihuoSpeechView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jihupSpeechPrice = Utils.findRequiredViewAsType(source, R.id.jihup_speech_price, "field 'jihupSpeechPrice'", TextView.class);
    target.jihupSpeechTime = Utils.findRequiredViewAsType(source, R.id.jihup_speech_time, "field 'jihupSpeechTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jihuo_edu, "field 'jihuoEdu' and method 'onViewClicked'");
    target.jihuoEdu = Utils.castView(view, R.id.jihuo_edu, "field 'jihuoEdu'", TextView.class);
    jihuoEduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jihupEduPrice = Utils.findRequiredViewAsType(source, R.id.jihup_edu_price, "field 'jihupEduPrice'", TextView.class);
    target.jihupEduTime = Utils.findRequiredViewAsType(source, R.id.jihup_edu_time, "field 'jihupEduTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiHuoActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.jihuoCardNumber = null;
    target.jihuoSpeech = null;
    target.jihupSpeechPrice = null;
    target.jihupSpeechTime = null;
    target.jihuoEdu = null;
    target.jihupEduPrice = null;
    target.jihupEduTime = null;

    // Removing the listeners means the views no longer hold a reference back to the activity
    // through them.
    jihuoSpeechView.setOnClickListener(null);
    jihuoSpeechView = null;
    jihuoEduView.setOnClickListener(null);
    jihuoEduView = null;
  }
}
