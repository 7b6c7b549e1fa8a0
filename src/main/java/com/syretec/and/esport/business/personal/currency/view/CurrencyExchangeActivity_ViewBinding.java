/*
 * Binds CurrencyExchangeActivity's views and click handlers to the layout and clears them again.
 * The constructor looks up each required view by id and assigns it to the activity's fields. It
 * also routes clicks on btnLeft and exchange to onClickView through debouncing listeners. unbind
 * nulls those fields, detaches both listeners, and can run only once.
 */
package com.syretec.and.esport.business.personal.currency.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CurrencyExchangeActivity_ViewBinding implements Unbinder {
  private CurrencyExchangeActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View btnLeftView;

  private View exchangeView;

  @UiThread
  public CurrencyExchangeActivity_ViewBinding(CurrencyExchangeActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyExchangeActivity_ViewBinding(final CurrencyExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and this description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.currency_gold, "field 'gold'", TextView.class);
    target.diamond = Utils.findRequiredViewAsType(source, R.id.currency_diamond, "field 'diamond'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.diamond_count, "field 'count'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.exchange, "method 'onClickView'");
    exchangeView = view;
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
    CurrencyExchangeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.gold = null;
    target.diamond = null;
    target.count = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
