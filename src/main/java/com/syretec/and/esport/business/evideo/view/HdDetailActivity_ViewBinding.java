/*
 * Connects fifteen HdDetailActivity fields to the views in its layout and clears all of them again
 * in unbind. Each field is looked up by its R.id, checked against its expected view type and
 * assigned straight to the activity's field, which is why those fields cannot be private.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.view.CircleImageView;
import com.syretec.and.esport.utils.view.PileLayout;

public class HdDetailActivity_ViewBinding implements Unbinder {
  private HdDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  @UiThread
  public HdDetailActivity_ViewBinding(HdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws if the id is missing from the layout or the view has a different
   * type, so a layout change that drops one of these views makes the activity fail here.
   */
  @UiThread
  public HdDetailActivity_ViewBinding(HdDetailActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_createName = Utils.findRequiredViewAsType(source, R.id.tv_createName, "field 'tv_createName'", TextView.class);
    target.tv_hdType = Utils.findRequiredViewAsType(source, R.id.tv_hdType, "field 'tv_hdType'", TextView.class);
    target.tv_hdAddress = Utils.findRequiredViewAsType(source, R.id.tv_hdAddress, "field 'tv_hdAddress'", TextView.class);
    target.tv_hdtime = Utils.findRequiredViewAsType(source, R.id.tv_hdtime, "field 'tv_hdtime'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
    target.iv_pic_topic = Utils.findRequiredViewAsType(source, R.id.iv_pic_topic, "field 'iv_pic_topic'", RecyclerView.class);
    target.cl_send_sx = Utils.findRequiredViewAsType(source, R.id.cl_send_sx, "field 'cl_send_sx'", ConstraintLayout.class);
    target.pile_layout = Utils.findRequiredViewAsType(source, R.id.pile_layout, "field 'pile_layout'", PileLayout.class);
    target.tv_jion = Utils.findRequiredViewAsType(source, R.id.tv_jion, "field 'tv_jion'", TextView.class);
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.cv_join_activity = Utils.findRequiredViewAsType(source, R.id.cv_join_activity, "field 'cv_join_activity'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HdDetailActivity target = this.target;
    // Unbinding twice throws, because target has already been set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no listener or callback should touch them
    // once unbind has run.
    target.iv_back = null;
    target.tv_title = null;
    target.tv_createName = null;
    target.tv_hdType = null;
    target.tv_hdAddress = null;
    target.tv_hdtime = null;
    target.tv_phone = null;
    target.tv_content = null;
    target.iv_top_bg = null;
    target.iv_pic_topic = null;
    target.cl_send_sx = null;
    target.pile_layout = null;
    target.tv_jion = null;
    target.iv_collect = null;
    target.cv_join_activity = null;
  }
}
