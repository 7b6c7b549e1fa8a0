/*
 * Finds the play-list fragment's views under the given root and stores them in the fragment's
 * fields. Clicks on the filter, today, game-name and sign-up texts and on the create image all go
 * to the fragment's single onClickView handler, which receives the clicked view so it can tell
 * them apart. The five clickable views are also kept here so unbind can detach their listeners
 * later. Construction must come after the layout is inflated into source. Unbind may run only
 * once; a second call throws.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionKindPlayFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CompetitionKindPlayFragment target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the swipe layout and the
   * recycler view get no listener and are not kept.
   */
  private View competitionPlayTvFiltrateView;

  private View tvTodayView;

  private View competitionPlayTvGamenameView;

  private View competitionPlayTvSignupView;

  private View competitionKindLookImgCreateView;

  @UiThread
  public CompetitionKindPlayFragment_ViewBinding(final CompetitionKindPlayFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an IllegalStateException carrying the quoted description if the id is
    // missing from source or the view is not of the requested type. A layout change therefore
    // shows up here rather than as a null field later.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_play_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.competition_play_tv_filtrate, "field 'competitionPlayTvFiltrate' and method 'onClickView'");
    target.competitionPlayTvFiltrate = Utils.castView(view, R.id.competition_play_tv_filtrate, "field 'competitionPlayTvFiltrate'", AppCompatTextView.class);
    competitionPlayTvFiltrateView = view;
    // DebouncingOnClickListener drops a further click on any bound view until the main thread has
    // handled the current one, so a quick double tap triggers onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onClickView'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", AppCompatTextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_play_tv_gamename, "field 'competitionPlayTvGamename' and method 'onClickView'");
    target.competitionPlayTvGamename = Utils.castView(view, R.id.competition_play_tv_gamename, "field 'competitionPlayTvGamename'", AppCompatTextView.class);
    competitionPlayTvGamenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_play_tv_signup, "field 'competitionPlayTvSignup' and method 'onClickView'");
    target.competitionPlayTvSignup = Utils.castView(view, R.id.competition_play_tv_signup, "field 'competitionPlayTvSignup'", AppCompatTextView.class);
    competitionPlayTvSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.competitionPlayRecycleView = Utils.findRequiredViewAsType(source, R.id.competition_play_recycleView, "field 'competitionPlayRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.competition_kind_look_img_create, "field 'imgCreate' and method 'onClickView'");
    target.imgCreate = Utils.castView(view, R.id.competition_kind_look_img_create, "field 'imgCreate'", ImageView.class);
    competitionKindLookImgCreateView = view;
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
    CompetitionKindPlayFragment target = this.target;
    // The field is read into a local and cleared first, so a second unbind throws here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.competitionPlayTvFiltrate = null;
    target.tv_today = null;
    target.competitionPlayTvGamename = null;
    target.competitionPlayTvSignup = null;
    target.competitionPlayRecycleView = null;
    target.imgCreate = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener, so views that outlive this binding do not keep the fragment reachable.
    competitionPlayTvFiltrateView.setOnClickListener(null);
    competitionPlayTvFiltrateView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    competitionPlayTvGamenameView.setOnClickListener(null);
    competitionPlayTvGamenameView = null;
    competitionPlayTvSignupView.setOnClickListener(null);
    competitionPlayTvSignupView = null;
    competitionKindLookImgCreateView.setOnClickListener(null);
    competitionKindLookImgCreateView = null;
  }
}
