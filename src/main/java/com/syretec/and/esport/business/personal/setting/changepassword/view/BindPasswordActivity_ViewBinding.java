/*
 * Binds BindPasswordActivity's password form: the title bar views, three EditTexts (the original
 * password and the new one entered twice), and the back and submit buttons, both of which send
 * clicks to onViewClicked. This class only looks up views and wires clicks; it reads no text.
 * unbind clears the seven activity fields and the two listeners, and throws if called again.
 */
package com.syretec.and.esport.business.personal.setting.changepassword.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class BindPasswordActivity_ViewBinding implements Unbinder {
  private BindPasswordActivity target;

  private View btnLeftView;

  /**
   * The submit view is clicked but never stored on the activity, so this field is the only handle
   * unbind has for removing its listener.
   */
  private View phoneSubmitView;

  @UiThread
  public BindPasswordActivity_ViewBinding(BindPasswordActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPasswordActivity_ViewBinding(final BindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs are only looked up and cast. Each is required, so a layout missing any of
    // these ids throws here.
    target.phoneOriginalPassword = Utils.findRequiredViewAsType(source, R.id.phone_original_password, "field 'phoneOriginalPassword'", EditText.class);
    target.phoneInputNewpassword = Utils.findRequiredViewAsType(source, R.id.phone_input_newpassword, "field 'phoneInputNewpassword'", EditText.class);
    target.phoneAgininputNewpassword = Utils.findRequiredViewAsType(source, R.id.phone_agininput_newpassword, "field 'phoneAgininputNewpassword'", EditText.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    // The description names only the method because no activity field receives this view. A
    // missing phone_submit id still throws.
    view = Utils.findRequiredView(source, R.id.phone_submit, "method 'onViewClicked'");
    phoneSubmitView = view;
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
    BindPasswordActivity target = this.target;
    // this.target is nulled just below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.btnLeft = null;
    target.phoneOriginalPassword = null;
    target.phoneInputNewpassword = null;
    target.phoneAgininputNewpassword = null;
    target.btnRight = null;

    // Detaching both listeners releases the target they captured in the constructor.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    phoneSubmitView.setOnClickListener(null);
    phoneSubmitView = null;
  }
}
