/*
 * ButterKnife binding for EVideoDetailActivity: it finds fl_layout_invent under the given root, by
 * default the window's decor view, and assigns it to fl_layout. unbind clears that field once; a
 * second call throws IllegalStateException.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EVideoDetailActivity_ViewBinding implements Unbinder {
  private EVideoDetailActivity target;

  @UiThread
  public EVideoDetailActivity_ViewBinding(EVideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EVideoDetailActivity_ViewBinding(EVideoDetailActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
