/*
 * Binds the picture screen's header, list and delete-bar views into the activity's fields. Clicks
 * on the left button and the right title go to the activity's onViewClicked, which gets the
 * clicked view. Only those two views get listeners, so only they are kept for unbind to detach.
 * Binding must follow setContentView, and unbind runs once and throws on a repeat.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionPicActivity_ViewBinding implements Unbinder {
  private CompetitionPicActivity target;

  private View btnLeftView;

  private View rihtTitleView;

  @UiThread
  public CompetitionPicActivity_ViewBinding(CompetitionPicActivity target) {
    // Looks views up under the window's decor view, so the content layout has to be set before
    // this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionPicActivity_ViewBinding(final CompetitionPicActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException quoting the field name if R.id.btnLeft is missing or is
    // not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rihtTitle' and method 'onViewClicked'");
    target.rihtTitle = Utils.castView(view, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    rihtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are bound without listeners; unbind clears them like the rest, but
    // they need no detaching.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rcvImg'", RecyclerView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rihtTitle = null;
    target.rlHead = null;
    target.rcvImg = null;
    target.tvDel = null;
    target.llDel = null;
    target.tvShow = null;

    // Only the two clickable views hold a listener that refers to the activity, so these are the
    // only ones detached.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rihtTitleView.setOnClickListener(null);
    rihtTitleView = null;
  }
}
