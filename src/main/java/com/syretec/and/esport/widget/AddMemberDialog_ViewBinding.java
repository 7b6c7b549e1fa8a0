/*
 * Binds an AddMemberDialog to its window's views through Butter Knife. The constructor looks up
 * the close, nickname, phone, submit and title views by id into the dialog's fields. It routes
 * close and submit taps to the dialog's single onViewClicked through debounced listeners. unbind
 * undoes this: it clears the dialog's fields, detaches both listeners and drops the dialog. A
 * second call throws.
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

public class AddMemberDialog_ViewBinding implements Unbinder {
  private AddMemberDialog target;

  private View edtCloseView;

  private View edtSubmitView;

  @UiThread
  public AddMemberDialog_ViewBinding(AddMemberDialog target) {
    // Binds against the dialog's decor view, so the dialog's content must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberDialog_ViewBinding(final AddMemberDialog target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.edt_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.edt_close, "field 'imgClose'", ImageView.class);
    edtCloseView = view;
    // Both taps reach the same onViewClicked, which has to tell close from submit by the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields are bound without listeners.
    target.edt_nickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edt_nickname'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.edt_submit, "field 'tvSubmit'", TextView.class);
    edtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberDialog target = this.target;
    // A null target means unbind already ran; calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.edt_nickname = null;
    target.edt_phone = null;
    target.tvSubmit = null;
    target.tv_title = null;

    // The clicked views are kept here so their listeners can still be removed after the dialog's
    // fields are nulled.
    edtCloseView.setOnClickListener(null);
    edtCloseView = null;
    edtSubmitView.setOnClickListener(null);
    edtSubmitView = null;
  }
}
