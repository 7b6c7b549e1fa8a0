/*
 * Connects a CompetitionChallengeActivity to its views. The constructor looks up each required
 * view by id inside the source view, casts it to the field's type and assigns it to the target. It
 * also attaches a click listener to btnLeft that forwards to onClickView. unbind undoes all of
 * this by nulling every bound field and detaching that listener, and it can succeed only once per
 * binding.
 */
package com.syretec.and.esport.business.competition.view;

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

public class CompetitionChallengeActivity_ViewBinding implements Unbinder {
  private CompetitionChallengeActivity target;

  /**
   * Keeps btnLeft's view inside the binding so unbind can still reach it to remove the listener
   * after the target's fields are cleared.
   */
  private View view2131296466;

  @UiThread
  public CompetitionChallengeActivity_ViewBinding(CompetitionChallengeActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // because every lookup below is required and fails on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionChallengeActivity_ViewBinding(final CompetitionChallengeActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one is
    // handled, so one quick double tap does not run onClickView twice.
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
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.competition_challenge_recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_challenge_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionChallengeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep alive.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
  }
}
