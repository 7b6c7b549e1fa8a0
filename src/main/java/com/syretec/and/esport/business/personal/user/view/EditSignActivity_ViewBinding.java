/*
 * Binds EditSignActivity's annotated fields to the views found by id and routes clicks on btnLeft
 * and rihtTitle to onClickView. The constructor looks up each view under source and fails if any
 * required id is absent. It keeps the two clickable views so unbind can detach their listeners,
 * and unbind may run once only.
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

public class EditSignActivity_ViewBinding implements Unbinder {
  private EditSignActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view2131296466;

  private View view2131298152;

  @UiThread
  public EditSignActivity_ViewBinding(EditSignActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSignActivity_ViewBinding(final EditSignActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id throws with this field and method description.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // The debouncing listener drops rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.rihtTitle, "field 'rightTitle'", TextView.class);
    view2131298152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.edit_sign, "field 'signature'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSignActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.rightTitle = null;
    target.tvTitle = null;
    target.tv_num = null;
    target.signature = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131298152.setOnClickListener(null);
    view2131298152 = null;
  }
}
