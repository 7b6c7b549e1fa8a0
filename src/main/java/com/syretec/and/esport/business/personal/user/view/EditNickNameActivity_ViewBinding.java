/*
 * Connects EditNickNameActivity's fields to the views in its layout and routes clicks on the back
 * image and the right title to onClickView. The constructor has to run after the layout is in
 * place, because each required lookup throws if its id is missing. unbind nulls every field and
 * detaches both listeners, and it may be called only once.
 */
package com.syretec.and.esport.business.personal.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  private View btnLeftView;
  private View rihtTitleView;

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    // The one-argument form searches the window's decor view, which contains the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNickNameActivity_ViewBinding(final EditNickNameActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    // Kept so that unbind can remove the listener later.
    btnLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before it forwards
    // to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.rihtTitle, "field 'rightTitle'", TextView.class);
    rihtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The layout id edit_nick is bound to the field named signature.
    target.signature = Utils.findRequiredViewAsType(source, R.id.edit_nick, "field 'signature'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.rightTitle = null;
    target.tvTitle = null;
    target.tv_num = null;
    target.signature = null;

    // Listeners are detached so the views no longer hold callbacks that reach the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    rihtTitleView.setOnClickListener(null);
    rihtTitleView = null;
  }
}
