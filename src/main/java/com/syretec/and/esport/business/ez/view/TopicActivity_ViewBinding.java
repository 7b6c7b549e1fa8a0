/*
 * Binds TopicActivity's views and its back-button handler. The constructor looks up the recycler
 * and swipe-refresh views by id and stores them in the activity's fields. It also attaches a
 * debounced click listener to the back view that calls onViewClicked. unbind later reverses all of
 * this and may run only once per binding.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  private View view2131297465;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // With no source view given, lookups search the activity window's decor view, so the content
    // view must already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_topic, "field 'rclEs'", RecyclerView.class);
    target.srlTopic = Utils.findRequiredViewAsType(source, R.id.srl_topic, "field 'srlTopic'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297465 = view;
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
    TopicActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclEs = null;
    target.srlTopic = null;

    // The listener is detached here because the anonymous listener holds the activity as target.
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
  }
}
