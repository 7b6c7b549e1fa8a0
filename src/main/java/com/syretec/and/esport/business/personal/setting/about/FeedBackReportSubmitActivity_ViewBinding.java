/*
 * Binds FeedBackReportSubmitActivity's fields to the views with matching ids and routes clicks on
 * the back button and the right title to onViewClicked. The constructor looks up each id in the
 * given root and throws if a view is missing or of the wrong type. unbind clears every field and
 * both click listeners, and it may be called only once.
 */
package com.syretec.and.esport.business.personal.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class FeedBackReportSubmitActivity_ViewBinding implements Unbinder {
  private FeedBackReportSubmitActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View viewBtnLeft;

  private View viewRihtTitle;

  @UiThread
  public FeedBackReportSubmitActivity_ViewBinding(FeedBackReportSubmitActivity target) {
    // When no root is given, the activity's decor view, which covers the whole window, is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackReportSubmitActivity_ViewBinding(final FeedBackReportSubmitActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view produces a readable
    // exception.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    viewBtnLeft = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // handled, and it then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rihtTitle' and method 'onViewClicked'");
    target.rihtTitle = Utils.castView(view, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    viewRihtTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // The report_reason field is bound to the view with id excuse, so the field name and the id
    // name differ.
    target.report_reason = Utils.findRequiredViewAsType(source, R.id.excuse, "field 'report_reason'", EditText.class);
    target.contentSize = Utils.findRequiredViewAsType(source, R.id.contentSize, "field 'contentSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackReportSubmitActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.rihtTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.imgTitle = null;
    target.content = null;
    target.report_reason = null;
    target.contentSize = null;

    // The listeners are removed so that the views no longer reach the activity through them.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewRihtTitle.setOnClickListener(null);
    viewRihtTitle = null;
  }
}
