/*
 * Binds MsgListActivity's title-bar buttons, title and session list to its fields, and routes
 * btnLeft clicks to onClickView. unbind reverses both and can run only once.
 */
package com.syretec.and.esport.business.personal.im.view;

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

public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  /**
   * Kept so unbind can detach the listener; the btnLeft field itself is nulled separately.
   */
  private View btnLeftView;

  @UiThread
  public MsgListActivity_ViewBinding(MsgListActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, then cast for the field and used as the click target.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // Debounced, so a quick repeat click is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.msgListRecycleView = Utils.findRequiredViewAsType(source, R.id.msg_list_recycleView, "field 'msgListRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgListActivity target = this.target;
    // The first unbind nulled target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.msgListRecycleView = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
