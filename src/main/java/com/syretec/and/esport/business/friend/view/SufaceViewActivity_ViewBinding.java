/*
 * Binds a SufaceViewActivity to its layout. The left button, title, camera text, frame, tv_eid
 * text, open row, open text, a SurfaceView and a ViewfinderView from com.zxing.view are stored in
 * the activity. Clicks on four views reach onViewClicked(View). The rl_mycode view is handled but
 * not kept on the activity, so this binder's private field is what lets unbind() remove its
 * listener. unbind() clears everything once and throws IllegalStateException on a second call.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.zxing.view.ViewfinderView;

public class SufaceViewActivity_ViewBinding implements Unbinder {
  private SufaceViewActivity target;

  private View btnLeftView;

  private View tvCameraView;

  private View llOpenView;

  private View rlMycodeView;

  @UiThread
  public SufaceViewActivity_ViewBinding(SufaceViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SufaceViewActivity_ViewBinding(final SufaceViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so every id bound here must be present in the
    // layout.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFrame is cast to RelativeLayout; castView throws if R.id.iv_frame holds another type.
    target.ivFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'ivFrame'", RelativeLayout.class);
    target.tvEid = Utils.findRequiredViewAsType(source, R.id.tv_eid, "field 'tvEid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open, "field 'llOpen' and method 'onViewClicked'");
    target.llOpen = Utils.castView(view, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    llOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    // The preview surface and the viewfinder overlay are only stored; this binder attaches nothing
    // to them.
    target.scancode_preview = Utils.findRequiredViewAsType(source, R.id.scancode_preview, "field 'scancode_preview'", SurfaceView.class);
    target.scancode_viewfinder = Utils.findRequiredViewAsType(source, R.id.scancode_viewfinder, "field 'scancode_viewfinder'", ViewfinderView.class);
    // rl_mycode has a listener but no activity field; rlMycodeView is its only reference here.
    view = Utils.findRequiredView(source, R.id.rl_mycode, "method 'onViewClicked'");
    rlMycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SufaceViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before cleanup, so a second call fails the check above.
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.tvCamera = null;
    target.ivFrame = null;
    target.tvEid = null;
    target.llOpen = null;
    target.tv_open = null;
    target.scancode_preview = null;
    target.scancode_viewfinder = null;

    // Four listeners are detached, matching the four set in the constructor.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    llOpenView.setOnClickListener(null);
    llOpenView = null;
    rlMycodeView.setOnClickListener(null);
    rlMycodeView = null;
  }
}
