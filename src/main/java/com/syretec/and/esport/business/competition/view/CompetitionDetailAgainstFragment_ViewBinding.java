/*
 * Binds the fixtures fragment's views, found under the given root view, into the fragment's
 * fields. Clicks on the next-round button are routed to onClickView, with rapid repeat clicks
 * collapsed into one. unbind clears all eight fields and the click listener, and it throws if
 * called a second time.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionDetailAgainstFragment_ViewBinding implements Unbinder {
  private CompetitionDetailAgainstFragment target;

  /**
   * Kept so that unbind can detach the listener; the fragment's own field for this button is
   * cleared separately.
   */
  private View imgNextView;

  @UiThread
  public CompetitionDetailAgainstFragment_ViewBinding(final CompetitionDetailAgainstFragment target,
      View source) {
    this.target = target;

    View view;
    target.webViewDetails = Utils.findRequiredViewAsType(source, R.id.webView_details, "field 'webViewDetails'", WebView.class);
    target.competition_against_ll_rl = Utils.findRequiredViewAsType(source, R.id.competition_against_ll_rl, "field 'competition_against_ll_rl'", RelativeLayout.class);
    // Found without a type check because the fragment field is a plain View, so any view with this
    // id is accepted.
    target.competition_against_inlcue_empty = Utils.findRequiredView(source, R.id.competition_against_inlcue_empty, "field 'competition_against_inlcue_empty'");
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_against_swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.competitionAgainstTvGametype = Utils.findRequiredViewAsType(source, R.id.competition_against_tv_gametype, "field 'competitionAgainstTvGametype'", AppCompatTextView.class);
    target.recycleviewGroup = Utils.findRequiredViewAsType(source, R.id.competition_against_recycleview_round, "field 'recycleviewGroup'", RecyclerView.class);
    target.recycleviewRoundList = Utils.findRequiredViewAsType(source, R.id.competition_against_recycleview_round_list, "field 'recycleviewRoundList'", RecyclerView.class);
    // The message names both the field and the click method, since a missing button breaks both.
    view = Utils.findRequiredView(source, R.id.competition_against_img_next, "field 'competition_against_img_next' and method 'onClickView'");
    target.competition_against_img_next = Utils.castView(view, R.id.competition_against_img_next, "field 'competition_against_img_next'", AppCompatImageButton.class);
    imgNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionDetailAgainstFragment target = this.target;
    // A second call to unbind fails here instead of working on bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewDetails = null;
    target.competition_against_ll_rl = null;
    target.competition_against_inlcue_empty = null;
    target.mSwipeRefreshLayout = null;
    target.competitionAgainstTvGametype = null;
    target.recycleviewGroup = null;
    target.recycleviewRoundList = null;
    target.competition_against_img_next = null;

    // Removing the listener drops its reference to the fragment, which would otherwise be held for
    // as long as the button exists.
    imgNextView.setOnClickListener(null);
    imgNextView = null;
  }
}
