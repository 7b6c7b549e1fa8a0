/*
 * Binds a GamEvaluationActivity to its layout. The picture, game name, tag row, two texts, five
 * iv_start images and a text box go into the activity. Clicks on the five images, the left button
 * and the right title all reach onViewClicked(View). Seven private View fields mirror the seven
 * clickable views, so unbind() can detach each listener after the activity fields are nulled.
 * unbind() runs once; a second call throws IllegalStateException.
 */
package com.syretec.and.esport.business.game.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class GamEvaluationActivity_ViewBinding implements Unbinder {
  private GamEvaluationActivity target;

  /**
   * One field per clickable view. The five ivStartNView fields hold the same views as
   * target.ivStart1 to target.ivStart5.
   */
  private View ivStart1View;

  private View ivStart2View;

  private View ivStart3View;

  private View ivStart4View;

  private View ivStart5View;

  private View btnLeftView;

  private View rihtTitleView;

  @UiThread
  public GamEvaluationActivity_ViewBinding(GamEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamEvaluationActivity_ViewBinding(final GamEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvGamename = Utils.findRequiredViewAsType(source, R.id.tv_gamename, "field 'tvGamename'", TextView.class);
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'", LinearLayout.class);
    target.tvKfs = Utils.findRequiredViewAsType(source, R.id.tv_kfs, "field 'tvKfs'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The five iv_start images are bound in order, 1 to 5, with identical listeners. onViewClicked
    // therefore gets the clicked image and must tell the images apart by id, for example
    // R.id.iv_start3 for the third.
    view = Utils.findRequiredView(source, R.id.iv_start1, "field 'ivStart1' and method 'onViewClicked'");
    target.ivStart1 = Utils.castView(view, R.id.iv_start1, "field 'ivStart1'", ImageView.class);
    ivStart1View = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start2, "field 'ivStart2' and method 'onViewClicked'");
    target.ivStart2 = Utils.castView(view, R.id.iv_start2, "field 'ivStart2'", ImageView.class);
    ivStart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start3, "field 'ivStart3' and method 'onViewClicked'");
    target.ivStart3 = Utils.castView(view, R.id.iv_start3, "field 'ivStart3'", ImageView.class);
    ivStart3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start4, "field 'ivStart4' and method 'onViewClicked'");
    target.ivStart4 = Utils.castView(view, R.id.iv_start4, "field 'ivStart4'", ImageView.class);
    ivStart4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start5, "field 'ivStart5' and method 'onViewClicked'");
    target.ivStart5 = Utils.castView(view, R.id.iv_start5, "field 'ivStart5'", ImageView.class);
    ivStart5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent is stored without a listener.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // btnLeft and rihtTitle have no activity field in this binder; only the private fields
    // reference them.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rihtTitle, "method 'onViewClicked'");
    rihtTitleView = view;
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
    GamEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point any further unbind() call throws at the check above.
    this.target = null;

    target.ivPic = null;
    target.tvGamename = null;
    target.llTag = null;
    target.tvKfs = null;
    target.tvDate = null;
    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart4 = null;
    target.ivStart5 = null;
    target.etContent = null;

    // Removal follows the constructor's order. Each removal uses the private copy because target's
    // fields were nulled above.
    ivStart1View.setOnClickListener(null);
    ivStart1View = null;
    ivStart2View.setOnClickListener(null);
    ivStart2View = null;
    ivStart3View.setOnClickListener(null);
    ivStart3View = null;
    ivStart4View.setOnClickListener(null);
    ivStart4View = null;
    ivStart5View.setOnClickListener(null);
    ivStart5View = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rihtTitleView.setOnClickListener(null);
    rihtTitleView = null;
  }
}
