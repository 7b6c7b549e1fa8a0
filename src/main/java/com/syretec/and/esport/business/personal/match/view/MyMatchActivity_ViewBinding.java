/*
 * Binds MyMatchActivity's annotated view fields by looking up each id under a source view, and
 * routes clicks on the back button to target.onClickView. unbind reverses this: it nulls every
 * bound field and detaches the listener. It can succeed only once per binding.
 */
package com.syretec.and.esport.business.personal.match.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.NoScrollViewPager;

public class MyMatchActivity_ViewBinding implements Unbinder {
  private MyMatchActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View btnLeftView;

  @UiThread
  public MyMatchActivity_ViewBinding(MyMatchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatchActivity_ViewBinding(final MyMatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. Its message names both the
    // field and the click method that depend on the view.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // previous click, so a rapid double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.match_tablayout = Utils.findRequiredViewAsType(source, R.id.match_tablayout, "field 'match_tablayout'", SlidingTabLayout.class);
    target.match_viewpager = Utils.findRequiredViewAsType(source, R.id.match_viewpager, "field 'match_viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchActivity target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.match_tablayout = null;
    target.match_viewpager = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
