/*
 * Connects a LoginActivity to its layout: title-bar controls, phone and account inputs, a login
 * mode selector, third-party sign-in areas and agreement controls. The constructor fills
 * twenty-five activity fields by id and attaches eleven click listeners that all call
 * onViewClicked(View). Every view with a listener is also kept in a field here, so unbind() can
 * detach it after nulling the activity's references. Binding requires the layout to be on the
 * window, and unbind() may run once.
 */
package com.syretec.and.esport.business.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.password.VerifyCodeView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The eleven fields below hold every view with a listener. loginTvForgetView and tvProtoco2View
   * have no activity field, so unbind() can reach them only through these.
   */
  private View btnLeftView;

  private View rihtTitleView;

  private View btnNextView;

  private View loginLlyQqView;

  private View loginLlyWechatView;

  private View loginLlySinaView;

  private View btnCodeView;

  private View tvProtocolView;

  private View tapupLoginCheckboxLayoutView;

  private View loginTvForgetView;

  private View tvProtoco2View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the search root, so all ids must already be in the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing btnLeft, or one that is not an AppCompatImageView, throws IllegalStateException.
    // Fields bound before that point keep their values.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener drops a click that arrives while such listeners are disabled after a
    // recent click, which guards against double-triggering actions such as the next step or
    // sending a code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on; it is how the one handler tells the eleven sources apart.
        target.onViewClicked(p0);
      }
    });
    // btnRight is bound without a listener, unlike btnLeft.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    // rihtTitle is both a TextView field and a click source.
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rihtTitle' and method 'onViewClicked'");
    target.rihtTitle = Utils.castView(view, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    rihtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons and their group are bound as references only; this binding attaches no
    // check-change listener to them.
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.login_rb_phone, "field 'rbPhone'", RadioButton.class);
    target.rbAccount = Utils.findRequiredViewAsType(source, R.id.login_rb_account, "field 'rbAccount'", RadioButton.class);
    target.rgSelect = Utils.findRequiredViewAsType(source, R.id.login_rg_select, "field 'rgSelect'", RadioGroup.class);
    target.llyPhone = Utils.findRequiredViewAsType(source, R.id.login_view_phone_layout, "field 'llyPhone'", LinearLayout.class);
    target.llyAccount = Utils.findRequiredViewAsType(source, R.id.login_view_account_layout, "field 'llyAccount'", LinearLayout.class);
    // findRequiredView without a type only checks that the view exists, so viewNormal and
    // viewSelect accept any View class.
    target.viewNormal = Utils.findRequiredView(source, R.id.login_view_normal, "field 'viewNormal'");
    target.viewSelect = Utils.findRequiredView(source, R.id.login_view_select, "field 'viewSelect'");
    target.llyThird = Utils.findRequiredViewAsType(source, R.id.login_lly_third, "field 'llyThird'", LinearLayout.class);
    // The QQ, WeChat and Sina areas are each typed as LinearLayout and each gets a listener. A
    // non-LinearLayout at any of these ids makes castView throw.
    view = Utils.findRequiredView(source, R.id.login_lly_qq, "field 'llyQQ' and method 'onViewClicked'");
    target.llyQQ = Utils.castView(view, R.id.login_lly_qq, "field 'llyQQ'", LinearLayout.class);
    loginLlyQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_lly_wechat, "field 'llyWechat' and method 'onViewClicked'");
    target.llyWechat = Utils.castView(view, R.id.login_lly_wechat, "field 'llyWechat'", LinearLayout.class);
    loginLlyWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_lly_sina, "field 'llySina' and method 'onViewClicked'");
    target.llySina = Utils.castView(view, R.id.login_lly_sina, "field 'llySina'", LinearLayout.class);
    loginLlySinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtId = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edtId'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    // edt_code must be a VerifyCodeView; a plain EditText there would fail the type check.
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox itself gets no listener from this binding. Only its enclosing layout, bound
    // next, sends taps to onViewClicked.
    target.tapup_login_checkbox = Utils.findRequiredViewAsType(source, R.id.tapup_login_checkbox, "field 'tapup_login_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tapup_login_checkbox_layout, "field 'tapup_login_checkbox_layout' and method 'onViewClicked'");
    target.tapup_login_checkbox_layout = Utils.castView(view, R.id.tapup_login_checkbox_layout, "field 'tapup_login_checkbox_layout'", LinearLayout.class);
    tapupLoginCheckboxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Forget-password and the second protocol link are bound only for their clicks, so the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.login_tv_forget, "method 'onViewClicked'");
    loginTvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protoco2, "method 'onViewClicked'");
    tvProtoco2View = view;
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
    LoginActivity target = this.target;
    // Stops a repeated unbind() before the nulled listener fields are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding lets go of the activity even if a later step throws.
    this.target = null;

    // Nulls all twenty-five fields set in the constructor, so the activity keeps no views past
    // this point.
    target.btnLeft = null;
    target.btnRight = null;
    target.rihtTitle = null;
    target.btnNext = null;
    target.rbPhone = null;
    target.rbAccount = null;
    target.rgSelect = null;
    target.llyPhone = null;
    target.llyAccount = null;
    target.viewNormal = null;
    target.viewSelect = null;
    target.llyThird = null;
    target.llyQQ = null;
    target.llyWechat = null;
    target.llySina = null;
    target.edtId = null;
    target.edtPassword = null;
    target.edt_phone = null;
    target.edt_code = null;
    target.btnCode = null;
    target.tvProtocol = null;
    target.tapup_login_checkbox = null;
    target.tapup_login_checkbox_layout = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Each listener captured the activity; clearing all eleven stops the views from keeping it
    // alive.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rihtTitleView.setOnClickListener(null);
    rihtTitleView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    loginLlyQqView.setOnClickListener(null);
    loginLlyQqView = null;
    loginLlyWechatView.setOnClickListener(null);
    loginLlyWechatView = null;
    loginLlySinaView.setOnClickListener(null);
    loginLlySinaView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    tapupLoginCheckboxLayoutView.setOnClickListener(null);
    tapupLoginCheckboxLayoutView = null;
    loginTvForgetView.setOnClickListener(null);
    loginTvForgetView = null;
    tvProtoco2View.setOnClickListener(null);
    tvProtoco2View = null;
  }
}
