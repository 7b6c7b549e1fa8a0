/*
 * Binds the create text of the fragment's inflated layout into tvCreate and sends its clicks to
 * the fragment's no-argument onViewClicked. Unbind clears the field and removes the listener, and
 * throws if called a second time.
 */
package com.syretec.and.esport.business.competition.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ElectricCompetitionFragment_ViewBinding implements Unbinder {
  private ElectricCompetitionFragment target;

  private View tvCreateView;

  @UiThread
  public ElectricCompetitionFragment_ViewBinding(final ElectricCompetitionFragment target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if source has no R.id.tv_create or the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricCompetitionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCreate = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
