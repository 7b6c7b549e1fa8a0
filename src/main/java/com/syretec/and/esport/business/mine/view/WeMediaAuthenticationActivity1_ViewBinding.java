/*
 * Binds one view, im_zp, into WeMediaAuthenticationActivity1 and routes its clicks to
 * onViewClicked(View). unbind() clears the field and removes the listener, and throws if it is
 * called twice.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class WeMediaAuthenticationActivity1_ViewBinding implements Unbinder {
  private WeMediaAuthenticationActivity1 target;

  private View imZpView;

  @UiThread
  public WeMediaAuthenticationActivity1_ViewBinding(WeMediaAuthenticationActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeMediaAuthenticationActivity1_ViewBinding(final WeMediaAuthenticationActivity1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_zp, "field 'im_zp' and method 'onViewClicked'");
    // The view is stored as found, with no castView check, so any view type at im_zp is accepted.
    target.im_zp = view;
    imZpView = view;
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
    // The target is read into a local before the field is nulled, so the reset below still works
    // and a repeat call throws.
    WeMediaAuthenticationActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_zp = null;

    imZpView.setOnClickListener(null);
    imZpView = null;
  }
}
