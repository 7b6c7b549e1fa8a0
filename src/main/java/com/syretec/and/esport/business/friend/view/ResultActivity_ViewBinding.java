/*
 * Binds a ResultActivity to its layout. The left button, the top bar, the content text and the
 * copy text are stored in the activity, and clicks on the left button and the copy text both reach
 * onViewClicked(View). unbind() clears all of it once; a repeat call throws IllegalStateException.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  private View btnLeftView;

  private View tvCopyView;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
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
    // llTop is cast to RelativeLayout, so the layout must use that type, or a subclass of it,
    // under R.id.ll_top.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Both click targets share onViewClicked, which receives the view and must branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.llTop = null;
    target.tvContent = null;
    target.tvCopy = null;

    // Removing the listeners drops their references to target, which the views would otherwise
    // keep.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
