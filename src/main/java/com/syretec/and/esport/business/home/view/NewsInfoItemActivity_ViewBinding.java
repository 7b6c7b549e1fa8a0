/*
 * Connects a NewsInfoItemActivity to its layout. Fourteen views are looked up by id and typed into
 * activity fields, and four views (back, icon, like area, send) route clicks to the activity's
 * onViewClicked(View). Those four views are also kept here so unbind() can strip their listeners
 * after it nulls the activity fields. The window must already hold the layout when binding, and
 * unbind() is allowed only once.
 */
package com.syretec.and.esport.business.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;

public class NewsInfoItemActivity_ViewBinding implements Unbinder {
  private NewsInfoItemActivity target;

  /**
   * Holds the views that have listeners. tvSendView has no matching activity field, so this is the
   * only reference unbind() can use for it.
   */
  private View newsInfoImgBackView;

  private View ivIconView;

  private View llLikeView;

  private View tvSendView;

  @UiThread
  public NewsInfoItemActivity_ViewBinding(NewsInfoItemActivity target) {
    // Lookups start at the window's decor view, so every id must be somewhere in the window's view
    // tree at construction time.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsInfoItemActivity_ViewBinding(final NewsInfoItemActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, the description text becomes part of the thrown message. castView then
    // requires the found view to be an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.news_info_img_back, "field 'newsInfoImgBack' and method 'onViewClicked'");
    target.newsInfoImgBack = Utils.castView(view, R.id.news_info_img_back, "field 'newsInfoImgBack'", AppCompatImageView.class);
    newsInfoImgBackView = view;
    // The debouncing listener drops a click that comes while such listeners are still disabled
    // after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared handler receives the clicked view, so it can tell back, icon, like and send
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.rl_im = Utils.findRequiredViewAsType(source, R.id.rl_im, "field 'rl_im'", LinearLayout.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'onViewClicked'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The view must be a HeadImageView or a subclass of it; any other class makes the lookup throw
    // instead of returning.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", HeadImageView.class);
    target.tvCreator = Utils.findRequiredViewAsType(source, R.id.tv_creator, "field 'tvCreator'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    // The click target for liking is this whole LinearLayout. tvLike and imgLike inside it are
    // bound only as plain references, without their own listeners.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    llLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.news_info_recycler_list, "field 'recyclerList'", RecyclerView.class);
    // Send is bound only for its click, with no activity field.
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
    NewsInfoItemActivity target = this.target;
    // Guards against a double unbind(), which would otherwise call setOnClickListener on views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so a failure below still leaves this binding detached
    // from the activity.
    this.target = null;

    target.newsInfoImgBack = null;
    target.rl_im = null;
    target.emoticonPickerView = null;
    target.iv_icon = null;
    target.et_title = null;
    target.tvName = null;
    target.imgHead = null;
    target.tvCreator = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvLike = null;
    target.imgLike = null;
    target.llLike = null;
    target.recyclerList = null;

    // The anonymous listeners capture the activity. Clearing them stops the views from keeping it
    // alive.
    newsInfoImgBackView.setOnClickListener(null);
    newsInfoImgBackView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
