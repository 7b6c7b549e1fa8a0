/*
 * ButterKnife view binding for ApplyAddFriendActivity. It looks up the views by id, assigns them
 * to the activity's fields, and sends clicks on both cancel and submit to onClickView. The two
 * clickable views are kept in fields so unbind can remove their listeners. unbind clears every
 * binding and may run only once.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class ApplyAddFriendActivity_ViewBinding implements Unbinder {
  private ApplyAddFriendActivity target;

  private View view2131296429;

  private View view2131296430;

  @UiThread
  public ApplyAddFriendActivity_ViewBinding(ApplyAddFriendActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAddFriendActivity_ViewBinding(final ApplyAddFriendActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.apply_friend_tv_cancel, "field 'tvCancel' and method 'onClickView'");
    target.tvCancel = Utils.castView(view, R.id.apply_friend_tv_cancel, "field 'tvCancel'", TextView.class);
    view2131296429 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing the click to
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_friend_tv_submit, "field 'tvSubmit' and method 'onClickView'");
    target.tvSubmit = Utils.castView(view, R.id.apply_friend_tv_submit, "field 'tvSubmit'", TextView.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.friend_img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.friend_tv_name, "field 'tvName'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.friend_tv_about, "field 'tvAbout'", TextView.class);
    target.edtInfo = Utils.findRequiredViewAsType(source, R.id.apply_friend_edt_info, "field 'edtInfo'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAddFriendActivity target = this.target;
    // Calling unbind a second time throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSubmit = null;
    target.imgPic = null;
    target.tvName = null;
    target.tvAbout = null;
    target.edtInfo = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
  }
}
