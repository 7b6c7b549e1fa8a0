/*
 * Wires an EmptyActivity_qdh to its views. The constructor looks up each required id under the
 * source view (by default the window decor view), stores it in the activity's fields, and sends
 * btnLeft clicks to onClickView through a debouncing listener. unbind clears those fields and the
 * listener and can succeed only once.
 */
package com.syretec.and.esport.business.personal.empty;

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

public class EmptyActivity_qdh_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private EmptyActivity_qdh target;

  /**
   * Held separately so that unbind can still detach the click listener after the activity's own
   * fields have been nulled.
   */
  private View btnLeftView;

  @UiThread
  public EmptyActivity_qdh_ViewBinding(EmptyActivity_qdh target) {
    // Searches the whole window decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyActivity_qdh_ViewBinding(final EmptyActivity_qdh target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores clicks until its re-enable post has run, so a fast double
    // tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Each remaining view is found and cast in one call, so a missing id or wrong type fails at
    // bind time rather than at first use.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.focus_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.focus_recycleView, "field 'mRecyleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyActivity_qdh target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyleView = null;

    // Detaches the listener so the button no longer calls back into the finished activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
