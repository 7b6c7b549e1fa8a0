/*
 * Binds a ForecastActivity to its layout. The list, its swipe-refresh container, the right title
 * image and the title text go into the activity's fields. The left button's debounced click is
 * sent to onClickView(View). The left button has no activity field, so this binder holds the only
 * reference used to remove its listener in unbind().
 */
package com.syretec.and.esport.business.forecast.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ForecastActivity_ViewBinding implements Unbinder {
  private ForecastActivity target;

  private View btnLeftView;

  @UiThread
  public ForecastActivity_ViewBinding(ForecastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForecastActivity_ViewBinding(final ForecastActivity target, View source) {
    this.target = target;

    View view;
    target.list_recycleView = Utils.findRequiredViewAsType(source, R.id.forecast_list_recycleView, "field 'list_recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.forecast_list_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rightTitle is bound as an AppCompatImageView under R.id.btnRight; castView throws if that id
    // holds another view type.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description names only the method, because no field receives this view.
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
    ForecastActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_recycleView = null;
    target.mSwipeRefreshLayout = null;
    target.rightTitle = null;
    target.tvTitle = null;

    // btnLeftView is the binder's only handle on this view, so this line is the only place its
    // listener is detached.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
