/*
 * Binds a TopicInfoAllActivity to its layout. It finds the back image and the content text by id,
 * stores both in the activity, and wires the back image's debounced click to the no-argument
 * onViewClicked(). unbind() undoes this once; a second call throws IllegalStateException.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicInfoAllActivity_ViewBinding implements Unbinder {
  private TopicInfoAllActivity target;

  private View ivBackView;

  @UiThread
  public TopicInfoAllActivity_ViewBinding(TopicInfoAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicInfoAllActivity_ViewBinding(final TopicInfoAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no view argument, since only one view routes to it.
        target.onViewClicked();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicInfoAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvContent = null;

    // ivBackView holds the same view as target.ivBack, so the listener can still be removed after
    // that field was nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
