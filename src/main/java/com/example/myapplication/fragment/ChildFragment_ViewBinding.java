/*
 * Binds the views of a ChildFragment layout into the fragment's fields and routes clicks on
 * fourteen of them to the fragment's onViewClicked. unbind undoes both later. The constructor
 * looks up each view under the given source view, casts it to the declared widget type and stores
 * it on the target. Views that take clicks are also kept in this object's own fields, each with a
 * debouncing click listener. unbind reverses that work in two passes: it first nulls the thirty
 * target fields, then detaches each stored listener. It may run only once per binding.
 */
package com.example.myapplication.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mingyang.share.R;
import com.youth.banner.Banner;

public class ChildFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; it is set in the constructor and cleared by unbind, so a
   * null value marks a binding that has already been undone.
   */
  private ChildFragment target;

  /**
   * Each of these fourteen fields holds one clicked view so that unbind can reach it again and
   * remove its listener; they are written only in the constructor and read only in unbind.
   */
  private View view7f090293;

  private View view7f090294;

  private View view7f090292;

  private View view7f090291;

  private View view7f090248;

  private View view7f090249;

  private View view7f09024a;

  private View view7f09024b;

  private View view7f09024c;

  private View view7f09025c;

  private View view7f090258;

  private View view7f090259;

  private View view7f090256;

  private View view7f0900e7;

  /**
   * Must run on the UI thread once source holds the full layout. Every lookup is required, so a
   * missing id or a view of another class makes Butter Knife throw IllegalStateException; the
   * fields assigned before that point stay set and no later ones are bound.
   */
  @UiThread
  public ChildFragment_ViewBinding(final ChildFragment target, View source) {
    this.target = target;

    // Reused scratch reference: each click-bound view is found as a plain View first, so the same
    // object can be cast for the field, kept in its holder field and given a listener.
    View view;
    // The description string only feeds the error message Butter Knife builds when the lookup or
    // cast fails; it names both the field and the click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws if the layout declares an
    // incompatible class, so the layout and the field type must change together.
    target.fragmentSpeechTitleMessage = Utils.castView(view, R.id.fragment_speech_title_message, "field 'fragmentSpeechTitleMessage'", ImageView.class);
    view7f090293 = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the main thread has run, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes the clicked view through unchanged, so onViewClicked has to tell
        // the fourteen click sources apart from the view argument alone.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch' and method 'onViewClicked'");
    target.fragmentSpeechTitleRelSearch = Utils.castView(view, R.id.fragment_speech_title_rel_search, "field 'fragmentSpeechTitleRelSearch'", RelativeLayout.class);
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory' and method 'onViewClicked'");
    target.fragmentSpeechTitleHistory = Utils.castView(view, R.id.fragment_speech_title_history, "field 'fragmentSpeechTitleHistory'", ImageView.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode' and method 'onViewClicked'");
    target.fragmentSpeechTitleCode = Utils.castView(view, R.id.fragment_speech_title_code, "field 'fragmentSpeechTitleCode'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in a holder
    // field, so unbind only nulls their target fields.
    target.fragmentSpeechTitle = Utils.findRequiredViewAsType(source, R.id.fragment_speech_title, "field 'fragmentSpeechTitle'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.fragmentChildTagList = Utils.findRequiredViewAsType(source, R.id.fragment_child_tag_list, "field 'fragmentChildTagList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_child_change, "field 'fragmentChildChange' and method 'onViewClicked'");
    target.fragmentChildChange = Utils.castView(view, R.id.fragment_child_change, "field 'fragmentChildChange'", LinearLayout.class);
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_child_recommend_iv1, "field 'fragmentChildRecommendIv1' and method 'onViewClicked'");
    target.fragmentChildRecommendIv1 = Utils.castView(view, R.id.fragment_child_recommend_iv1, "field 'fragmentChildRecommendIv1'", RoundedImageView.class);
    view7f090249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four recommendation slots each bind an image, a title and a study-count text in the same
    // order: slot 1 here, then 2, 3 and 4 below, each with its own holder field for the image
    // click.
    target.fragmentChildRecommendTitle1 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_title1, "field 'fragmentChildRecommendTitle1'", TextView.class);
    target.fragmentChildRecommendStudyCount1 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_study_count1, "field 'fragmentChildRecommendStudyCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_child_recommend_iv2, "field 'fragmentChildRecommendIv2' and method 'onViewClicked'");
    target.fragmentChildRecommendIv2 = Utils.castView(view, R.id.fragment_child_recommend_iv2, "field 'fragmentChildRecommendIv2'", RoundedImageView.class);
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentChildRecommendTitle2 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_title2, "field 'fragmentChildRecommendTitle2'", TextView.class);
    target.fragmentChildRecommendStudyCount2 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_study_count2, "field 'fragmentChildRecommendStudyCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_child_recommend_iv3, "field 'fragmentChildRecommendIv3' and method 'onViewClicked'");
    target.fragmentChildRecommendIv3 = Utils.castView(view, R.id.fragment_child_recommend_iv3, "field 'fragmentChildRecommendIv3'", RoundedImageView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentChildRecommendTitle3 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_title3, "field 'fragmentChildRecommendTitle3'", TextView.class);
    target.fragmentChildRecommendStudyCount3 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_study_count3, "field 'fragmentChildRecommendStudyCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_child_recommend_iv4, "field 'fragmentChildRecommendIv4' and method 'onViewClicked'");
    target.fragmentChildRecommendIv4 = Utils.castView(view, R.id.fragment_child_recommend_iv4, "field 'fragmentChildRecommendIv4'", RoundedImageView.class);
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fragmentChildRecommendTitle4 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_title4, "field 'fragmentChildRecommendTitle4'", TextView.class);
    target.fragmentChildRecommendStudyCount4 = Utils.findRequiredViewAsType(source, R.id.fragment_child_recommend_study_count4, "field 'fragmentChildRecommendStudyCount4'", TextView.class);
    // The four container layouts are bound apart from their slot contents and take no clicks.
    target.childRecommendLin1 = Utils.findRequiredViewAsType(source, R.id.child_recommend_lin1, "field 'childRecommendLin1'", LinearLayout.class);
    target.childRecommendLin2 = Utils.findRequiredViewAsType(source, R.id.child_recommend_lin2, "field 'childRecommendLin2'", LinearLayout.class);
    target.childRecommendLin3 = Utils.findRequiredViewAsType(source, R.id.child_recommend_lin3, "field 'childRecommendLin3'", LinearLayout.class);
    target.childRecommendLin4 = Utils.findRequiredViewAsType(source, R.id.child_recommend_lin4, "field 'childRecommendLin4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_edu_youhui, "field 'fragmentEduYouhui' and method 'onViewClicked'");
    target.fragmentEduYouhui = Utils.castView(view, R.id.fragment_edu_youhui, "field 'fragmentEduYouhui'", ImageView.class);
    view7f09025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_edu_link2, "field 'fragmentEduLink2' and method 'onViewClicked'");
    target.fragmentEduLink2 = Utils.castView(view, R.id.fragment_edu_link2, "field 'fragmentEduLink2'", ImageView.class);
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_edu_link3, "field 'fragmentEduLink3' and method 'onViewClicked'");
    target.fragmentEduLink3 = Utils.castView(view, R.id.fragment_edu_link3, "field 'fragmentEduLink3'", ImageView.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    view = Utils.findRequiredView(source, R.id.fragment_child_vip, "field 'fragmentChildVip' and method 'onViewClicked'");
    target.fragmentChildVip = Utils.castView(view, R.id.fragment_child_vip, "field 'fragmentChildVip'", ImageView.class);
    view7f090256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last lookup; because each failed lookup throws, all fragment fields above are already set
    // even when this view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.child_recommend_more, "field 'childRecommendMore' and method 'onViewClicked'");
    target.childRecommendMore = Utils.castView(view, R.id.child_recommend_more, "field 'childRecommendMore'", TextView.class);
    view7f0900e7 = view;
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
    ChildFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once for
    // each constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, the binding counts as
    // released and a retry fails at the check above.
    this.target = null;

    // Nulling all thirty view fields lets the fragment drop its references to the old view tree
    // while the fragment object itself lives on.
    target.fragmentSpeechTitleMessage = null;
    target.fragmentSpeechTitleRelSearch = null;
    target.fragmentSpeechTitleHistory = null;
    target.fragmentSpeechTitleCode = null;
    target.fragmentSpeechTitle = null;
    target.banner = null;
    target.fragmentChildTagList = null;
    target.fragmentChildChange = null;
    target.fragmentChildRecommendIv1 = null;
    target.fragmentChildRecommendTitle1 = null;
    target.fragmentChildRecommendStudyCount1 = null;
    target.fragmentChildRecommendIv2 = null;
    target.fragmentChildRecommendTitle2 = null;
    target.fragmentChildRecommendStudyCount2 = null;
    target.fragmentChildRecommendIv3 = null;
    target.fragmentChildRecommendTitle3 = null;
    target.fragmentChildRecommendStudyCount3 = null;
    target.fragmentChildRecommendIv4 = null;
    target.fragmentChildRecommendTitle4 = null;
    target.fragmentChildRecommendStudyCount4 = null;
    target.childRecommendLin1 = null;
    target.childRecommendLin2 = null;
    target.childRecommendLin3 = null;
    target.childRecommendLin4 = null;
    target.fragmentEduYouhui = null;
    target.fragmentEduLink2 = null;
    target.fragmentEduLink3 = null;
    target.banner2 = null;
    target.fragmentChildVip = null;
    target.childRecommendMore = null;

    // Each anonymous listener holds the final target captured by the constructor, so removing it
    // breaks the link from the view back to the fragment; the holder field is then nulled as well.
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f09025c.setOnClickListener(null);
    view7f09025c = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
    view7f090256.setOnClickListener(null);
    view7f090256 = null;
    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
  }
}
