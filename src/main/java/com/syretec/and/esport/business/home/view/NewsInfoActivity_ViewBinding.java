/*
 * Connects a NewsInfoActivity to its layout. The constructor looks up each required view by
 * resource id, stores typed references in the activity's fields, and sends clicks on five views to
 * the activity's single onViewClicked(View). The clicked views are also kept in this object's own
 * fields so that unbind() can detach their listeners later. Binding must run after the layout is
 * in place, and unbind() may run only once; after it, the activity's view fields are null.
 */
package com.syretec.and.esport.business.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.syretec.and.esport.R;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  /**
   * Each *View field holds the view that carries a listener, including back, share and send, which
   * have no activity field. unbind() needs these to remove listeners after the activity fields are
   * cleared.
   */
  private View ivIconView;

  private View ivLikeView;

  private View newsInfoImgBackView;

  private View newsInfoImgShareView;

  private View tvSendView;

  @UiThread
  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws IllegalStateException with this description
    // in the message. Fields bound before that failure stay set.
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.news_info_recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'onViewClicked'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    ivIconView = view;
    // A DebouncingOnClickListener ignores a click that arrives while such listeners are briefly
    // disabled after an earlier click, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on; it is the only thing that tells the shared handler which of
        // the five sources fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'iv_like' and method 'onViewClicked'");
    target.iv_like = Utils.castView(view, R.id.iv_like, "field 'iv_like'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.rl_im = Utils.findRequiredViewAsType(source, R.id.rl_im, "field 'rl_im'", LinearLayout.class);
    // Back, share and send are bound only for their clicks, so the activity gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.news_info_img_back, "method 'onViewClicked'");
    newsInfoImgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_info_img_share, "method 'onViewClicked'");
    newsInfoImgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    tvSendView = view;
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
    NewsInfoActivity target = this.target;
    // A second unbind() fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerList = null;
    target.emoticonPickerView = null;
    target.iv_icon = null;
    target.iv_like = null;
    target.et_title = null;
    target.rl_im = null;

    // Each listener captures the activity. Removing it keeps a view that outlives the binding from
    // holding the activity.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    newsInfoImgBackView.setOnClickListener(null);
    newsInfoImgBackView = null;
    newsInfoImgShareView.setOnClickListener(null);
    newsInfoImgShareView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
