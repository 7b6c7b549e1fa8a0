/*
 * Attaches the three views of a CompetitionKindLookFragment to its fields and detaches them again.
 * The constructor looks each one up by id under the given root view, and unbind later sets those
 * fields and this holder's own reference to null.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionKindLookFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private CompetitionKindLookFragment target;

  @UiThread
  public CompetitionKindLookFragment_ViewBinding(CompetitionKindLookFragment target, View source) {
    this.target = target;

    target.competitionKindLookBtnLeft = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_btnLeft, "field 'competitionKindLookBtnLeft'", AppCompatImageView.class);
    // The field is named as a tab layout, but the view at this id must be a RecyclerView or the
    // lookup fails.
    target.competitionKindLookTablayout = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_tablayout, "field 'competitionKindLookTablayout'", RecyclerView.class);
    target.competitionKindLookVivewpager = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_vivewpager, "field 'competitionKindLookVivewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionKindLookFragment target = this.target;
    // A second unbind throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionKindLookBtnLeft = null;
    target.competitionKindLookTablayout = null;
    target.competitionKindLookVivewpager = null;
  }
}
