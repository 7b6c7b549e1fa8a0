/*
 * Binds a TopicListActivity to its layout. It stores the swipe-refresh container, the list, the
 * search box and four image or text views in the activity. Three clicks are wired to three
 * separate handlers, for close, back and add-topic. Each handler takes no argument, so each view
 * maps to its own method instead of sharing one method that switches on id. unbind() clears all
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  private View ivCloseView;

  private View ivBackView;

  private View tvAddtopicView;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(final TopicListActivity target, View source) {
    this.target = target;

    View view;
    // srlTopic is found under R.id.srl_es and rclEs under R.id.rcl_es. The ids do not follow the
    // field names, so a layout change must keep these ids.
    target.srlTopic = Utils.findRequiredViewAsType(source, R.id.srl_es, "field 'srlTopic'", SwipeRefreshLayout.class);
    target.rclEs = Utils.findRequiredViewAsType(source, R.id.rcl_es, "field 'rclEs'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // If iv_close is missing, findRequiredView throws with this description, which names both the
    // field and onViewCloseClicked.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewCloseClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addtopic, "field 'tvAddtopic' and method 'onViewTopicClicked'");
    target.tvAddtopic = Utils.castView(view, R.id.tv_addtopic, "field 'tvAddtopic'", TextView.class);
    tvAddtopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTopicClicked();
      }
    });
    // ivSearch is bound with no click listener in this binder.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first; any later unbind() call fails the check above.
    this.target = null;

    target.srlTopic = null;
    target.rclEs = null;
    target.etSearch = null;
    target.ivClose = null;
    target.ivBack = null;
    target.tvAddtopic = null;
    target.ivSearch = null;

    // Listeners are removed through the private copies because the target's fields were already
    // nulled above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddtopicView.setOnClickListener(null);
    tvAddtopicView = null;
  }
}
