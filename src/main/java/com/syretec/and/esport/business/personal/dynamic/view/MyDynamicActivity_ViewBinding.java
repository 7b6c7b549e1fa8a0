/*
 * Connects MyDynamicActivity's annotated fields to views in its layout and routes clicks on the
 * back button and the right-hand text to onClickView. The constructor looks up each view by id in
 * the given root and fails if a view is missing or has the wrong type. unbind later clears every
 * field and both listeners. It must run once, after the constructor; a second call throws.
 */
package com.syretec.and.esport.business.personal.dynamic.view;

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

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131296466;

  /**
   * Kept for the same reason, for the right-hand text view.
   */
  private View view2131298678;

  @UiThread
  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicActivity_ViewBinding(final MyDynamicActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // The debouncing listener drops clicks made in quick succession, so a double tap on back calls
    // onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_competition, "field 'tvRightCompetition' and method 'onClickView'");
    target.tvRightCompetition = Utils.castView(view, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    view2131298678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
    target.competitionKindLookTablayout = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_tablayout, "field 'competitionKindLookTablayout'", SlidingTabLayout.class);
    target.competitionKindLookVivewpager = Utils.findRequiredViewAsType(source, R.id.competition_kind_look_vivewpager, "field 'competitionKindLookVivewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicActivity target = this.target;
    // target is nulled just below, so a second unbind throws here instead of clearing an activity
    // that is already cleared.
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

    // Listeners are detached so the views no longer point back at the activity.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131298678.setOnClickListener(null);
    view2131298678 = null;
  }
}
