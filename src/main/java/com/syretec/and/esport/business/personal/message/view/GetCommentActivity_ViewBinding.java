/*
 * Wires GetCommentActivity's header, list and swipe-refresh fields to views found under a source
 * root, and sends clicks on the back button and right text view to onClickView. unbind undoes all
 * of it. btnLeftView and tvRightCompetitionView are kept so that unbind can detach their
 * listeners.
 */
package com.syretec.and.esport.business.personal.message.view;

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

public class GetCommentActivity_ViewBinding implements Unbinder {
  private GetCommentActivity target;

  private View btnLeftView;
  private View tvRightCompetitionView;

  @UiThread
  public GetCommentActivity_ViewBinding(GetCommentActivity target) {
    // With no explicit root, lookups search the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCommentActivity_ViewBinding(final GetCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent.
    // castView checks the view's type before the assignment.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely before
    // calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_competition, "field 'tvRightCompetition' and method 'onClickView'");
    target.tvRightCompetition = Utils.castView(view, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    tvRightCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.commentRecycleView = Utils.findRequiredViewAsType(source, R.id.comment_recycleView, "field 'commentRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.comment_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above.
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.layoutRightCustom = null;
    target.rihtTitle = null;
    target.tvRightCompetition = null;
    target.commentRecycleView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners drops their references to the activity, because each anonymous
    // listener captured target.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightCompetitionView.setOnClickListener(null);
    tvRightCompetitionView = null;
  }
}
