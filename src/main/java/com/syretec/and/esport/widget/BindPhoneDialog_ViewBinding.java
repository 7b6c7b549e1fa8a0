/*
 * Binds a BindPhoneDialog to its window's views. The constructor looks up the close, code and
 * submit views, fills the dialog's fields, and points all three at the dialog's onViewClicked
 * through debounced listeners. It then binds the phone and code text fields without listeners.
 * unbind clears every field, detaches the three listeners and drops the dialog. Binding must
 * happen once before unbind, and unbind only once.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class BindPhoneDialog_ViewBinding implements Unbinder {
  private BindPhoneDialog target;

  private View bindPhoneImgCloseView;

  private View btnCodeView;

  private View bindPhoneSubmitView;

  @UiThread
  public BindPhoneDialog_ViewBinding(BindPhoneDialog target) {
    // Uses the window's decor view as the root, so this only works after the dialog's layout is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneDialog_ViewBinding(final BindPhoneDialog target, View source) {
    this.target = target;

    View view;
    // Missing ids fail here with an error naming the field and method in this string.
    view = Utils.findRequiredView(source, R.id.bind_phone_img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.bind_phone_img_close, "field 'imgClose'", ImageView.class);
    bindPhoneImgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code button shares the one onViewClicked with close and submit, so that method has to
    // switch on the view's id.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.btn_code, "field 'tvCode'", TextView.class);
    btnCodeView = view;
    // The debouncing listener suppresses a rapid second tap, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.bind_phone_submit, "field 'tvSubmit'", TextView.class);
    bindPhoneSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.tvCode = null;
    target.tvSubmit = null;
    target.edtPhone = null;
    target.edtCode = null;

    // Listeners are removed through this binding's own references, since the dialog's fields were
    // nulled just above.
    bindPhoneImgCloseView.setOnClickListener(null);
    bindPhoneImgCloseView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    bindPhoneSubmitView.setOnClickListener(null);
    bindPhoneSubmitView = null;
  }
}
