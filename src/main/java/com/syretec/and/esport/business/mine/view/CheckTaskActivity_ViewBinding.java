/*
 * Looks up CheckTaskActivity's views by resource id, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's single onViewClicked method. The one-argument
 * constructor uses the window's decor view as the root, so the activity's layout must already be
 * set when it runs. Each clickable view is also kept in a private field, so unbind can detach its
 * listener later. unbind clears both the activity fields and those listeners, and it may run only
 * once.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CheckTaskActivity_ViewBinding implements Unbinder {
  private CheckTaskActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the other four view fields
   * below serve the same purpose.
   */
  private View view2131296466;

  private View view2131296469;

  private View view2131297609;

  private View view2131297692;

  private View view2131297620;

  @UiThread
  public CheckTaskActivity_ViewBinding(CheckTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTaskActivity_ViewBinding(final CheckTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and puts this description text in
    // the error message.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    // castView checks that the view found is really an AppCompatImageView before the activity
    // field gets it.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice; the handler gets the clicked view and can tell the buttons apart by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference is kept here
    // because there is no listener to remove.
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tv_check_in, "field 'tvCheckIn'", TextView.class);
    // This binding stays a plain View with no cast, so any view type in the layout is accepted.
    target.vCheckIn = Utils.findRequiredView(source, R.id.v_check_in, "field 'vCheckIn'");
    view = Utils.findRequiredView(source, R.id.ll_check_in, "field 'llCheckIn' and method 'onViewClicked'");
    target.llCheckIn = Utils.castView(view, R.id.ll_check_in, "field 'llCheckIn'", LinearLayout.class);
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.vTask = Utils.findRequiredView(source, R.id.v_task, "field 'vTask'");
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onViewClicked'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEj = Utils.findRequiredViewAsType(source, R.id.tv_ej, "field 'tvEj'", TextView.class);
    target.vEj = Utils.findRequiredView(source, R.id.v_ej, "field 'vEj'");
    view = Utils.findRequiredView(source, R.id.ll_ej, "field 'llEj' and method 'onViewClicked'");
    target.llEj = Utils.castView(view, R.id.ll_ej, "field 'llEj'", LinearLayout.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ViewPager is bound last and is not clickable; EjFragment switches its page through the
    // activity.
    target.viewpagerCheckTask = Utils.findRequiredViewAsType(source, R.id.viewpager_check_task, "field 'viewpagerCheckTask'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTaskActivity target = this.target;
    // A second call, or a call after the bindings were cleared, fails here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the activity's fields are released even though the local
    // copy is still used below.
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvCheckIn = null;
    target.vCheckIn = null;
    target.llCheckIn = null;
    target.tvTask = null;
    target.vTask = null;
    target.llTask = null;
    target.tvEj = null;
    target.vEj = null;
    target.llEj = null;
    target.viewpagerCheckTask = null;

    // Removing the listeners stops the views from keeping the anonymous listeners alive, since
    // those listeners hold the activity.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
  }
}
