/*
 * Binds the views of ConfirmeInfoActivity's layout into the activity's fields and wires four of
 * them (btnLeft, etArea, ckProtocol, tvProtocol) to its single onViewClicked(View) handler. The
 * one-argument constructor searches the whole window, and the two-argument one searches any given
 * root. unbind() reverses the work: it nulls every field it set, then detaches each stored click
 * listener. It may succeed only once.
 */
package com.syretec.and.esport.business.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ConfirmeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the binding as already cleared and makes a later
   * unbind() throw.
   */
  private ConfirmeInfoActivity target;

  /**
   * This and the three view fields below are kept so unbind() can still remove each listener after
   * the matching target field has been nulled.
   */
  private View btnLeftView;

  private View etAreaView;

  private View ckProtocolView;

  private View tvProtocolView;

  @UiThread
  public ConfirmeInfoActivity_ViewBinding(ConfirmeInfoActivity target) {
    // The decor view is the window's root, so every id below is searched across the whole
    // activity; calling this before setContentView makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmeInfoActivity_ViewBinding(final ConfirmeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method description, if
    // the id is absent. A layout that drops btnLeft therefore fails at bind time rather than at
    // the first click.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    // castView throws if the view found at this id is not an AppCompatImageView.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks. All four listeners call
    // the same onViewClicked, so the activity must tell the sources apart by the view it is
    // passed, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnLeftHead = Utils.findRequiredViewAsType(source, R.id.btnLeft_head, "field 'btnLeftHead'", AppCompatImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
    // etArea is an EditText but also gets a click listener, so taps on it reach onViewClicked like
    // a button's.
    view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
    target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", EditText.class);
    etAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPostCode = Utils.findRequiredViewAsType(source, R.id.et_post_code, "field 'etPostCode'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ck_protocol, "field 'ckProtocol' and method 'onViewClicked'");
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked
    // already sees the new state of ckProtocol.
    target.ckProtocol = Utils.castView(view, R.id.ck_protocol, "field 'ckProtocol'", CheckBox.class);
    ckProtocolView = view;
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
    // btnExchange is only bound here with no listener, so any click handling for it has to be set
    // up in the activity itself.
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared. The nulling below still reaches
    // the activity, while a second call finds null and throws.
    ConfirmeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rihtTitle = null;
    target.btnRight = null;
    target.tvRight = null;
    target.btnLeftHead = null;
    target.imgTitle = null;
    target.tvRightCompetition = null;
    target.layoutRightCustom = null;
    target.ivProduct = null;
    target.tvProductTitle = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.etName = null;
    target.etTel = null;
    target.ivArea = null;
    target.etArea = null;
    target.etPostCode = null;
    target.etAddress = null;
    target.ckProtocol = null;
    target.tvProtocol = null;
    target.btnExchange = null;

    // Listeners are removed through the stored views because the target fields were nulled above.
    // This also drops each view's reference, through its listener, to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    etAreaView.setOnClickListener(null);
    etAreaView = null;
    ckProtocolView.setOnClickListener(null);
    ckProtocolView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
