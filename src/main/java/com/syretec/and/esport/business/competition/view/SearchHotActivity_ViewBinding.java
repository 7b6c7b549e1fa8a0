/*
 * Binds the hot-search screen's back icon, title strip, content pager and top image into the
 * activity's fields. Only the back icon gets a listener, and it calls the activity's no-argument
 * onViewClicked. Binding must follow setContentView. Unbind clears the fields and detaches that
 * one listener, and throws if called twice.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class SearchHotActivity_ViewBinding implements Unbinder {
  private SearchHotActivity target;

  private View ivBackView;

  @UiThread
  public SearchHotActivity_ViewBinding(SearchHotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHotActivity_ViewBinding(final SearchHotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since only one view reaches this handler.
        target.onViewClicked();
      }
    });
    // rcv_title and vpContent are bound to the ids id_stickynavlayout_indicator and
    // id_stickynavlayout_viewpager, whose names differ from the fields.
    target.rcv_title = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'rcv_title'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vpContent'", ViewPager.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotActivity target = this.target;
    // A cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcv_title = null;
    target.vpContent = null;
    target.iv_top = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
