/*
 * Binds MessageActivity's title bar, its custom right-side area, its title image and a
 * swipe-to-refresh list to its fields, and routes btnLeft clicks to onClickView. unbind nulls all
 * seven fields, detaches the click listener and can run only once.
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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * The only view given a listener, kept so unbind can take it off.
   */
  private View btnLeftView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the decor view of the activity's window as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming both the field and the method if btnLeft is absent.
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
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    // The list and refresh fields are bound to the focus_recycleView and focus_swipefReresh ids,
    // so MessageActivity's layout must contain views with those ids.
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.focus_recycleView, "field 'mRecyleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.focus_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.layoutRightCustom = null;
    target.mRecyleView = null;
    target.mSwipeRefreshLayout = null;
    target.imgTitle = null;

    // The listener captures target, so leaving it on would keep the activity reachable from the
    // button after unbind.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
