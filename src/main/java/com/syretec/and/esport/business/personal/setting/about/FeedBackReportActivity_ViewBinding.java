/*
 * Binds the feedback report screen's title, back button and twelve report rows to fields of a
 * FeedBackReportActivity, and sends every click on the back button and the rows to its single
 * onViewClicked method. That method tells the senders apart by the View it receives. The
 * constructor looks up each view in the source tree, casts it and stores it in the activity. For
 * each clickable view it also keeps a private reference, so the listener can be removed later.
 * unbind reverses all of this and works only once: afterwards the activity's view fields are null
 * and no bound view keeps a listener that reaches the activity.
 */
package com.syretec.and.esport.business.personal.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class FeedBackReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private FeedBackReportActivity target;

  /**
   * Kept here as well as in the activity because unbind nulls the activity's fields first and
   * still needs each clicked view to clear its listener. The same holds for every View field
   * below.
   */
  private View btnLeftView;

  private View reportLjView;

  private View reportInfringementView;

  private View reportYhView;

  private View reportWfView;

  private View reportSqView;

  private View reportRmView;

  private View reportYrView;

  private View reportWcnView;

  private View reportNrbsView;

  private View reportYdView;

  private View reportQtView;

  private View reportBsView;

  @UiThread
  public FeedBackReportActivity_ViewBinding(FeedBackReportActivity target) {
    // Uses the window's decor view as the root of every lookup. The lookups below only succeed
    // once a layout holding all these ids is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackReportActivity_ViewBinding(final FeedBackReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The
    // message string names the field, so such a failure points straight at it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // A view that both fills a field and takes a click is looked up once untyped and then cast.
    // The same reference then serves the field, the saved copy and the listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread has
    // run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button and all rows share this handler, so the activity must branch on p0's id.
        // A new row needs a branch there as well as a block like this one here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_lj, "field 'reportLj' and method 'onViewClicked'");
    target.reportLj = Utils.castView(view, R.id.report_lj, "field 'reportLj'", TextView.class);
    reportLjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_infringement, "field 'reportInfringement' and method 'onViewClicked'");
    target.reportInfringement = Utils.castView(view, R.id.report_infringement, "field 'reportInfringement'", TextView.class);
    reportInfringementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_yh, "field 'reportYh' and method 'onViewClicked'");
    target.reportYh = Utils.castView(view, R.id.report_yh, "field 'reportYh'", TextView.class);
    reportYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_wf, "field 'reportWf' and method 'onViewClicked'");
    target.reportWf = Utils.castView(view, R.id.report_wf, "field 'reportWf'", TextView.class);
    reportWfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_sq, "field 'reportSq' and method 'onViewClicked'");
    target.reportSq = Utils.castView(view, R.id.report_sq, "field 'reportSq'", TextView.class);
    reportSqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_rm, "field 'reportRm' and method 'onViewClicked'");
    target.reportRm = Utils.castView(view, R.id.report_rm, "field 'reportRm'", TextView.class);
    reportRmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_yr, "field 'reportYr' and method 'onViewClicked'");
    target.reportYr = Utils.castView(view, R.id.report_yr, "field 'reportYr'", TextView.class);
    reportYrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_wcn, "field 'reportWcn' and method 'onViewClicked'");
    target.reportWcn = Utils.castView(view, R.id.report_wcn, "field 'reportWcn'", TextView.class);
    reportWcnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_nrbs, "field 'reportNrbs' and method 'onViewClicked'");
    target.reportNrbs = Utils.castView(view, R.id.report_nrbs, "field 'reportNrbs'", TextView.class);
    reportNrbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_yd, "field 'reportYd' and method 'onViewClicked'");
    target.reportYd = Utils.castView(view, R.id.report_yd, "field 'reportYd'", TextView.class);
    reportYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_qt, "field 'reportQt' and method 'onViewClicked'");
    target.reportQt = Utils.castView(view, R.id.report_qt, "field 'reportQt'", TextView.class);
    reportQtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last row. Each block stands alone, so their order only decides which missing id is reported
    // first.
    view = Utils.findRequiredView(source, R.id.report_bs, "field 'reportBs' and method 'onViewClicked'");
    target.reportBs = Utils.castView(view, R.id.report_bs, "field 'reportBs'", TextView.class);
    reportBsView = view;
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
    // Copies target into a local before clearing the field. The rest of the method can still reach
    // the activity, while a repeated call sees null and throws.
    FeedBackReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object lives on. Code that touches these fields afterwards sees null.
    target.tvTitle = null;
    target.btnLeft = null;
    target.reportLj = null;
    target.reportInfringement = null;
    target.reportYh = null;
    target.reportWf = null;
    target.reportSq = null;
    target.reportRm = null;
    target.reportYr = null;
    target.reportWcn = null;
    target.reportNrbs = null;
    target.reportYd = null;
    target.reportQt = null;
    target.reportBs = null;

    // Listeners are cleared too because each anonymous listener captures target. Without this, the
    // views would keep the activity reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    reportLjView.setOnClickListener(null);
    reportLjView = null;
    reportInfringementView.setOnClickListener(null);
    reportInfringementView = null;
    reportYhView.setOnClickListener(null);
    reportYhView = null;
    reportWfView.setOnClickListener(null);
    reportWfView = null;
    reportSqView.setOnClickListener(null);
    reportSqView = null;
    reportRmView.setOnClickListener(null);
    reportRmView = null;
    reportYrView.setOnClickListener(null);
    reportYrView = null;
    reportWcnView.setOnClickListener(null);
    reportWcnView = null;
    reportNrbsView.setOnClickListener(null);
    reportNrbsView = null;
    reportYdView.setOnClickListener(null);
    reportYdView = null;
    reportQtView.setOnClickListener(null);
    reportQtView = null;
    reportBsView.setOnClickListener(null);
    reportBsView = null;
  }
}
