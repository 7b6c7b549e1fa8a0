/*
 * Attaches CompetitionFragment's sliding tab layout and view pager fields to the views with
 * matching IDs in the given root view, and releases them on unbind. Each lookup requires the view
 * to exist with the expected type. After the first unbind the target is gone, so any later call
 * throws.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syretec.and.esport.R;

/**
 * 赛事模块
 */
public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  @UiThread
  public CompetitionFragment_ViewBinding(CompetitionFragment target, View source) {
    this.target = target;

    target.competition_tablayout = Utils.findRequiredViewAsType(source, R.id.competition_tablayout, "field 'competition_tablayout'", SlidingTabLayout.class);
    target.competition_vivewpager = Utils.findRequiredViewAsType(source, R.id.competition_vivewpager, "field 'competition_vivewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeat call hit the check above.
    this.target = null;

    target.competition_tablayout = null;
    target.competition_vivewpager = null;
  }
}
