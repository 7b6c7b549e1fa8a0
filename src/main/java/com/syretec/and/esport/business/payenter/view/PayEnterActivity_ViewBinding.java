/*
 * Binds PayEnterActivity's title bar, its text views, the weixin and zhifubao rows with their
 * checkboxes, and the submit button, and routes six views' clicks to onClickView(View). The back
 * button is bound for its click only, so unbind() nulls twelve fields and then detaches six
 * listeners. The one-argument constructor searches the whole window, and a second unbind() throws.
 */
package com.syretec.and.esport.business.payenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class PayEnterActivity_ViewBinding implements Unbinder {
  private PayEnterActivity target;

  private View payEnterWeixinView;

  private View payEnterZhifubaoView;

  private View payEnterCheckWeixinView;

  private View payEnterCheckZhifubaoView;

  private View payEnterSubmitView;

  private View btnLeftView;

  @UiThread
  public PayEnterActivity_ViewBinding(PayEnterActivity target) {
    // Lookups start at the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayEnterActivity_ViewBinding(final PayEnterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Field and id names differ here: rightTitle comes from btnRight, and money comes from monney.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.monney, "field 'money'", TextView.class);
    target.match_money = Utils.findRequiredViewAsType(source, R.id.match_money, "field 'match_money'", TextView.class);
    target.match_money1 = Utils.findRequiredViewAsType(source, R.id.match_money1, "field 'match_money1'", TextView.class);
    target.match_name = Utils.findRequiredViewAsType(source, R.id.match_name, "field 'match_name'", TextView.class);
    // Each row and its checkbox get separate listeners. A tap on a checkbox therefore reaches
    // onClickView with the checkbox, not the row, and the handler must cover both ids.
    view = Utils.findRequiredView(source, R.id.pay_enter_weixin, "field 'weixin' and method 'onClickView'");
    target.weixin = Utils.castView(view, R.id.pay_enter_weixin, "field 'weixin'", RelativeLayout.class);
    payEnterWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_enter_zhifubao, "field 'zhifubao' and method 'onClickView'");
    target.zhifubao = Utils.castView(view, R.id.pay_enter_zhifubao, "field 'zhifubao'", RelativeLayout.class);
    payEnterZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_enter_check_weixin, "field 'check_weixin' and method 'onClickView'");
    // A CompoundButton flips its checked state before its click listener runs, so onClickView sees
    // the new state.
    target.check_weixin = Utils.castView(view, R.id.pay_enter_check_weixin, "field 'check_weixin'", AppCompatCheckBox.class);
    payEnterCheckWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_enter_check_zhifubao, "field 'check_zhifubao' and method 'onClickView'");
    target.check_zhifubao = Utils.castView(view, R.id.pay_enter_check_zhifubao, "field 'check_zhifubao'", AppCompatCheckBox.class);
    payEnterCheckZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // submit shares onClickView with the option views. ButterKnife's debouncing listener ignores
    // further clicks, on this or any other debounced view, until a runnable it posts to the view
    // has run.
    view = Utils.findRequiredView(source, R.id.pay_enter_submit, "field 'submit' and method 'onClickView'");
    target.submit = Utils.castView(view, R.id.pay_enter_submit, "field 'submit'", Button.class);
    payEnterSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btnLeft has no field here. It is found only to attach the handler, and btnLeftView keeps it
    // for unbind().
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClickView'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are reset, so a repeat call
    // fails the check and throws.
    PayEnterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rightTitle = null;
    target.time = null;
    target.money = null;
    target.match_money = null;
    target.match_money1 = null;
    target.match_name = null;
    target.weixin = null;
    target.zhifubao = null;
    target.check_weixin = null;
    target.check_zhifubao = null;
    target.submit = null;

    // Listeners are removed through the saved views because the matching fields were nulled above;
    // btnLeft has no field at all.
    payEnterWeixinView.setOnClickListener(null);
    payEnterWeixinView = null;
    payEnterZhifubaoView.setOnClickListener(null);
    payEnterZhifubaoView = null;
    payEnterCheckWeixinView.setOnClickListener(null);
    payEnterCheckWeixinView = null;
    payEnterCheckZhifubaoView.setOnClickListener(null);
    payEnterCheckZhifubaoView = null;
    payEnterSubmitView.setOnClickListener(null);
    payEnterSubmitView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
