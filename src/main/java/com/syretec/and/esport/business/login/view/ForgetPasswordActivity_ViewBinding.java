/*
 * Connects a ForgetPasswordActivity to its layout. Five views are typed into the activity's
 * fields, and two of them, the left button and the action button, send clicks to
 * onViewClicked(View). Those two are also kept here so unbind() can remove their listeners. The
 * layout must be set before binding, and unbind() may run only once.
 */
package com.syretec.and.esport.business.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * References unbind() uses to take listeners off the two clickable views.
   */
  private View btnLeftView;

  private View btnActionView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the whole window from the decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The view must be a ContainsEmojiEditText; otherwise the lookup throws IllegalStateException.
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", ContainsEmojiEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // btnRight gets a field but no listener, so taps on it never reach onViewClicked here.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so the shared handler can tell the two buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    btnActionView = view;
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
    ForgetPasswordActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.btnLeft = null;
    target.btnAction = null;

    // Removing the listeners releases the activity they captured.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
