/*
 * ButterKnife binding for CustomWhiteDialog. It finds the eight annotated views under the dialog's
 * decor view, stores them in the dialog's fields, and wires the two buttons to onViewClicked
 * through debouncing listeners. Only the two clickable views are kept here, so that unbind can
 * detach their listeners after it has nulled every bound field. The target reference is cleared
 * first, so a repeated unbind throws.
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

public class CustomWhiteDialog_ViewBinding implements Unbinder {
  private CustomWhiteDialog target;

  private View view2131298629;

  private View view2131298722;

  @UiThread
  public CustomWhiteDialog_ViewBinding(CustomWhiteDialog target) {
    // setContentView must already have run so that the decor view holds the layout, and every
    // CustomWhiteDialog constructor does this before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomWhiteDialog_ViewBinding(final CustomWhiteDialog target, View source) {
    this.target = target;

    View view;
    // Throws when a required id is missing, which also covers the constructor that inflates the
    // other layout.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view2131298629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only read and written, so they are found and cast in one step, with
    // no listener attached.
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    target.linView = Utils.findRequiredViewAsType(source, R.id.lin_view, "field 'linView'", LinearLayout.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    target.ll_bac = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'll_bac'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.dialog_describe = Utils.findRequiredViewAsType(source, R.id.dialog_content_describe, "field 'dialog_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomWhiteDialog target = this.target;
    // Guards against a second unbind on the same binding, throwing instead of nulling fields that
    // are already cleared.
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

    // Removing the listeners drops the anonymous objects that hold the target dialog.
    view2131298629.setOnClickListener(null);
    view2131298629 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
  }
}
