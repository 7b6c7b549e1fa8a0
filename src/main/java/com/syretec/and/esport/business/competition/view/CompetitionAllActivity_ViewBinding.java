/*
 * Connects CompetitionAllActivity to its layout. The constructor finds each view by id under the
 * source view, stores it in the activity's field, and sends clicks on btnLeft to onClickView.
 * unbind clears those fields and removes the click listener.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.syretec.and.esport.R;

public class CompetitionAllActivity_ViewBinding implements Unbinder {
  private CompetitionAllActivity target;

  private View btnLeftView;

  @UiThread
  public CompetitionAllActivity_ViewBinding(CompetitionAllActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionAllActivity_ViewBinding(final CompetitionAllActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    // Kept so that unbind can remove the click listener it sets below.
    btnLeftView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onClickView.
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
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.competition_challenge_easylayout, "field 'mSwipeRefreshLayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionAllActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.mRecycleView = null;
    target.mSwipeRefreshLayout = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
