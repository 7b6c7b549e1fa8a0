package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  @UiThread
  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    target.chat_recycleView = Utils.findRequiredViewAsType(source, R.id.chat_recycleView, "field 'chat_recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.message_swipefReresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chat_recycleView = null;
    target.mSwipeRefreshLayout = null;
  }
}
