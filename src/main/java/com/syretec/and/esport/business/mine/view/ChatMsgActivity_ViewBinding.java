/*
 * Binds ChatMsgActivity's title bar, swipe-refresh message list, text input, emoticon picker and
 * send control, and wires four views to onViewClicked(View). btnLeft_back is bound for its click
 * only and has no field, so unbind() nulls eleven fields but detaches four listeners. A second
 * unbind() throws IllegalStateException.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.syretec.and.esport.R;

public class ChatMsgActivity_ViewBinding implements Unbinder {
  private ChatMsgActivity target;

  private View btnLeftView;

  private View ivIconView;

  private View tvSendView;

  private View btnLeftBackView;

  @UiThread
  public ChatMsgActivity_ViewBinding(ChatMsgActivity target) {
    // The decor view is the lookup root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMsgActivity_ViewBinding(final ChatMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // Each listener is a DebouncingOnClickListener that drops rapid repeat clicks and forwards the
    // clicked view, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.addaddress_tvTitle = Utils.findRequiredViewAsType(source, R.id.addaddress_tvTitle, "field 'addaddress_tvTitle'", TextView.class);
    // Field and id names differ here: mSwipeRefreshLayout comes from the id message_swipefReresh.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlChat = Utils.findRequiredViewAsType(source, R.id.rl_chat, "field 'rlChat'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the view at this id is missing or is not an
    // EmoticonPickerView.
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_im = Utils.findRequiredViewAsType(source, R.id.rl_im, "field 'rl_im'", LinearLayout.class);
    // btnLeft_back is looked up only to attach the handler. No target field holds it, so
    // btnLeftBackView is the only reference unbind() has to it.
    view = Utils.findRequiredView(source, R.id.btnLeft_back, "method 'onViewClicked'");
    btnLeftBackView = view;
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
    // The local copy before clearing lets the field resets below still reach the activity, while a
    // repeat call fails the null check.
    ChatMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.addaddress_tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.rlChat = null;
    target.et_title = null;
    target.ivIcon = null;
    target.emoticonPickerView = null;
    target.tvSend = null;
    target.rl_im = null;

    // Listeners are detached through the saved views, including btnLeft_back, which has no target
    // field to reach it by.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    btnLeftBackView.setOnClickListener(null);
    btnLeftBackView = null;
  }
}
