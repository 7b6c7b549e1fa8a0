/*
 * Connects the recording screen's fields to the views of its inflated layout and later detaches
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id under one root view and writes it straight into the activity's fields, so those fields can
 * only be used after construction. unbind reverses this once, nulling the same fields so the
 * activity no longer holds view references; a second call throws.
 */
package com.syretec.and.esport.business.video.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.video.weight.FocusIndicator;
import com.syretec.and.esport.business.video.weight.SectionProgressBar;
import com.syretec.and.esport.business.video.weight.SquareGLSurfaceView;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; set by the constructor and cleared by unbind, so null
   * here means the bindings are already gone.
   */
  private VideoRecordActivity target;

  /**
   * Uses the window's decor view as the search root, so every lookup spans the whole window; the
   * layout must already be inflated or the required lookups fail.
   */
  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the field's type; a missing view
   * or a wrong type throws, and the quoted text names the field in that error, which matters
   * because ids and field names differ, as with record_progressbar for mSectionProgressBar.
   */
  @UiThread
  public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
    this.target = target;

    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", SquareGLSurfaceView.class);
    target.mSectionProgressBar = Utils.findRequiredViewAsType(source, R.id.record_progressbar, "field 'mSectionProgressBar'", SectionProgressBar.class);
    target.ll_progressbar = Utils.findRequiredViewAsType(source, R.id.ll_progressbar, "field 'll_progressbar'", LinearLayout.class);
    target.mFocusIndicator = Utils.findRequiredViewAsType(source, R.id.focus_indicator, "field 'mFocusIndicator'", FocusIndicator.class);
    target.ll_nameshow = Utils.findRequiredViewAsType(source, R.id.ll_nameshow, "field 'll_nameshow'", LinearLayout.class);
    target.tv_showtext = Utils.findRequiredViewAsType(source, R.id.tv_showtext, "field 'tv_showtext'", TextView.class);
    target.ll_speed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'll_speed'", LinearLayout.class);
    // These five are bound as plain View with no cast, so a view of any type with these ids is
    // accepted.
    target.v_show1 = Utils.findRequiredView(source, R.id.v_show1, "field 'v_show1'");
    target.v_show2 = Utils.findRequiredView(source, R.id.v_show2, "field 'v_show2'");
    target.v_show3 = Utils.findRequiredView(source, R.id.v_show3, "field 'v_show3'");
    target.v_show4 = Utils.findRequiredView(source, R.id.v_show4, "field 'v_show4'");
    target.v_show5 = Utils.findRequiredView(source, R.id.v_show5, "field 'v_show5'");
    target.ll_switchflash = Utils.findRequiredViewAsType(source, R.id.ll_switchflash, "field 'll_switchflash'", LinearLayout.class);
    target.iv_flashlamp = Utils.findRequiredViewAsType(source, R.id.iv_flashlamp, "field 'iv_flashlamp'", ImageView.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ivCloseVideo = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'ivCloseVideo'", ImageView.class);
    target.mDeleteBtn = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDeleteBtn'", ImageView.class);
    target.mRecordBtn = Utils.findRequiredViewAsType(source, R.id.record, "field 'mRecordBtn'", ImageView.class);
    target.mConcatBtn = Utils.findRequiredViewAsType(source, R.id.concat, "field 'mConcatBtn'", ImageView.class);
    target.btns = Utils.findRequiredViewAsType(source, R.id.btns, "field 'btns'", LinearLayout.class);
    target.bottomControlPanel = Utils.findRequiredViewAsType(source, R.id.bottom_control_panel, "field 'bottomControlPanel'", LinearLayout.class);
    target.ll_recycler = Utils.findRequiredViewAsType(source, R.id.ll_recycler, "field 'll_recycler'", LinearLayout.class);
    // Only the RecyclerView itself is bound here; this binder sets no adapter or layout manager on
    // it.
    target.mFiltersList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mFiltersList'", RecyclerView.class);
    target.normal_speed_text = Utils.findRequiredViewAsType(source, R.id.normal_speed_text, "field 'normal_speed_text'", TextView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    target.tv_music_name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.iv_group = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'iv_group'", ImageView.class);
  }

  /**
   * Per CallSuper, subclasses that override this must call it, or these fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoRecordActivity target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat call fails
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops its own reference, while the local copy is
    // still used to reach the activity.
    this.target = null;

    // Nulls every field bound in the constructor, in the same order, so none keeps a view alive
    // once the activity's views are torn down.
    target.preview = null;
    target.mSectionProgressBar = null;
    target.ll_progressbar = null;
    target.mFocusIndicator = null;
    target.ll_nameshow = null;
    target.tv_showtext = null;
    target.ll_speed = null;
    target.v_show1 = null;
    target.v_show2 = null;
    target.v_show3 = null;
    target.v_show4 = null;
    target.v_show5 = null;
    target.ll_switchflash = null;
    target.iv_flashlamp = null;
    target.ll_group = null;
    target.ll_right = null;
    target.ivCloseVideo = null;
    target.mDeleteBtn = null;
    target.mRecordBtn = null;
    target.mConcatBtn = null;
    target.btns = null;
    target.bottomControlPanel = null;
    target.ll_recycler = null;
    target.mFiltersList = null;
    target.normal_speed_text = null;
    target.ll_show = null;
    target.iv_show = null;
    target.tv_music_name = null;
    target.iv_group = null;
  }
}
