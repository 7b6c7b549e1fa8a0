/*
 * Binds TbActivity's btnLeft, tvTitle, rl_list and activityRefreshlayout fields to views under a
 * source view and sends btnLeft clicks to onViewClicked; unbind sets the fields to null and
 * detaches the listener. The one-argument constructor searches the window's decor view. A missing
 * or mistyped view throws an exception naming the field, and a second unbind throws
 * IllegalStateException.
 */
package com.syretec.and.esport.business.game.view;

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

public class TbActivity_ViewBinding implements Unbinder {
  private TbActivity target;

  private View view2131296466;

  @UiThread
  public TbActivity_ViewBinding(TbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbActivity_ViewBinding(final TbActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    // Held so that unbind can remove the click listener.
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.activity_list_recycleView, "field 'rl_list'", RecyclerView.class);
    target.activityRefreshlayout = Utils.findRequiredViewAsType(source, R.id.activity_refreshlayout, "field 'activityRefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns any later unbind into the exception above.
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rl_list = null;
    target.activityRefreshlayout = null;

    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
