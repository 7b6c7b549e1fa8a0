/*
 * Binds NewsTypeListActivity's annotated view fields to the views with matching ids under a root
 * view, and routes btnLeft clicks to onClickView. unbind undoes all of it. The one-argument
 * constructor uses the window's decor view as the root. The Utils lookups fail with the quoted
 * field description when an id is missing or the view has the wrong type.
 */
package com.syretec.and.esport.business.video.view;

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

public class NewsTypeListActivity_ViewBinding implements Unbinder {
  private NewsTypeListActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View btnLeftView;

  @UiThread
  public NewsTypeListActivity_ViewBinding(NewsTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsTypeListActivity_ViewBinding(final NewsTypeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.list_recycleView = Utils.findRequiredViewAsType(source, R.id.order_list_recycleView, "field 'list_recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_list_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
  }

  /**
   * target is set to null first, so a second call throws IllegalStateException instead of clearing
   * twice. All seven bound fields are then set back to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewsTypeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.list_recycleView = null;
    target.mSwipeRefreshLayout = null;
    target.rihtTitle = null;
    target.tvRightCompetition = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
