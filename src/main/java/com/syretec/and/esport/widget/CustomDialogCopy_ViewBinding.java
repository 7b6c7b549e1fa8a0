/*
 * Connects a CustomDialogCopy to the views in its window. The constructor looks up each required
 * view by id, stores it in the dialog's package-visible fields, and routes taps on tv_no, tv_to,
 * iv_dhdz and iv_dhm to onViewClicked. The clickable views are also kept here so unbind can detach
 * their listeners. unbind clears the dialog's fields and this object's references, and it works
 * only once.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CustomDialogCopy_ViewBinding implements Unbinder {
  private CustomDialogCopy target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View tvNoView;
  private View tvToView;
  private View ivDhdzView;
  private View ivDhmView;

  @UiThread
  public CustomDialogCopy_ViewBinding(CustomDialogCopy target) {
    // Searches the dialog's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDialogCopy_ViewBinding(final CustomDialogCopy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException using this description if the layout has no
    // such id; castView does the same for a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // DebouncingOnClickListener drops a second tap that arrives before its re-enable runs on the
    // main thread, so a fast double tap yields one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or changed, never clicked, are looked up and cast in one step.
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    target.linView = Utils.findRequiredViewAsType(source, R.id.lin_view, "field 'linView'", LinearLayout.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    target.ll_bac = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'll_bac'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.dialog_describe = Utils.findRequiredViewAsType(source, R.id.dialog_content_describe, "field 'dialog_describe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dhdz, "field 'iv_dhdz' and method 'onViewClicked'");
    target.iv_dhdz = Utils.castView(view, R.id.iv_dhdz, "field 'iv_dhdz'", ImageView.class);
    ivDhdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dhm, "field 'iv_dhm' and method 'onViewClicked'");
    target.iv_dhm = Utils.castView(view, R.id.iv_dhm, "field 'iv_dhm'", ImageView.class);
    ivDhmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_dhdz1 = Utils.findRequiredViewAsType(source, R.id.iv_dhdz1, "field 'iv_dhdz1'", ImageView.class);
    target.iv_dhm1 = Utils.findRequiredViewAsType(source, R.id.iv_dhm1, "field 'iv_dhm1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialogCopy target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvTo = null;
    target.dialog_content = null;
    target.linView = null;
    target.linBtn = null;
    target.ll_bac = null;
    target.ivIcon = null;
    target.dialog_describe = null;
    target.iv_dhdz = null;
    target.iv_dhm = null;
    target.iv_dhdz1 = null;
    target.iv_dhm1 = null;

    // Removing the listeners stops the views from keeping a reference to the dialog through the
    // anonymous listeners.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
    ivDhdzView.setOnClickListener(null);
    ivDhdzView = null;
    ivDhmView.setOnClickListener(null);
    ivDhmView = null;
  }
}
