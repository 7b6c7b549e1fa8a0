/*
 * Fills the four view fields of a CustomDialogSingSubmit from its window and clears them again in
 * unbind, which may run only once.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CustomDialogSingSubmit_ViewBinding implements Unbinder {
  private CustomDialogSingSubmit target;

  @UiThread
  public CustomDialogSingSubmit_ViewBinding(CustomDialogSingSubmit target) {
    // Looks in the decor view, so setContentView must come first; a missing id throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDialogSingSubmit_ViewBinding(CustomDialogSingSubmit target, View source) {
    this.target = target;

    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    target.ll_bac = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'll_bac'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.dialog_describe = Utils.findRequiredViewAsType(source, R.id.dialog_content_describe, "field 'dialog_describe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDialogSingSubmit target = this.target;
    // Clearing target before the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_content = null;
    target.ll_bac = null;
    target.ivIcon = null;
    target.dialog_describe = null;
  }
}
