/*
 * Binds the trim screen's preview, buttons, text fields, frame strip and two handles to the
 * activity's fields by resource id, and unbind clears them again; the constructor must run before
 * those fields are used, and unbind may run only once.
 */
package com.syretec.and.esport.business.video.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class VideoTrimActivity_ViewBinding implements Unbinder {
  private VideoTrimActivity target;

  @UiThread
  public VideoTrimActivity_ViewBinding(VideoTrimActivity target) {
    // The decor view root lets the lookups search the whole window, so the content layout must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTrimActivity_ViewBinding(VideoTrimActivity target, View source) {
    this.target = target;

    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", VideoView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", AppCompatImageView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", TextView.class);
    target.tv_ms = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tv_ms'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.mFrameListView = Utils.findRequiredViewAsType(source, R.id.video_frame_list, "field 'mFrameListView'", LinearLayout.class);
    // The two trim handles are bound as plain View without a cast.
    target.mHandlerLeft = Utils.findRequiredView(source, R.id.handler_left, "field 'mHandlerLeft'");
    target.mHandlerRight = Utils.findRequiredView(source, R.id.handler_right, "field 'mHandlerRight'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTrimActivity target = this.target;
    // A repeated unbind finds a null target and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreview = null;
    target.backButton = null;
    target.saveButton = null;
    target.tv_ms = null;
    target.range = null;
    target.mFrameListView = null;
    target.mHandlerLeft = null;
    target.mHandlerRight = null;
  }
}
