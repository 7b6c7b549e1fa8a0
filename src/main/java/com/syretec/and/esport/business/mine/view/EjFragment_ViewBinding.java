/*
 * Binds all fifteen of EjFragment's view fields from the root view the fragment passes in, and
 * sends clicks on five text views to the fragment's onViewClicked method. Unlike an activity
 * binding, there is only one constructor here, so the caller must supply the inflated root. Each
 * clickable view is also kept in a private field, so unbind can remove its listener. unbind clears
 * the fragment's fields and the listeners, and it may run only once.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EjFragment_ViewBinding implements Unbinder {
  private EjFragment target;

  /**
   * Held only so unbind can detach this view's listener; the next four fields do the same for the
   * other clickable views.
   */
  private View view2131298688;

  private View view2131298743;

  private View view2131298667;

  private View view2131298592;

  private View view2131298648;

  @UiThread
  public EjFragment_ViewBinding(final EjFragment target, View source) {
    this.target = target;

    View view;
    // Each image and label is found and cast in one step, and findRequiredViewAsType throws if the
    // id is missing or has the wrong type.
    target.ivRw = Utils.findRequiredViewAsType(source, R.id.iv_rw, "field 'ivRw'", ImageView.class);
    target.tvRw = Utils.findRequiredViewAsType(source, R.id.tv_rw, "field 'tvRw'", TextView.class);
    // Clickable views are first found as plain View, so the same object can be cast for the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_rw_qw, "field 'tvRwQw' and method 'onViewClicked'");
    target.tvRwQw = Utils.castView(view, R.id.tv_rw_qw, "field 'tvRwQw'", TextView.class);
    view2131298688 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap cannot start two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZp = Utils.findRequiredViewAsType(source, R.id.iv_zp, "field 'ivZp'", ImageView.class);
    target.tvZp = Utils.findRequiredViewAsType(source, R.id.tv_zp, "field 'tvZp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zp_qw, "field 'tvZpQw' and method 'onViewClicked'");
    target.tvZpQw = Utils.castView(view, R.id.tv_zp_qw, "field 'tvZpQw'", TextView.class);
    view2131298743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQd = Utils.findRequiredViewAsType(source, R.id.iv_qd, "field 'ivQd'", ImageView.class);
    target.tvQd = Utils.findRequiredViewAsType(source, R.id.tv_qd, "field 'tvQd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qd_qw, "field 'tvQdQw' and method 'onViewClicked'");
    target.tvQdQw = Utils.castView(view, R.id.tv_qd_qw, "field 'tvQdQw'", TextView.class);
    view2131298667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJl = Utils.findRequiredViewAsType(source, R.id.iv_jl, "field 'ivJl'", ImageView.class);
    target.tvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'tvJl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jl_qw, "field 'tvJlQw' and method 'onViewClicked'");
    target.tvJlQw = Utils.castView(view, R.id.tv_jl_qw, "field 'tvJlQw'", TextView.class);
    view2131298592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last group follows the same pattern: image, label, then a clickable text view.
    target.ivPh = Utils.findRequiredViewAsType(source, R.id.iv_ph, "field 'ivPh'", ImageView.class);
    target.tvPh = Utils.findRequiredViewAsType(source, R.id.tv_ph, "field 'tvPh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ph_qw, "field 'tvPhQw' and method 'onViewClicked'");
    target.tvPhQw = Utils.castView(view, R.id.tv_ph_qw, "field 'tvPhQw'", TextView.class);
    view2131298648 = view;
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
    EjFragment target = this.target;
    // Guards against a second unbind; nothing is cleared if the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so later calls fail the guard above.
    this.target = null;

    target.ivRw = null;
    target.tvRw = null;
    target.tvRwQw = null;
    target.ivZp = null;
    target.tvZp = null;
    target.tvZpQw = null;
    target.ivQd = null;
    target.tvQd = null;
    target.tvQdQw = null;
    target.ivJl = null;
    target.tvJl = null;
    target.tvJlQw = null;
    target.ivPh = null;
    target.tvPh = null;
    target.tvPhQw = null;

    // The listeners are removed because each one holds the fragment; nulling the field afterwards
    // releases the view itself.
    view2131298688.setOnClickListener(null);
    view2131298688 = null;
    view2131298743.setOnClickListener(null);
    view2131298743 = null;
    view2131298667.setOnClickListener(null);
    view2131298667 = null;
    view2131298592.setOnClickListener(null);
    view2131298592 = null;
    view2131298648.setOnClickListener(null);
    view2131298648 = null;
  }
}
