/*
 * Connects the competition detail layout to CompetitionDetailActivity. The constructor looks up
 * each required view by id and stores it in the activity's field. It also wires the left and right
 * title buttons to the activity's onClickView through listeners that collapse rapid repeat clicks.
 * unbind reverses this by clearing every field and both listeners, and it may run only once per
 * binding. A missing view, or one of the wrong type, fails the lookup with an exception whose
 * message names the field.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.competition.TouchWebView;
import com.syretec.and.esport.widget.NoScrollViewPager;

public class CompetitionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the binding has already been released.
   */
  private CompetitionDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the left button.
   */
  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public CompetitionDetailActivity_ViewBinding(CompetitionDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionDetailActivity_ViewBinding(final CompetitionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgPic, "field 'imgPic'", ImageView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    // Looked up as a plain View first because the same object both fills btnLeft and receives the
    // click listener; the message names both uses so a failure report shows why the view was
    // required.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both title buttons call the same method, so onClickView must tell them apart by the
        // clicked view's id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClickView'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.competition_detail_tablayout = Utils.findRequiredViewAsType(source, R.id.competition_detail_tablayout, "field 'competition_detail_tablayout'", SegmentTabLayout.class);
    target.competition_detail_viewpager = Utils.findRequiredViewAsType(source, R.id.competition_detail_viewpager, "field 'competition_detail_viewpager'", NoScrollViewPager.class);
    target.webViewDetails = Utils.findRequiredViewAsType(source, R.id.webView_details, "field 'webViewDetails'", TouchWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailActivity target = this.target;
    // A second call to unbind fails here instead of working on bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
    target.ll_pic = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.competition_detail_tablayout = null;
    target.competition_detail_viewpager = null;
    target.webViewDetails = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which would
    // otherwise be held for as long as the buttons exist.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
