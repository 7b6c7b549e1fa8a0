/*
 * Connects MyCompetitionListFragment's annotated fields and its onClickView handler to views found
 * under source, and undoes that on unbind. The constructor looks up each required view and casts
 * it into the fragment field. For the four clickable views, it also installs a listener that
 * forwards to onClickView and keeps the view so its listener can be removed later. unbind nulls
 * the fragment fields, detaches those listeners and clears target, so a second call throws.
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

public class MyCompetitionListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it already ran.
   */
  private MyCompetitionListFragment target;

  /**
   * Kept only so unbind can remove this view's click listener. The other three view fields serve
   * the same purpose.
   */
  private View view2131296795;

  private View view2131296796;

  private View view2131296794;

  private View view2131296772;

  /**
   * findRequiredView and castView throw if a view is absent or of another type, and the quoted
   * description names the field and method in the error.
   */
  @UiThread
  public MyCompetitionListFragment_ViewBinding(final MyCompetitionListFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.competition_play_tv_gamename, "field 'competitionPlayTvGamename' and method 'onClickView'");
    target.competitionPlayTvGamename = Utils.castView(view, R.id.competition_play_tv_gamename, "field 'competitionPlayTvGamename'", AppCompatTextView.class);
    view2131296795 = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled, so a
    // double tap does not run onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_play_tv_signup, "field 'competitionPlayTvSignup' and method 'onClickView'");
    target.competitionPlayTvSignup = Utils.castView(view, R.id.competition_play_tv_signup, "field 'competitionPlayTvSignup'", AppCompatTextView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_play_tv_filtrate, "field 'competitionPlayTvFiltrate' and method 'onClickView'");
    target.competitionPlayTvFiltrate = Utils.castView(view, R.id.competition_play_tv_filtrate, "field 'competitionPlayTvFiltrate'", AppCompatTextView.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_kind_look_img_create, "field 'imgCreate' and method 'onClickView'");
    target.imgCreate = Utils.castView(view, R.id.competition_kind_look_img_create, "field 'imgCreate'", ImageView.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The list and the refresh layout get no click listeners, so no view field is kept for them.
    target.competitionPlayRecycleView = Utils.findRequiredViewAsType(source, R.id.competition_play_recycleView, "field 'competitionPlayRecycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_play_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompetitionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.competitionPlayTvGamename = null;
    target.competitionPlayTvSignup = null;
    target.competitionPlayTvFiltrate = null;
    target.imgCreate = null;
    target.competitionPlayRecycleView = null;
    target.mSwipeRefreshLayout = null;

    // Clearing the listeners drops the views' references to the fragment held through the
    // anonymous listener classes.
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
  }
}
