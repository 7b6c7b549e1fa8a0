/*
 * Connects CountDownDialog's annotated fields to the views in its layout, and routes clicks on the
 * countdown button to onViewClicked. ButterKnife.bind on the dialog creates this binder with the
 * window's decor view as the root. unbind nulls every bound field and removes the click listener,
 * and it may run only once.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CountDownDialog_ViewBinding implements Unbinder {
  private CountDownDialog target;

  /**
   * Held separately so unbind can detach the click listener after the target's fields have been
   * cleared.
   */
  private View btnCoundownView;

  @UiThread
  public CountDownDialog_ViewBinding(CountDownDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountDownDialog_ViewBinding(final CountDownDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTv_Title, "field 'mTvTitle'", TextView.class);
    target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tvZero'", TextView.class);
    target.mFrameListView = Utils.findRequiredViewAsType(source, R.id.video_frame_list, "field 'mFrameListView'", LinearLayout.class);
    target.video_frame_listwidth = Utils.findRequiredViewAsType(source, R.id.video_frame_listwidth, "field 'video_frame_listwidth'", LinearLayout.class);
    // The handles are bound as plain View with no type check, matching their View field type.
    target.mHandlerLeft = Utils.findRequiredView(source, R.id.handler_left, "field 'mHandlerLeft'");
    target.mHandlerRight = Utils.findRequiredView(source, R.id.handler_right, "field 'mHandlerRight'");
    target.tvPause = Utils.findRequiredViewAsType(source, R.id.tv_pause, "field 'tvPause'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_coundown, "field 'btnCoundown' and method 'onViewClicked'");
    target.btnCoundown = Utils.castView(view, R.id.btn_coundown, "field 'btnCoundown'", Button.class);
    btnCoundownView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs. A fast
    // double tap therefore reaches onViewClicked once, and the duration callback fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountDownDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tvZero = null;
    target.mFrameListView = null;
    target.video_frame_listwidth = null;
    target.mHandlerLeft = null;
    target.mHandlerRight = null;
    target.tvPause = null;
    target.btnCoundown = null;
    target.llShow = null;

    // Removing the listener stops the button from calling into a dialog whose fields are already
    // null.
    btnCoundownView.setOnClickListener(null);
    btnCoundownView = null;
  }
}
