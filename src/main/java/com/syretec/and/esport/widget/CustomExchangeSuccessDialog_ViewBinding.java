/*
 * Binds a CustomExchangeSuccessDialog to its window's views. The title-code and exchange texts are
 * looked up into the dialog's fields. The copy check box and close text are also bound, and their
 * taps are forwarded to the dialog's onViewClicked through debounced listeners. The exchange
 * layout is bound last. unbind clears all five fields, removes both listeners and drops the
 * dialog.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CustomExchangeSuccessDialog_ViewBinding implements Unbinder {
  private CustomExchangeSuccessDialog target;

  private View btnCopyView;

  private View tvCloseView;

  @UiThread
  public CustomExchangeSuccessDialog_ViewBinding(CustomExchangeSuccessDialog target) {
    // Searches under the dialog window's decor view, which holds views only once the dialog's
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomExchangeSuccessDialog_ViewBinding(final CustomExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitleCode = Utils.findRequiredViewAsType(source, R.id.tv_title_code, "field 'tvTitleCode'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    // The copy control is a CheckBox, but its taps go through the click listener, not a
    // checked-change listener.
    view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
    target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", CheckBox.class);
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    // Copy and close share onViewClicked; the handler must branch on the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomExchangeSuccessDialog target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCode = null;
    target.tvExchange = null;
    target.btnCopy = null;
    target.tvClose = null;
    target.exchange = null;

    // Listeners are detached through the kept views, since the dialog's fields are already
    // cleared.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
