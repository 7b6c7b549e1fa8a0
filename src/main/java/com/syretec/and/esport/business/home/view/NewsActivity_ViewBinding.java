/*
 * Looks up NewsActivity's views under a root view and stores them in the activity's fields. Clicks
 * on both toolbar buttons go to its onCLickView, and unbind undoes all of this. The held target
 * and the two button views are the state that unbind clears, so the constructor must run first and
 * a second unbind throws.
 */
package com.syretec.and.esport.business.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are nulled.
   */
  private View btnLeftView;

  private View btnRightView;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using this description in the message, so a
    // layout without btnLeft fails at bind time.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onCLickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls onCLickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onCLickView'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    btnRightView = view;
    // Same handler as btnLeft; onCLickView gets the clicked view to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickView(p0);
      }
    });
    // These views get no listener, so a typed lookup is all they need.
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // target is nulled before any other step, which makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.rvList = null;
    target.swipeLayout = null;

    // Removing the listeners means the views stop holding the anonymous listeners that refer to
    // target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}
