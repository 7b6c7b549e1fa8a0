/*
 * Binds TagActivity's back button, title, right title text and two FlowLayouts by id. Clicks on
 * the back button and the right title go to target.onViewClicked with the clicked view, which
 * therefore tells them apart by id. Both clickable views are kept here so unbind can detach their
 * listeners. unbind clears the five target fields once and throws if repeated.
 */
package com.syretec.and.esport.business.video.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.competition.FlowLayout;

public class TagActivity_ViewBinding implements Unbinder {
  private TagActivity target;

  private View btnLeftView;

  private View rightTitleView;

  @UiThread
  public TagActivity_ViewBinding(TagActivity target) {
    // The decor view is the search root, so call this after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagActivity_ViewBinding(final TagActivity target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.rightTitle, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.rightTitle, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcvTagSelect and rcvTagHot are typed as the competition package's FlowLayout, so the layout
    // must use that class for both ids.
    target.rcvTagSelect = Utils.findRequiredViewAsType(source, R.id.rcv_tag_select, "field 'rcvTagSelect'", FlowLayout.class);
    target.rcvTagHot = Utils.findRequiredViewAsType(source, R.id.rcv_tag_hot, "field 'rcvTagHot'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagActivity target = this.target;
    // Fails fast on a second unbind, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rightTitle = null;
    target.rcvTagSelect = null;
    target.rcvTagHot = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
  }
}
