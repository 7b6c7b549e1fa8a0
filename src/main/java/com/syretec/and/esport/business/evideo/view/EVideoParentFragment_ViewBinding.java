/*
 * Connects EVideoParentFragment's pager field to the view with id evideo_viewpager, and unbind
 * clears that field again.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.NoScrollViewPager;

public class EVideoParentFragment_ViewBinding implements Unbinder {
  private EVideoParentFragment target;

  @UiThread
  public EVideoParentFragment_ViewBinding(EVideoParentFragment target, View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a NoScrollViewPager.
    target.evideoViewpager = Utils.findRequiredViewAsType(source, R.id.evideo_viewpager, "field 'evideoViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVideoParentFragment target = this.target;
    // Calling unbind a second time fails because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evideoViewpager = null;
  }
}
