/*
 * Connects FriendFindFragment's mRecyleView to the fiendfind_recycleView view inside the given
 * root and fails if that id is missing or has another type. unbind nulls the field, and because
 * target is cleared first, a second unbind throws.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class FriendFindFragment_ViewBinding implements Unbinder {
  private FriendFindFragment target;

  @UiThread
  public FriendFindFragment_ViewBinding(FriendFindFragment target, View source) {
    this.target = target;

    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.fiendfind_recycleView, "field 'mRecyleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyleView = null;
  }
}
