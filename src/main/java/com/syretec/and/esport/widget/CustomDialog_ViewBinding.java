/*
 * Binds a CustomDialog to its window's views. The "no" and "to" texts are looked up by id into the
 * dialog's fields, and their taps are sent to the dialog's onViewClicked through debounced
 * listeners. Six more views are bound with no listener: two texts, three layouts and an icon.
 * unbind reverses all of it and may run only once; the second call throws.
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

public class CustomDialog_ViewBinding implements Unbinder {
  private CustomDialog target;

  private View tvNoView;

  private View tvToView;

  @UiThread
  public CustomDialog_ViewBinding(CustomDialog target) {
    // Looks views up under the window's decor view, so the dialog's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDialog_ViewBinding(final CustomDialog target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference can hold the listener and be kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    // The same onViewClicked handles both buttons; the clicked view is passed through so it can be
    // told apart by id.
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
    // Each of these fails at bind time if its id is missing or the view is not of the stated
    // class.
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    target.dialog_describe = Utils.findRequiredViewAsType(source, R.id.dialog_content_describe, "field 'dialog_describe'", TextView.class);
    target.linView = Utils.findRequiredViewAsType(source, R.id.lin_view, "field 'linView'", LinearLayout.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    target.ll_bac = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'll_bac'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialog target = this.target;
    // Throws if unbind has already cleared this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.tvTo = null;
    target.dialog_content = null;
    target.dialog_describe = null;
    target.linView = null;
    target.linBtn = null;
    target.ll_bac = null;
    target.ivIcon = null;

    // Uses the stored views rather than the dialog's fields, which are null by this point.
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    tvToView.setOnClickListener(null);
    tvToView = null;
  }
}
