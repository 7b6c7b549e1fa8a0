/*
 * Binds a CustomTextDialog to its window's views. The "to" text and the cancel text are looked up
 * into the dialog's fields, and each gets a debounced listener forwarding to the dialog's
 * onViewClicked. The content text is bound in between with no listener. unbind clears the three
 * fields, removes both listeners and drops the dialog; calling it again throws.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CustomTextDialog_ViewBinding implements Unbinder {
  private CustomTextDialog target;

  private View tvToView;

  private View dialogTvCancleView;

  @UiThread
  public CustomTextDialog_ViewBinding(CustomTextDialog target) {
    // Uses the decor view of the dialog's window, so the content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomTextDialog_ViewBinding(final CustomTextDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    tvToView = view;
    // Repeated quick taps are debounced, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv_cancle, "field 'dialog_tv_cancle' and method 'onViewClicked'");
    target.dialog_tv_cancle = Utils.castView(view, R.id.dialog_tv_cancle, "field 'dialog_tv_cancle'", TextView.class);
    dialogTvCancleView = view;
    // Cancel shares the same handler as the "to" button; which one was tapped comes from the view
    // passed in.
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
    CustomTextDialog target = this.target;
    // Detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTo = null;
    target.dialogContent = null;
    target.dialog_tv_cancle = null;

    // The stored views let the listeners be removed after the dialog's fields are nulled.
    tvToView.setOnClickListener(null);
    tvToView = null;
    dialogTvCancleView.setOnClickListener(null);
    dialogTvCancleView = null;
  }
}
