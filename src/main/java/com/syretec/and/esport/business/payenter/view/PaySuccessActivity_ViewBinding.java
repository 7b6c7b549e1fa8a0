/*
 * Binds PaySuccessActivity's views and click handlers for Butter Knife. The constructor looks up
 * each view by id in the given root, assigns it to the matching activity field, and attaches
 * debouncing click listeners that all forward to onClickView. The three clickable views are also
 * kept here, so that unbind can detach their listeners after it clears every activity field.
 * Binding must finish before the activity reads its fields, and unbind may run only once.
 */
package com.syretec.and.esport.business.payenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as already released.
   */
  private PaySuccessActivity target;

  /**
   * Clickable views are held here so their listeners can still be removed in unbind after the
   * activity fields have been nulled.
   */
  private View btnRightView;

  private View ivPhoneCallView;

  private View viewView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description, which names the field and the method, so the
    // layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    btnRightView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until it resets,
    // so fast repeated taps are not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'leftTitle'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.sign_time = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'sign_time'", TextView.class);
    target.sign_place = Utils.findRequiredViewAsType(source, R.id.sign_place, "field 'sign_place'", TextView.class);
    target.match_time = Utils.findRequiredViewAsType(source, R.id.match_time, "field 'match_time'", TextView.class);
    target.match_place = Utils.findRequiredViewAsType(source, R.id.match_place, "field 'match_place'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_call, "field 'iv_phone_call' and method 'onClickView'");
    target.iv_phone_call = Utils.castView(view, R.id.iv_phone_call, "field 'iv_phone_call'", TextView.class);
    ivPhoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onClickView'");
    target.view = Utils.castView(view, R.id.view, "field 'view'", TextView.class);
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind call throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.leftTitle = null;
    target.tvTitle = null;
    target.sign_time = null;
    target.sign_place = null;
    target.match_time = null;
    target.match_place = null;
    target.call = null;
    target.iv_phone_call = null;
    target.view = null;
    target.tv_call = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener captured.
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    ivPhoneCallView.setOnClickListener(null);
    ivPhoneCallView = null;
    viewView.setOnClickListener(null);
    viewView = null;
  }
}
