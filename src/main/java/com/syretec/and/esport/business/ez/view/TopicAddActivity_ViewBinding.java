/*
 * Binds a TopicAddActivity to its views: eight fields are filled, and five views get debounced
 * click listeners that call onViewClicked. unbind nulls the fields, detaches the five listeners
 * and throws on a second call.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicAddActivity_ViewBinding implements Unbinder {
  private TopicAddActivity target;

  /**
   * These views are kept so unbind can remove the listeners it set.
   */
  private View ivBackView;

  private View ivDelView;

  private View ivPicView;

  private View llPicView;

  private View tvSavetopicView;

  /**
   * Uses the decor view as the root, so it must run after the content view is set.
   */
  @UiThread
  public TopicAddActivity_ViewBinding(TopicAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or mismatched class throws IllegalStateException at that lookup, with the quoted
   * description in the message.
   */
  @UiThread
  public TopicAddActivity_ViewBinding(final TopicAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs get no listeners and are only stored.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other four handlers, this one calls the no-argument onViewClicked, so the
        // tapped view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'iv_pic' and method 'onViewClicked'");
    target.iv_pic = Utils.castView(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_pic and ll_pic both reach onViewClicked with the tapped view, which is the only hint
        // the method gets of which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "field 'll_pic' and method 'onViewClicked'");
    target.ll_pic = Utils.castView(view, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savetopic, "field 'tvSavetopic' and method 'onViewClicked'");
    target.tvSavetopic = Utils.castView(view, R.id.tv_savetopic, "field 'tvSavetopic'", TextView.class);
    tvSavetopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAddActivity target = this.target;
    // Guards against a second unbind; the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etName = null;
    target.etContent = null;
    target.ivDel = null;
    target.iv_pic = null;
    target.ll_pic = null;
    target.tvSavetopic = null;
    target.rlPic = null;

    // Removing the listeners drops the views' references to the activity, held by the anonymous
    // handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    tvSavetopicView.setOnClickListener(null);
    tvSavetopicView = null;
  }
}
