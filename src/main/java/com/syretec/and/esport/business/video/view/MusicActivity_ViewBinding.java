/*
 * Binds MusicActivity's back button and its RecyclerView list by id, and sends back-button clicks
 * to target.onViewClicked, which here takes no argument. unbind clears both fields and the back
 * button's listener once, and throws if called again.
 */
package com.syretec.and.esport.business.video.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  private View btnLeftView;

  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target) {
    // Searches the decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's handler has no parameter; only
        // the back button reaches it.
        target.onViewClicked();
      }
    });
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicActivity target = this.target;
    // Guards against a second unbind, after which target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.rlShow = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
