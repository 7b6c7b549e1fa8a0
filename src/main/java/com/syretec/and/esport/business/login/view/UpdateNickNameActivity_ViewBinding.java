/*
 * Connects an UpdateNickNameActivity to its layout: title-bar parts, a nickname label, an
 * emoji-checking input and an action control. Eleven views are typed into the activity's fields,
 * and only btnLeft and btnAction get listeners, both calling onViewClicked(View). Those two views
 * are kept here so unbind() can remove their listeners after the fields are cleared. The layout
 * must be set before binding, and unbind() may run only once.
 */
package com.syretec.and.esport.business.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class UpdateNickNameActivity_ViewBinding implements Unbinder {
  private UpdateNickNameActivity target;

  /**
   * The only two listener-bearing views, kept for unbind().
   */
  private View btnLeftView;

  private View btnActionView;

  @UiThread
  public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target) {
    // The decor view is the lookup root, so the content view must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNickNameActivity_ViewBinding(final UpdateNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if btnLeft is missing or is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores a click that arrives while such listeners are still disabled
    // after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which the shared handler needs to tell back from action.
        target.onViewClicked(p0);
      }
    });
    // These six lookups only store references; none of these views gets a listener here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    // btnAction only has to be a TextView or a subclass, so a Button at this id also passes the
    // cast.
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", TextView.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The nickname input must be a ContainsEmojiEditText, or binding throws.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNickNameActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.imgTitle = null;
    target.rihtTitle = null;
    target.phone = null;
    target.tvRight = null;
    target.btnRight = null;
    target.btnAction = null;
    target.layoutRightCustom = null;
    target.tvNickname = null;
    target.etNickName = null;

    // Removing the listeners releases the activity they captured.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
