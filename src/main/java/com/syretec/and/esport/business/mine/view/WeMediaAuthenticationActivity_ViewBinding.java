/*
 * Binds WeMediaAuthenticationActivity's title bar, two state text views and two clickable text
 * views, and sends their clicks and back-button clicks to onViewClicked(View). The back button is
 * bound for its click only, so unbind() nulls six fields but detaches three listeners. A second
 * unbind() throws IllegalStateException.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class WeMediaAuthenticationActivity_ViewBinding implements Unbinder {
  private WeMediaAuthenticationActivity target;

  private View tvGrQrzView;

  private View tvQyQrzView;

  private View btnLeftView;

  @UiThread
  public WeMediaAuthenticationActivity_ViewBinding(WeMediaAuthenticationActivity target) {
    // With the decor view as root, this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeMediaAuthenticationActivity_ViewBinding(final WeMediaAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The two state text views are bound with no listeners.
    target.tv_personal_cerfaction_state = Utils.findRequiredViewAsType(source, R.id.tv_personal_cerfaction_state, "field 'tv_personal_cerfaction_state'", TextView.class);
    target.tv_enterprise_cerfaction_state = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_cerfaction_state, "field 'tv_enterprise_cerfaction_state'", TextView.class);
    // tv_gr_qrz and tv_qy_qrz both forward to the same handler, which has to branch on the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tv_gr_qrz, "field 'tv_gr_qrz' and method 'onViewClicked'");
    target.tv_gr_qrz = Utils.castView(view, R.id.tv_gr_qrz, "field 'tv_gr_qrz'", TextView.class);
    tvGrQrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qy_qrz, "field 'tv_qy_qrz' and method 'onViewClicked'");
    target.tv_qy_qrz = Utils.castView(view, R.id.tv_qy_qrz, "field 'tv_qy_qrz'", TextView.class);
    tvQyQrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLeft is wired last and has no target field, so btnLeftView alone keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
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
    // Copying to a local first lets the fields below be reset after this.target is cleared, and a
    // repeat call fails the check.
    WeMediaAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRight = null;
    target.tvTitle = null;
    target.tv_personal_cerfaction_state = null;
    target.tv_enterprise_cerfaction_state = null;
    target.tv_gr_qrz = null;
    target.tv_qy_qrz = null;

    tvGrQrzView.setOnClickListener(null);
    tvGrQrzView = null;
    tvQyQrzView.setOnClickListener(null);
    tvQyQrzView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
