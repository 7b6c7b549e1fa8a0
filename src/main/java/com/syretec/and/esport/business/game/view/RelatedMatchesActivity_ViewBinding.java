/*
 * Binds RelatedMatchesActivity's title bar and list views into its fields and forwards back-button
 * clicks to onClickView. The one-argument constructor uses the window's decor view as the search
 * root, so the content layout must be set first or the required lookups throw. unbind clears each
 * field and the listener, and it can succeed only once.
 */
package com.syretec.and.esport.business.game.view;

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

public class RelatedMatchesActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is how a second unbind call is detected.
   */
  private RelatedMatchesActivity target;

  /**
   * Kept only so unbind can remove the listener installed below.
   */
  private View btnLeftClickView;

  @UiThread
  public RelatedMatchesActivity_ViewBinding(RelatedMatchesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedMatchesActivity_ViewBinding(final RelatedMatchesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or an unexpected view class raises IllegalStateException naming the quoted
    // field, surfacing layout mismatches at bind time.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftClickView = view;
    // The debouncing listener ignores a quick repeat tap, then hands the view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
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
    RelatedMatchesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyleView = null;

    // Detaching the listener prevents the button from calling into the activity after unbinding.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
  }
}
