/*
 * Binds RegisterActivity's view fields to the views with matching ids under a source view. Clicks
 * on the back button and the submit button go to target.onViewClicked with the clicked view. The
 * two clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the target's fields are cleared. unbind works once; a second call throws.
 */
package com.syretec.and.esport.business.register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnLeftView;

  private View registerSubmitView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the activity's whole decor view, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent; the quoted text names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the main thread has run
    // again after the last accepted one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", ContainsEmojiEditText.class);
    target.edtCreatePasswrod = Utils.findRequiredViewAsType(source, R.id.edt_create_passwrod, "field 'edtCreatePasswrod'", EditText.class);
    target.edtAffirm = Utils.findRequiredViewAsType(source, R.id.edt_affirm, "field 'edtAffirm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_submit, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.register_submit, "field 'tvRegister'", TextView.class);
    registerSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNickName = Utils.findRequiredViewAsType(source, R.id.ll_nick_name, "field 'llNickName'", LinearLayout.class);
    target.llCreatePassword = Utils.findRequiredViewAsType(source, R.id.ll_create_password, "field 'llCreatePassword'", LinearLayout.class);
    target.llAffirm = Utils.findRequiredViewAsType(source, R.id.ll_affirm, "field 'llAffirm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A non-null target marks a live binding; once it is null, any later unbind throws here before
    // touching a view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.tvRight = null;
    target.edtNickName = null;
    target.edtCreatePasswrod = null;
    target.edtAffirm = null;
    target.tvRegister = null;
    target.llNickName = null;
    target.llCreatePassword = null;
    target.llAffirm = null;

    // Listeners are removed through the kept references, because target.btnLeft and
    // target.tvRegister are already null at this point.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    registerSubmitView.setOnClickListener(null);
    registerSubmitView = null;
  }
}
