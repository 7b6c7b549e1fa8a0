/*
 * Binds a HomeFragment's views, found under a given root, to its fields. These are a BannerLayout,
 * five RecyclerViews, a swipe-refresh layout, a RelativeLayout and nine clickable views. The
 * debounced listeners of the nine clickable views all forward to target.onViewClicked with the
 * clicked view. The clickable views are also stored here because unbind must remove their
 * listeners, while the other views live only in the fragment's fields. unbind then nulls all 17
 * fields and may be called only once.
 */
package com.syretec.and.esport.business.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.library.banner.BannerLayout;
import com.syretec.and.esport.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * The nine stored clickable views are non-null between construction and unbind and are kept only
   * to clear their listeners.
   */
  private View tvMoreView;

  private View tvMoreProfessView;

  private View tvMoreGameView;

  private View tvMoreProductView;

  private View tvMoreCompetitionView;

  private View linTaskView;

  private View linExchangeView;

  private View linGameView;

  private View linCompetitionView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // target is stored before any lookup, so if a later required view is missing, the constructor
    // throws with some of the fragment's fields already set.
    this.target = target;

    View view;
    // The banner field is bound from R.id.recycler; the id and the field name differ, and the view
    // must be a BannerLayout.
    target.recyclerBanner = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerBanner'", BannerLayout.class);
    target.competitionList = Utils.findRequiredViewAsType(source, R.id.competition_list, "field 'competitionList'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // findRequiredView fails when the id is absent; the description names both the field and
    // onViewClicked because both depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // A click that arrives right after an earlier one is dropped; the listener captures target,
    // which is why the constructor parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_profess, "field 'tvMoreProfess' and method 'onViewClicked'");
    target.tvMoreProfess = Utils.castView(view, R.id.tv_more_profess, "field 'tvMoreProfess'", TextView.class);
    tvMoreProfessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_game, "field 'tvMoreGame' and method 'onViewClicked'");
    target.tvMoreGame = Utils.castView(view, R.id.tv_more_game, "field 'tvMoreGame'", TextView.class);
    tvMoreGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_product, "field 'tvMoreProduct' and method 'onViewClicked'");
    target.tvMoreProduct = Utils.castView(view, R.id.tv_more_product, "field 'tvMoreProduct'", TextView.class);
    tvMoreProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_competition, "field 'tvMoreCompetition' and method 'onViewClicked'");
    target.tvMoreCompetition = Utils.castView(view, R.id.tv_more_competition, "field 'tvMoreCompetition'", TextView.class);
    tvMoreCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.game = Utils.findRequiredViewAsType(source, R.id.game, "field 'game'", RelativeLayout.class);
    // poster_recycleView is found under the id home_poster_recycleView.
    target.poster_recycleView = Utils.findRequiredViewAsType(source, R.id.home_poster_recycleView, "field 'poster_recycleView'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // The four lin_* views are LinearLayouts and bind the same way as the text links above,
    // sharing the same click handler.
    view = Utils.findRequiredView(source, R.id.lin_task, "field 'linTask' and method 'onViewClicked'");
    target.linTask = Utils.castView(view, R.id.lin_task, "field 'linTask'", LinearLayout.class);
    linTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_exchange, "field 'linExchange' and method 'onViewClicked'");
    target.linExchange = Utils.castView(view, R.id.lin_exchange, "field 'linExchange'", LinearLayout.class);
    linExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_game, "field 'linGame' and method 'onViewClicked'");
    target.linGame = Utils.castView(view, R.id.lin_game, "field 'linGame'", LinearLayout.class);
    linGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_competition, "field 'linCompetition' and method 'onViewClicked'");
    target.linCompetition = Utils.castView(view, R.id.lin_competition, "field 'linCompetition'", LinearLayout.class);
    linCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // productList and gameList take no clicks, so no view is stored for them.
    target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
    target.gameList = Utils.findRequiredViewAsType(source, R.id.game_list, "field 'gameList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Reading and clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy; fragment code that
    // touches them after unbind gets null.
    target.recyclerBanner = null;
    target.competitionList = null;
    target.swipeLayout = null;
    target.tvMore = null;
    target.tvMoreProfess = null;
    target.tvMoreGame = null;
    target.tvMoreProduct = null;
    target.tvMoreCompetition = null;
    target.game = null;
    target.poster_recycleView = null;
    target.rvList = null;
    target.linTask = null;
    target.linExchange = null;
    target.linGame = null;
    target.linCompetition = null;
    target.productList = null;
    target.gameList = null;

    // Each listener still holds the fragment through its captured target, so it is removed from
    // the view before the stored reference is dropped.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreProfessView.setOnClickListener(null);
    tvMoreProfessView = null;
    tvMoreGameView.setOnClickListener(null);
    tvMoreGameView = null;
    tvMoreProductView.setOnClickListener(null);
    tvMoreProductView = null;
    tvMoreCompetitionView.setOnClickListener(null);
    tvMoreCompetitionView = null;
    linTaskView.setOnClickListener(null);
    linTaskView = null;
    linExchangeView.setOnClickListener(null);
    linExchangeView = null;
    linGameView.setOnClickListener(null);
    linGameView = null;
    linCompetitionView.setOnClickListener(null);
    linCompetitionView = null;
  }
}
