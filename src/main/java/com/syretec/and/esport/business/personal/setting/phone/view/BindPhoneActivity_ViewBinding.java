/*
 * Binds the phone-binding screen to BindPhoneActivity. It covers the title bar, an old-phone
 * section and a new-phone section (each a LinearLayout), two VerifyCodeView inputs, a new-phone
 * EditText, and five clickable views. Every click goes to the activity's one onViewClicked method,
 * so the activity tells buttons apart by view id. The constructor fills fourteen activity fields
 * and keeps the five clickable views in private fields. unbind nulls the fourteen fields, then
 * detaches the five listeners, and throws on a repeat call.
 */
package com.syretec.and.esport.business.personal.setting.phone.view;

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
import com.syretec.and.esport.widget.password.VerifyCodeView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View btnLeftView;

  /**
   * These fields are named after the layout ids (phone_old_btn, phone_btn_new, …), while the
   * matching activity fields use other names (old_btn, new_btn, next). Match them by id when
   * editing.
   */
  private View phoneOldBtnView;

  private View phoneBtnNewView;

  private View phoneSubmitView;

  private View phoneNextView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The decor view must already contain the inflated layout, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // btnLeft is both stored and clicked, so one findRequiredView result serves both. castView
    // then checks the type, and the description names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    // The field old_btn is bound from id phone_old_btn. The error text uses the field name, not
    // the id.
    view = Utils.findRequiredView(source, R.id.phone_old_btn, "field 'old_btn' and method 'onViewClicked'");
    target.old_btn = Utils.castView(view, R.id.phone_old_btn, "field 'old_btn'", TextView.class);
    phoneOldBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.old_phone = Utils.findRequiredViewAsType(source, R.id.phone_old_phone, "field 'old_phone'", TextView.class);
    // VerifyCodeView is a custom widget type. The cast fails at bind time if the layout declares
    // another class under phone_new_code.
    target.new_code = Utils.findRequiredViewAsType(source, R.id.phone_new_code, "field 'new_code'", VerifyCodeView.class);
    target.new_phone = Utils.findRequiredViewAsType(source, R.id.phone_new_phone, "field 'new_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_btn_new, "field 'new_btn' and method 'onViewClicked'");
    target.new_btn = Utils.castView(view, R.id.phone_btn_new, "field 'new_btn'", TextView.class);
    phoneBtnNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.old_code = Utils.findRequiredViewAsType(source, R.id.phone_old_code, "field 'old_code'", VerifyCodeView.class);
    // The two section layouts are bound without listeners; this class never makes them clickable.
    target.phone_new_linear = Utils.findRequiredViewAsType(source, R.id.phone_new_linear, "field 'phone_new_linear'", LinearLayout.class);
    target.phone_old_linear = Utils.findRequiredViewAsType(source, R.id.phone_old_linear, "field 'phone_old_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.phone_submit, "field 'phone_submit' and method 'onViewClicked'");
    target.phone_submit = Utils.castView(view, R.id.phone_submit, "field 'phone_submit'", TextView.class);
    phoneSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last of the five clickable views. Its listener reference is kept in phoneNextView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.phone_next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.phone_next, "field 'next'", TextView.class);
    phoneNextView = view;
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
    BindPhoneActivity target = this.target;
    // Guards against a second unbind; the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled so the activity keeps no view references after unbinding.
    target.btnLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.btnRight = null;
    target.old_btn = null;
    target.old_phone = null;
    target.new_code = null;
    target.new_phone = null;
    target.new_btn = null;
    target.old_code = null;
    target.phone_new_linear = null;
    target.phone_old_linear = null;
    target.phone_submit = null;
    target.next = null;

    // Listeners are removed through this class's own fields, which stay valid even though the
    // activity's fields were just cleared.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    phoneOldBtnView.setOnClickListener(null);
    phoneOldBtnView = null;
    phoneBtnNewView.setOnClickListener(null);
    phoneBtnNewView = null;
    phoneSubmitView.setOnClickListener(null);
    phoneSubmitView = null;
    phoneNextView.setOnClickListener(null);
    phoneNextView = null;
  }
}
