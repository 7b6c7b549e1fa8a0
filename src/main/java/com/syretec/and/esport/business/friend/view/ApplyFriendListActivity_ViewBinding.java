/*
 * Binds an ApplyFriendListActivity to its layout. It stores the left and right buttons, title,
 * list and right title text in the activity, and routes clicks on the left button and the right
 * title text to onClickView(View). unbind() reverses both steps once; calling it again throws
 * IllegalStateException.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class ApplyFriendListActivity_ViewBinding implements Unbinder {
  private ApplyFriendListActivity target;

  private View btnLeftView;

  private View rihtTitleView;

  @UiThread
  public ApplyFriendListActivity_ViewBinding(ApplyFriendListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyFriendListActivity_ViewBinding(final ApplyFriendListActivity target, View source) {
    this.target = target;

    View view;
    // The left button is bound first. If R.id.btnLeft is missing, the constructor throws before
    // any other field is set.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.apply_friend_recycler_list, "field 'recyclerView'", RecyclerView.class);
    // The view under R.id.rihtTitle goes into the field tvRight. Renaming either the id in the
    // layout or the field in the activity needs the matching change here.
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'tvRight' and method 'onClickView'");
    target.tvRight = Utils.castView(view, R.id.rihtTitle, "field 'tvRight'", TextView.class);
    rihtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyFriendListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any further unbind() call fails the null check above.
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.recyclerView = null;
    target.tvRight = null;

    // Listeners are removed through the private copies, since target.btnLeft and target.tvRight
    // are already null.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rihtTitleView.setOnClickListener(null);
    rihtTitleView = null;
  }
}
