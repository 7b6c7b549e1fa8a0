/*
 * Wires the edit-profile activity's views from a root view into the activity's fields and sends
 * clicks on nine of them to its onClickView method. The constructor looks up each id under the
 * given root and checks its type. It then stores the view on the activity. For clickable views it
 * also keeps the view in a private field and installs a listener. unbind must follow construction
 * exactly once: it clears the activity's seventeen view fields, detaches the nine listeners and
 * drops its own view references.
 */
package com.syretec.and.esport.business.personal.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.MyGridView;

public class EditUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private EditUserActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the eight view fields below serve
   * the same purpose for their views.
   */
  private View btnLeftView;

  private View rightTitleView;

  private View useroldView;

  private View userPlaceView;

  private View userSexView;

  private View iamgeRightView;

  private View headLinView;

  private View editNickLineView;

  private View editSignLineView;

  /**
   * Binds against the window's decor view, so ids are searched in the whole window hierarchy; the
   * content view must already be set or the required lookups throw.
   */
  @UiThread
  public EditUserActivity_ViewBinding(EditUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field-and-method description if the id is absent, so a layout missing any
    // of these views stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    // castView throws, again naming the field, if the found view is not an AppCompatImageView.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // Each clickable view gets its own listener that forwards the clicked view to the same
    // onClickView, so the activity tells them apart by id; the debouncing base class filters rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and not kept locally,
    // since unbind has no listener to remove from them.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.rihtTitle, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The id user_olds fills the field userold; id and field names also differ for edit_sex,
    // head_right and edit_user_head_lin below.
    view = Utils.findRequiredView(source, R.id.user_olds, "field 'userold' and method 'onClickView'");
    target.userold = Utils.castView(view, R.id.user_olds, "field 'userold'", AppCompatTextView.class);
    useroldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_place, "field 'user_place' and method 'onClickView'");
    target.user_place = Utils.castView(view, R.id.user_place, "field 'user_place'", TextView.class);
    userPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.user_account_id = Utils.findRequiredViewAsType(source, R.id.user_regid, "field 'user_account_id'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.edit_header, "field 'header'", ImageView.class);
    target.user_linearlayout = Utils.findRequiredViewAsType(source, R.id.user_linearlayout, "field 'user_linearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_sex, "field 'user_sex' and method 'onClickView'");
    target.user_sex = Utils.castView(view, R.id.edit_sex, "field 'user_sex'", TextView.class);
    userSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.nick = Utils.findRequiredViewAsType(source, R.id.edit_nick, "field 'nick'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'signature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_right, "field 'iamgeRight' and method 'onClickView'");
    target.iamgeRight = Utils.castView(view, R.id.head_right, "field 'iamgeRight'", ImageView.class);
    iamgeRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.edit_gridview, "field 'gridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.edit_user_head_lin, "field 'head_lin' and method 'onClickView'");
    target.head_lin = Utils.castView(view, R.id.edit_user_head_lin, "field 'head_lin'", RelativeLayout.class);
    headLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_nick_line, "field 'edit_nick_line' and method 'onClickView'");
    target.edit_nick_line = Utils.castView(view, R.id.edit_nick_line, "field 'edit_nick_line'", RelativeLayout.class);
    editNickLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_sign_line, "field 'edit_sign_line' and method 'onClickView'");
    target.edit_sign_line = Utils.castView(view, R.id.edit_sign_line, "field 'edit_sign_line'", RelativeLayout.class);
    editSignLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Each bound field is set back to null and each installed listener removed, in that order.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditUserActivity target = this.target;
    // A null target means unbind already ran once, so a repeated call fails loudly instead of
    // dereferencing cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.rightTitle = null;
    target.tvTitle = null;
    target.userold = null;
    target.user_place = null;
    target.user_account_id = null;
    target.header = null;
    target.user_linearlayout = null;
    target.user_sex = null;
    target.nick = null;
    target.signature = null;
    target.iamgeRight = null;
    target.gridView = null;
    target.head_lin = null;
    target.edit_nick_line = null;
    target.edit_sign_line = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity; the local view references are then cleared too.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    useroldView.setOnClickListener(null);
    useroldView = null;
    userPlaceView.setOnClickListener(null);
    userPlaceView = null;
    userSexView.setOnClickListener(null);
    userSexView = null;
    iamgeRightView.setOnClickListener(null);
    iamgeRightView = null;
    headLinView.setOnClickListener(null);
    headLinView = null;
    editNickLineView.setOnClickListener(null);
    editNickLineView = null;
    editSignLineView.setOnClickListener(null);
    editSignLineView = null;
  }
}
