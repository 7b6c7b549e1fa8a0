/*
 * Looks up ActionActivity's annotated views by id in a source view, assigns them to its fields,
 * and routes left-button clicks to onClickView through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the source. unbind clears the fields and the click
 * listener and may run only once.
 */
package com.syretec.and.esport.business.personal.action.view;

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

public class ActionActivity_ViewBinding implements Unbinder {
  private ActionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View btnLeftView;

  @UiThread
  public ActionActivity_ViewBinding(ActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActionActivity_ViewBinding(final ActionActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores taps that arrive before its reset runs, so a fast double tap
    // reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.action_tablayout = Utils.findRequiredViewAsType(source, R.id.action_tablayout, "field 'action_tablayout'", SlidingTabLayout.class);
    target.action_viewpager = Utils.findRequiredViewAsType(source, R.id.action_viewpager, "field 'action_viewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionActivity target = this.target;
    // The target field also serves as the bound flag: null means unbind has already run, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.action_tablayout = null;
    target.action_viewpager = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
