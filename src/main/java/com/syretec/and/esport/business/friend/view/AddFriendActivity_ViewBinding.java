/*
 * Binds an AddFriendActivity to its layout. The title, left and right buttons, search box, cancel
 * text and list go into activity fields. Clicks on the left button, the cancel text and the close
 * image all go to onClickView(View), which tells them apart by the view it receives. The close
 * image is handled but not stored on the activity. unbind() clears fields and listeners and throws
 * IllegalStateException if called again.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class AddFriendActivity_ViewBinding implements Unbinder {
  private AddFriendActivity target;

  private View btnLeftView;

  private View friendTvCancelView;

  private View ivCloseView;

  @UiThread
  public AddFriendActivity_ViewBinding(AddFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btnRight is stored without a listener, so no click on it reaches onClickView through this
    // binder.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.friend_edit_search, "field 'edtSearch'", EditText.class);
    // The activity field is tvCancel, while the id and the private field follow friend_tv_cancel.
    view = Utils.findRequiredView(source, R.id.friend_tv_cancel, "field 'tvCancel' and method 'onClickView'");
    target.tvCancel = Utils.castView(view, R.id.friend_tv_cancel, "field 'tvCancel'", TextView.class);
    friendTvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The list is looked up under R.id.friend_search_list and cast to RecyclerView.
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.friend_search_list, "field 'mRecyleView'", RecyclerView.class);
    // iv_close is also used by other binders here. Each binder searches only its own source view,
    // so the shared id does not clash.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    ivCloseView = view;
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
    AddFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.edtSearch = null;
    target.tvCancel = null;
    target.mRecyleView = null;

    // Each of the three listeners is removed through its private View, which still works after the
    // activity fields are null.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    friendTvCancelView.setOnClickListener(null);
    friendTvCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
