/*
 * Binds PerfectInfoActivity's title bar and form fields, and sends clicks on btnLeft, etArea and
 * btnNext to its onViewClicked(View). unbind() nulls the nine bound fields, then detaches those
 * three listeners, and throws if the binding was already cleared.
 */
package com.syretec.and.esport.business.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  private View btnLeftView;

  private View etAreaView;

  private View btnNextView;

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // Uses the whole window as the lookup root, so it has to run after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    // If btnLeft is missing, the lookup throws IllegalStateException with this description, and
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // All three listeners forward to one handler, so onViewClicked must branch on the clicked
    // view. DebouncingOnClickListener drops rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // etArea is an EditText but also clickable, so taps on it reach the same handler as the
    // buttons.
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
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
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
    // Copying to a local first lets this.target be cleared at once, so a second unbind() hits the
    // null check and throws.
    PerfectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.etName = null;
    target.etTel = null;
    target.etArea = null;
    target.etPostCode = null;
    target.etAddress = null;
    target.btnNext = null;

    // The saved views let listeners be removed even though the matching target fields are already
    // null.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    etAreaView.setOnClickListener(null);
    etAreaView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
