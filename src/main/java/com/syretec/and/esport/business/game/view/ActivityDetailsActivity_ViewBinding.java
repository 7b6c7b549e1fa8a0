/*
 * Connects an ActivityDetailsActivity to its inflated views. The constructor looks up each
 * required view by id, casts it into the matching field on the activity, and gives three of them a
 * debounced click listener that forwards to the activity's onViewClicked. unbind reverses this: it
 * nulls every bound field and detaches the listeners. Binding must happen once before unbind, and
 * unbind may run only once because a second call throws.
 */
package com.syretec.and.esport.business.game.view;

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

public class ActivityDetailsActivity_ViewBinding implements Unbinder {
  private ActivityDetailsActivity target;

  /**
   * Each of these View fields keeps its own reference to a clickable view, so unbind can still
   * remove the listener after it has nulled the matching field on the activity.
   */
  private View btnLeftView;

  private View btnRightView;

  private View layoutRightCustomView;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDetailsActivity_ViewBinding(final ActivityDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error, so a layout missing this id fails at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further debounced clicks until it re-enables itself on the
    // main thread, which guards against double taps. All three listeners pass the clicked view, so
    // onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.layoutRightCustom, "field 'layoutRightCustom' and method 'onViewClicked'");
    target.layoutRightCustom = Utils.castView(view, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    layoutRightCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener; findRequiredViewAsType does the lookup and the cast in one
    // call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webView_news = Utils.findRequiredViewAsType(source, R.id.webView_news, "field 'webView_news'", WebView.class);
    target.webPro = Utils.findRequiredViewAsType(source, R.id.web_pro, "field 'webPro'", ProgressBar.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailsActivity target = this.target;
    // target works as the bound flag: it becomes null after the first unbind, so a repeated call
    // throws instead of touching released views.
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

    // Listeners are removed through the saved view references because the activity's fields were
    // already cleared above.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    layoutRightCustomView.setOnClickListener(null);
    layoutRightCustomView = null;
  }
}
