/*
 * Binds the change-password screen's views to fields of ChangePasswordActivity and sends clicks on
 * the back button and the two change rows (rl_phone_change, rl_password_change) to the activity's
 * single onViewClicked method. The constructor looks up each id under the root view and casts it
 * to the field's type. It keeps the three clickable views in its own fields so that unbind can
 * detach their listeners after clearing the activity's fields. unbind can run only once.
 */
package com.syretec.and.esport.business.personal.setting.changepassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is the only sign
   * that the bindings are already gone.
   */
  private ChangePasswordActivity target;

  private View btnLeftView;

  private View rlPhoneChangeView;

  private View rlPasswordChangeView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is missing under source or the view has
    // another type. A layout change therefore fails here, at bind time, instead of leaving a null
    // field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // Each clickable view gets its own listener, but all of them call the same onViewClicked. The
    // activity must tell them apart by the passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone_change, "field 'rlPhoneChange' and method 'onViewClicked'");
    target.rlPhoneChange = Utils.castView(view, R.id.rl_phone_change, "field 'rlPhoneChange'", RelativeLayout.class);
    rlPhoneChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password_change, "field 'rlPasswordChange' and method 'onViewClicked'");
    target.rlPasswordChange = Utils.castView(view, R.id.rl_password_change, "field 'rlPasswordChange'", RelativeLayout.class);
    rlPasswordChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.btnLeft = null;
    target.rlPhoneChange = null;
    target.rlPasswordChange = null;
    target.btnRight = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer hold it through them.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rlPhoneChangeView.setOnClickListener(null);
    rlPhoneChangeView = null;
    rlPasswordChangeView.setOnClickListener(null);
    rlPasswordChangeView = null;
  }
}
