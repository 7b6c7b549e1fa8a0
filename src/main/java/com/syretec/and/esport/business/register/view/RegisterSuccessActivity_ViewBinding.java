/*
 * Binds RegisterSuccessActivity's view fields, including the account text and the main scroll
 * view, to views found by id under a source view. Clicks on four views (back, bind phone, save and
 * start app) go to target.onViewClicked with the clicked view, so that method must tell them apart
 * by id. Each clickable view is also held here, so unbind can remove its listener after clearing
 * the target's fields. unbind runs once and throws if repeated.
 */
package com.syretec.and.esport.business.register.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View btnLeftView;

  private View registerBindPhoneView;

  private View registerSaveView;

  private View registerStartAppView;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Uses the window's decor view as the search root, so construct this only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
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
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.register_tv_account, "field 'tvAccount'", TextView.class);
    // Bind phone, save and start app follow the same steps as back: look the view up, cast it to
    // TextView, keep it for unbind, and attach a debounced click.
    view = Utils.findRequiredView(source, R.id.register_bind_phone, "field 'tvBindPhone' and method 'onViewClicked'");
    target.tvBindPhone = Utils.castView(view, R.id.register_bind_phone, "field 'tvBindPhone'", TextView.class);
    registerBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.register_save, "field 'tvSave'", TextView.class);
    registerSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_start_app, "field 'tvStartApp' and method 'onViewClicked'");
    target.tvStartApp = Utils.castView(view, R.id.register_start_app, "field 'tvStartApp'", TextView.class);
    registerStartAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view only gets a field; it has no click handler to detach later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.register_success_scroll_main, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // A null target means unbind already ran; the check comes before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.tvRight = null;
    target.tvAccount = null;
    target.tvBindPhone = null;
    target.tvSave = null;
    target.tvStartApp = null;
    target.scrollView = null;

    // Four listeners are cleared here, matching the four views given a click handler in the
    // constructor.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    registerBindPhoneView.setOnClickListener(null);
    registerBindPhoneView = null;
    registerSaveView.setOnClickListener(null);
    registerSaveView = null;
    registerStartAppView.setOnClickListener(null);
    registerStartAppView = null;
  }
}
