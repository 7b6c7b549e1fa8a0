/*
 * Connects a ProtocolActivityZc to its layout. It binds the same ids, field types and four click
 * sources as the ProtocolActivityXy binding, only in a different order. Typed references go into
 * the activity's fields, clicks go to its onViewClicked(View), and the clicked views stay here for
 * unbind(). The lookup order only decides which missing view is reported first, since the first
 * failed lookup throws. unbind() may run once.
 */
package com.syretec.and.esport.business.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ProtocolActivityZc_ViewBinding implements Unbinder {
  private ProtocolActivityZc target;

  /**
   * Kept so unbind() can remove listeners. The back button view is reachable only through
   * protocolBackBtnView.
   */
  private View btnLeftView;

  private View btnRightView;

  private View btnExchangeView;

  private View protocolBackBtnView;

  @UiThread
  public ProtocolActivityZc_ViewBinding(ProtocolActivityZc target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivityZc_ViewBinding(final ProtocolActivityZc target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so a missing btnLeft reports
    // both in the exception. castView then demands an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener skips a click that lands while such listeners are disabled after a
    // recent click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners pass the clicked view to one handler, which needs it to know the
        // source.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five lookups only store references; none of these views gets a listener from this
    // binding.
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView_news = Utils.findRequiredViewAsType(source, R.id.webView_news, "field 'webView_news'", WebView.class);
    target.webPro = Utils.findRequiredViewAsType(source, R.id.web_pro, "field 'webPro'", ProgressBar.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is wanted only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.protocol_back_btn, "method 'onViewClicked'");
    protocolBackBtnView = view;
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
    ProtocolActivityZc target = this.target;
    // Rejects a second unbind() before any listener field, already nulled, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.webView_news = null;
    target.webPro = null;
    target.linBtn = null;
    target.btnExchange = null;

    // The listeners keep a reference to the activity. Clearing them breaks that link from views
    // that may outlive the binding.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    protocolBackBtnView.setOnClickListener(null);
    protocolBackBtnView = null;
  }
}
