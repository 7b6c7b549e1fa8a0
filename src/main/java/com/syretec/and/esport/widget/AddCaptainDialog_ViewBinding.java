/*
 * ButterKnife binding for AddCaptainDialog. It looks up the three views by id, stores them in the
 * dialog's fields, and wires the close and submit views to onViewClicked through listeners that
 * filter rapid repeat clicks. unbind reverses all of this and may run only once.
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

public class AddCaptainDialog_ViewBinding implements Unbinder {
  private AddCaptainDialog target;

  private View view2131297101;

  private View view2131297110;

  @UiThread
  public AddCaptainDialog_ViewBinding(AddCaptainDialog target) {
    // The dialog window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCaptainDialog_ViewBinding(final AddCaptainDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field and the method.
    // The view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.edt_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.edt_close, "field 'imgClose'", ImageView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_nickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edt_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.edt_submit, "field 'tvSubmit'", TextView.class);
    view2131297110 = view;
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
    AddCaptainDialog target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClose = null;
    target.edt_nickname = null;
    target.tvSubmit = null;

    // Removing the listeners drops the views' references back to the dialog.
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
