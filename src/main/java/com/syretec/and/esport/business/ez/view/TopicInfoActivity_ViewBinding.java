/*
 * Binds a TopicInfoActivity to its layout. The constructor finds each required view by id, stores
 * it in the activity's fields, and attaches debounced click listeners. All seven listeners forward
 * to the activity's single onViewClicked(View), which has to tell the clicked views apart by the
 * view it receives. Views that handle clicks but have no activity field are kept only in this
 * binder's private fields, so unbind() can still detach their listeners. unbind() clears the
 * fields and listeners and may run once; a second call throws IllegalStateException.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TopicInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is what marks the binding as
   * already cleared.
   */
  private TopicInfoActivity target;

  /**
   * Holds the same view as target.ivBack, so unbind() can still remove the listener after the
   * activity field has been nulled.
   */
  private View ivBackView;

  private View ivShareView;

  private View tvAddtopicView;

  private View llContentAllView;

  private View llVideoView;

  private View llPicView;

  private View llRefreshView;

  @UiThread
  public TopicInfoActivity_ViewBinding(TopicInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicInfoActivity_ViewBinding(final TopicInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when R.id.iv_back
    // is absent from source. A layout without this id therefore fails here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the view found under R.id.iv_back is not an AppCompatImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed through, which lets onViewClicked branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call, with no listener and no private copy.
    target.tvTopicname = Utils.findRequiredViewAsType(source, R.id.tv_topicname, "field 'tvTopicname'", TextView.class);
    target.tvReadnum = Utils.findRequiredViewAsType(source, R.id.tv_readnum, "field 'tvReadnum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAddnum = Utils.findRequiredViewAsType(source, R.id.tv_addnum, "field 'tvAddnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addtopic, "field 'tvAddtopic' and method 'onViewClicked'");
    target.tvAddtopic = Utils.castView(view, R.id.tv_addtopic, "field 'tvAddtopic'", TextView.class);
    tvAddtopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ll_boottom = Utils.findRequiredViewAsType(source, R.id.ll_boottom, "field 'll_boottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_content_all, "field 'll_content_all' and method 'onViewClicked'");
    target.ll_content_all = Utils.castView(view, R.id.ll_content_all, "field 'll_content_all'", LinearLayout.class);
    llContentAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView and ViewPager are looked up under the sticky-nav ids, not under ids that
    // match their field names.
    target.rcv_title = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'rcv_title'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'vpContent'", ViewPager.class);
    // ll_video, ll_pic and ll_refresh have click handling only. No activity field holds them, so
    // the private field is the sole reference used for cleanup.
    view = Utils.findRequiredView(source, R.id.ll_video, "method 'onViewClicked'");
    llVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onViewClicked'");
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refresh, "method 'onViewClicked'");
    llRefreshView = view;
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
    TopicInfoActivity target = this.target;
    // Guards against a second unbind() on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder counts as unbound from this point on.
    this.target = null;

    // Nulling the activity's view fields releases its references to views of the bound layout.
    target.ivBack = null;
    target.ivShare = null;
    target.tvTopicname = null;
    target.tvReadnum = null;
    target.tvContent = null;
    target.tvAddnum = null;
    target.tvAddtopic = null;
    target.ivPic = null;
    target.ll_boottom = null;
    target.ll_content_all = null;
    target.rcv_title = null;
    target.vpContent = null;

    // Removing each listener drops the anonymous listener's reference to target, which the view
    // would otherwise keep holding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvAddtopicView.setOnClickListener(null);
    tvAddtopicView = null;
    llContentAllView.setOnClickListener(null);
    llContentAllView = null;
    llVideoView.setOnClickListener(null);
    llVideoView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
  }
}
