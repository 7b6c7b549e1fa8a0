/*
 * Binds the views of HdTypeActivity's layout to that activity's fields and releases them again, in
 * the ButterKnife pattern. A constructor looks up each view by resource id under a root view and
 * stores it in the matching field, and unbind() later sets the same fields to null. The fields
 * must be bound before the activity reads them, and unbind() can succeed only once per binding
 * object.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.view.BannerViewPager;
import com.syretec.and.esport.utils.view.CustomCalendar;

/**
 * Implements Unbinder so the caller can keep this object and call unbind() when the activity's
 * views are no longer needed.
 */
public class HdTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here marks the binding as already
   * released.
   */
  private HdTypeActivity target;

  @UiThread
  public HdTypeActivity_ViewBinding(HdTypeActivity target) {
    // The window's decor view is the root of the activity's whole view hierarchy, so searching
    // under it finds any id from the content layout; this works only after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HdTypeActivity_ViewBinding(HdTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or if it is not of
    // the given class, and the quoted field name goes into that error message. A layout missing
    // any of these ids therefore fails here, at bind time, rather than later with a null field.
    target.mhdRecyclerView = Utils.findRequiredViewAsType(source, R.id.mhdRecyclerView, "field 'mhdRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.cv_tx = Utils.findRequiredViewAsType(source, R.id.cv_tx, "field 'cv_tx'", ImageView.class);
    target.iv_rl = Utils.findRequiredViewAsType(source, R.id.iv_rl, "field 'iv_rl'", ImageView.class);
    target.iv_ss = Utils.findRequiredViewAsType(source, R.id.iv_ss, "field 'iv_ss'", ImageView.class);
    target.iv_yy = Utils.findRequiredViewAsType(source, R.id.iv_yy, "field 'iv_yy'", ImageView.class);
    target.iv_gz = Utils.findRequiredViewAsType(source, R.id.iv_gz, "field 'iv_gz'", ImageView.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.iv_mot = Utils.findRequiredViewAsType(source, R.id.iv_mot, "field 'iv_mot'", ImageView.class);
    target.iv_local_add = Utils.findRequiredViewAsType(source, R.id.iv_local_add, "field 'iv_local_add'", ImageView.class);
    // The two widgets from the app's utils package are bound the same way as platform views, so
    // the layout must inflate exactly these classes for these ids.
    target.mcalendar = Utils.findRequiredViewAsType(source, R.id.mcalendar, "field 'mcalendar'", CustomCalendar.class);
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.mbanner, "field 'mbanner'", BannerViewPager.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvPicId = Utils.findRequiredViewAsType(source, R.id.tv_pic_id, "field 'tvPicId'", TextView.class);
    target.cl_all = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'cl_all'", ConstraintLayout.class);
    target.cl_ss = Utils.findRequiredViewAsType(source, R.id.cl_ss, "field 'cl_ss'", ConstraintLayout.class);
    target.cl_yy = Utils.findRequiredViewAsType(source, R.id.cl_yy, "field 'cl_yy'", ConstraintLayout.class);
    target.cl_mot = Utils.findRequiredViewAsType(source, R.id.cl_mot, "field 'cl_mot'", ConstraintLayout.class);
    target.cl_gz = Utils.findRequiredViewAsType(source, R.id.cl_gz, "field 'cl_gz'", ConstraintLayout.class);
    target.cl_rl = Utils.findRequiredViewAsType(source, R.id.cl_rl, "field 'cl_rl'", ConstraintLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_ss = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tv_ss'", TextView.class);
    target.tv_yy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tv_yy'", TextView.class);
    target.tv_mot = Utils.findRequiredViewAsType(source, R.id.tv_mot, "field 'tv_mot'", TextView.class);
    target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    target.tv_rl = Utils.findRequiredViewAsType(source, R.id.tv_rl, "field 'tv_rl'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the activity's fields are nulled.
    HdTypeActivity target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the old view hierarchy be garbage collected even if the
    // activity object lives on; code that reads these fields after unbind() gets null.
    target.mhdRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.iv_back = null;
    target.cv_tx = null;
    target.iv_rl = null;
    target.iv_ss = null;
    target.iv_yy = null;
    target.iv_gz = null;
    target.iv_all = null;
    target.iv_mot = null;
    target.iv_local_add = null;
    target.mcalendar = null;
    target.mbanner = null;
    target.llPoint = null;
    target.tvPicId = null;
    target.cl_all = null;
    target.cl_ss = null;
    target.cl_yy = null;
    target.cl_mot = null;
    target.cl_gz = null;
    target.cl_rl = null;
    target.tv_all = null;
    target.tv_ss = null;
    target.tv_yy = null;
    target.tv_mot = null;
    target.tv_gz = null;
    target.tv_rl = null;
    target.tv_username = null;
  }
}
