/*
 * Butter Knife binding for the password screen. The constructor looks up each required view by id
 * in the source view, casts it and assigns it to the activity's field. The back, get-code and
 * submit views also get a debouncing click listener that forwards to onViewClicked. unbind
 * reverses all of this: it clears the fields, removes the listeners and works only once.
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
import com.syretec.and.esport.widget.password.VerifyCodeView;

/**
 * The three clickable views are kept here so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
public class BindPhoneChangeActivity_ViewBinding implements Unbinder {
  private BindPhoneChangeActivity target;

  private View btnLeftView;

  private View phoneOldBtnView;

  private View phoneSubmitView;

  @UiThread
  public BindPhoneChangeActivity_ViewBinding(BindPhoneChangeActivity target) {
    // The activity's decor view is used as the source, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneChangeActivity_ViewBinding(final BindPhoneChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener drops quick repeat taps, so a double tap on submit or get-code
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.old_code = Utils.findRequiredViewAsType(source, R.id.phone_old_code, "field 'old_code'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.phone_old_btn, "field 'old_btn' and method 'onViewClicked'");
    target.old_btn = Utils.castView(view, R.id.phone_old_btn, "field 'old_btn'", TextView.class);
    phoneOldBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.new_phone = Utils.findRequiredViewAsType(source, R.id.phone_new_phone, "field 'new_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_submit, "field 'phone_submit' and method 'onViewClicked'");
    target.phone_submit = Utils.castView(view, R.id.phone_submit, "field 'phone_submit'", TextView.class);
    phoneSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.phoneInputNewpassword = Utils.findRequiredViewAsType(source, R.id.phone_input_newpassword, "field 'phoneInputNewpassword'", EditText.class);
    target.phoneAgininputNewpassword = Utils.findRequiredViewAsType(source, R.id.phone_agininput_newpassword, "field 'phoneAgininputNewpassword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable while this.target is set to null first; a second
    // call to unbind then finds null and throws.
    BindPhoneChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tv_show = null;
    target.old_code = null;
    target.old_btn = null;
    target.new_phone = null;
    target.phone_submit = null;
    target.phoneInputNewpassword = null;
    target.phoneAgininputNewpassword = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    phoneOldBtnView.setOnClickListener(null);
    phoneOldBtnView = null;
    phoneSubmitView.setOnClickListener(null);
    phoneSubmitView = null;
  }
}
