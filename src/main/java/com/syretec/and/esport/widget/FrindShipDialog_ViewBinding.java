/*
 * Binds a FrindShipDialog to its window's views. The close image and the success text are looked
 * up into the dialog's fields, and taps on both go to the dialog's onViewClicked through debounced
 * listeners. The invite layout, icon, tip text and background layout are bound without listeners.
 * unbind nulls all six fields, removes the two listeners and drops the dialog, and throws on a
 * second call.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class FrindShipDialog_ViewBinding implements Unbinder {
  private FrindShipDialog target;

  private View ivCloseView;

  private View tvTipSuccessView;

  @UiThread
  public FrindShipDialog_ViewBinding(FrindShipDialog target) {
    // Binding needs the dialog's layout already set, since lookups start at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrindShipDialog_ViewBinding(final FrindShipDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class fails here, naming the field and method from this
    // string.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBacInvite = Utils.findRequiredViewAsType(source, R.id.ll_bac_invite, "field 'llBacInvite'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTipText = Utils.findRequiredViewAsType(source, R.id.tv_tip_text, "field 'tvTipText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip_success, "field 'tvTipSuccess' and method 'onViewClicked'");
    target.tvTipSuccess = Utils.castView(view, R.id.tv_tip_success, "field 'tvTipSuccess'", TextView.class);
    tvTipSuccessView = view;
    // Both clickable views share onViewClicked, which has to check the view's id to act.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background here is a RelativeLayout, while the invite background above is a
    // LinearLayout.
    target.llBac = Utils.findRequiredViewAsType(source, R.id.ll_bac, "field 'llBac'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrindShipDialog target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.llBacInvite = null;
    target.ivIcon = null;
    target.tvTipText = null;
    target.tvTipSuccess = null;
    target.llBac = null;

    // Listener removal goes through the views kept by this binding, since the dialog's fields are
    // null by now.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvTipSuccessView.setOnClickListener(null);
    tvTipSuccessView = null;
  }
}
