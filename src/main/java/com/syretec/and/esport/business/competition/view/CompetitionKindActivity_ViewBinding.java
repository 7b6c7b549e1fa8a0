/*
 * Binds the views of CompetitionKindActivity and routes their clicks back to it, in the manner of
 * a ButterKnife binding. The constructor looks up each view by id, stores it on the activity's
 * fields, and attaches debounced click listeners. The listened-to views are also kept here so that
 * unbind can detach them. unbind reverses the binding and may run only once per binding.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionKindActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private CompetitionKindActivity target;

  /**
   * The views that have click listeners are kept so that unbind can remove those listeners even
   * after the activity's fields are nulled.
   */
  private View competitionKindBtnLeftView;

  private View competitionTitleCarView;

  private View competitionTitleEletricView;

  private View competitionTitleCercView;

  private View ivSearchView;

  @UiThread
  public CompetitionKindActivity_ViewBinding(CompetitionKindActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionKindActivity_ViewBinding(final CompetitionKindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.competition_kind_btnLeft, "field 'competitionKindBtnLeft' and method 'onViewClicked'");
    target.competitionKindBtnLeft = Utils.castView(view, R.id.competition_kind_btnLeft, "field 'competitionKindBtnLeft'", AppCompatImageView.class);
    competitionKindBtnLeftView = view;
    // The debouncing listener ignores a click that arrives in quick succession after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back button calls the no-argument handler. The three title images and the search
        // icon share onClickView, which gets the clicked view to tell them apart.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_title_car, "field 'carTitle' and method 'onClickView'");
    target.carTitle = Utils.castView(view, R.id.competition_title_car, "field 'carTitle'", ImageView.class);
    competitionTitleCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_title_eletric, "field 'eletricTitle' and method 'onClickView'");
    target.eletricTitle = Utils.castView(view, R.id.competition_title_eletric, "field 'eletricTitle'", ImageView.class);
    competitionTitleEletricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_title_cerc, "field 'cercTitle' and method 'onClickView'");
    target.cercTitle = Utils.castView(view, R.id.competition_title_cerc, "field 'cercTitle'", ImageView.class);
    competitionTitleCercView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These three views are stored on the activity but get no listeners, so unbind only nulls
    // their fields.
    target.competitionVivewpager = Utils.findRequiredViewAsType(source, R.id.competition_kind_vivewpager, "field 'competitionVivewpager'", ViewPager.class);
    target.tv_unread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'tv_unread'", TextView.class);
    target.ll_show_top = Utils.findRequiredViewAsType(source, R.id.ll_show_top, "field 'll_show_top'", LinearLayout.class);
    // The search icon gets a click handler but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickView'");
    ivSearchView = view;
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
    CompetitionKindActivity target = this.target;
    // Calling unbind twice fails here instead of acting on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a later unbind call fails at the check above.
    this.target = null;

    target.competitionKindBtnLeft = null;
    target.carTitle = null;
    target.eletricTitle = null;
    target.cercTitle = null;
    target.competitionVivewpager = null;
    target.tv_unread = null;
    target.ll_show_top = null;

    // Removing each listener drops the last references from the views to the activity through the
    // click callbacks.
    competitionKindBtnLeftView.setOnClickListener(null);
    competitionKindBtnLeftView = null;
    competitionTitleCarView.setOnClickListener(null);
    competitionTitleCarView = null;
    competitionTitleEletricView.setOnClickListener(null);
    competitionTitleEletricView = null;
    competitionTitleCercView.setOnClickListener(null);
    competitionTitleCercView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
