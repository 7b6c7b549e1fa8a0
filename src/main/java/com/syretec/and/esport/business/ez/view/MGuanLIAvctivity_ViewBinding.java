/*
 * Binds MGuanLIAvctivity's back image by id, searching the window's decor view when no source view
 * is given, and throws if the view is missing. unbind nulls the field and the target, so a second
 * call throws IllegalStateException.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class MGuanLIAvctivity_ViewBinding implements Unbinder {
  private MGuanLIAvctivity target;

  @UiThread
  public MGuanLIAvctivity_ViewBinding(MGuanLIAvctivity target) {
    // Uses the whole window's decor view as the place to look up the bound views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MGuanLIAvctivity_ViewBinding(MGuanLIAvctivity target, View source) {
    this.target = target;

    target.gl_btnleft_back = Utils.findRequiredViewAsType(source, R.id.gl_btnleft_back, "field 'gl_btnleft_back'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MGuanLIAvctivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gl_btnleft_back = null;
  }
}
