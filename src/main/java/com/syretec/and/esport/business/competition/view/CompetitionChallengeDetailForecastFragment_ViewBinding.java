/*
 * Attaches the forecast fragment's RecyclerView field to the view with the matching id under a
 * given root, and clears that field again on unbind.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionChallengeDetailForecastFragment_ViewBinding implements Unbinder {
  private CompetitionChallengeDetailForecastFragment target;

  @UiThread
  public CompetitionChallengeDetailForecastFragment_ViewBinding(
      CompetitionChallengeDetailForecastFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not a
    // RecyclerView. The message names the field.
    target.challengeForecastRecycleView = Utils.findRequiredViewAsType(source, R.id.challenge_forecast_recycleView, "field 'challengeForecastRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionChallengeDetailForecastFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.challengeForecastRecycleView = null;
  }
}
