/*
 * Binds an InviteDialog to its window's views. The head image and code text are looked up into the
 * dialog's fields. The success and close views get no field: they are kept only here, each with a
 * debounced listener forwarding to the dialog's onViewClicked. unbind nulls the two fields,
 * detaches both listeners and drops the dialog, and a second call throws.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;

public class InviteDialog_ViewBinding implements Unbinder {
  private InviteDialog target;

  private View tvSuccessView;

  private View ivCloseView;

  @UiThread
  public InviteDialog_ViewBinding(InviteDialog target) {
    // Lookups start at the window's decor view, so the dialog's layout must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteDialog_ViewBinding(final InviteDialog target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", HeadImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Only the click handler is bound for this id; the binding's own field is the only reference
    // kept to the view.
    view = Utils.findRequiredView(source, R.id.tv_success, "method 'onViewClicked'");
    tvSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    // Success and close both call onViewClicked, which tells them apart by the view's id.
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
    InviteDialog target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvCode = null;

    // These two views are only reachable through the binding, so this is the only place their
    // listeners are removed.
    tvSuccessView.setOnClickListener(null);
    tvSuccessView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
