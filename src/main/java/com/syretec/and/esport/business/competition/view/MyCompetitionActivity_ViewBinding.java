/*
 * Connects MyCompetitionActivity to its layout. It looks up each required view by id in a source
 * view, casts it, and stores it in the activity's field. btnLeft and tv_right_competition get
 * debounced click listeners that forward to onClickView. unbind clears those fields and listeners,
 * and after that the binding cannot be used again.
 */
package com.syretec.and.esport.business.competition.view;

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

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;

public class MyCompetitionActivity_ViewBinding implements Unbinder {
  private MyCompetitionActivity target;

  /**
   * These views keep their own references so unbind can remove their click listeners after the
   * activity fields are set to null.
   */
  private View btnLeftView;
  private View tvRightCompetitionView;

  @UiThread
  public MyCompetitionActivity_ViewBinding(MyCompetitionActivity target) {
    // With no source given, ids are searched from the decor view, which covers the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompetitionActivity_ViewBinding(MyCompetitionActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup throws an error that
    // includes this description.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled on the main thread.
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
    // A View holds a single OnClickListener. This one and the one set in
    // MyCompetitionActivity.initListener therefore replace each other, and the one set later
    // handles clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.competitionKindLookTablayout = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_tablayout, "field 'competitionKindLookTablayout'", SlidingTabLayout.class);
    target.competitionKindLookVivewpager = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_vivewpager, "field 'competitionKindLookVivewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompetitionActivity target = this.target;
    // target is cleared before the fields, so a second call to unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.layoutRightCustom = null;
    target.rihtTitle = null;
    target.tvRightCompetition = null;
    target.competitionKindLookTablayout = null;
    target.competitionKindLookVivewpager = null;

    // Removing the listeners stops the views from holding a reference to the activity through this
    // binding.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvRightCompetitionView.setOnClickListener(null);
    tvRightCompetitionView = null;
  }
}
