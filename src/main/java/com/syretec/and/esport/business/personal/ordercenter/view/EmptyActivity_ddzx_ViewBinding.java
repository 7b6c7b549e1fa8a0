/*
 * Wires EmptyActivity_ddzx's annotated fields to views in its layout and routes the back button's
 * clicks to onViewClicked; unbind undoes this once. The one-argument constructor searches the
 * activity's decor view, while the two-argument one searches any given root.
 */
package com.syretec.and.esport.business.personal.ordercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;

public class EmptyActivity_ddzx_ViewBinding implements Unbinder {
  private EmptyActivity_ddzx target;

  private View btnLeftView;

  @UiThread
  public EmptyActivity_ddzx_ViewBinding(EmptyActivity_ddzx target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyActivity_ddzx_ViewBinding(final EmptyActivity_ddzx target, View source) {
    this.target = target;

    View view;
    // A required lookup: the description string names the field and method for the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    // The button is kept so that unbind can remove its listener again.
    btnLeftView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.competitionKindLookTablayout = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_tablayout, "field 'competitionKindLookTablayout'", SlidingTabLayout.class);
    target.competitionKindLookVivewpager = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_vivewpager, "field 'competitionKindLookVivewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyActivity_ddzx target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.competitionKindLookTablayout = null;
    target.competitionKindLookVivewpager = null;

    // Clearing the listener means the button no longer reaches the activity through it.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
