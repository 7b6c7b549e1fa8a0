/*
 * Wires an EVideoFragment to its layout: the constructor looks up each required view inside the
 * given root, stores it in the fragment's fields and attaches click handlers, and unbind later
 * reverses all of it. Four of the views (search, edit image, tv_tj and tv_gz) send their clicks to
 * the fragment's single onClickView method. The binding holds the fragment and those four views
 * between the two calls, and unbind may run only once.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EVideoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private EVideoFragment target;

  /**
   * This field and the next three keep the clickable views, so unbind can detach their listeners
   * after the fragment's own fields are cleared.
   */
  private View ivSearchView;

  private View evideoImgEditView;

  private View tvTjView;

  private View tvGzView;

  /**
   * Takes the fragment's root view as source. Each lookup throws IllegalStateException naming the
   * field if the id is missing or the view has another type, so the layout must contain all
   * thirteen ids.
   */
  @UiThread
  public EVideoFragment_ViewBinding(final EVideoFragment target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.evideo_tablayout, "field 'slidingTabLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClickView'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", RelativeLayout.class);
    ivSearchView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, so the passed view is the only thing that
        // tells them apart.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evideo_img_edit, "field 'imgEdit' and method 'onClickView'");
    target.imgEdit = Utils.castView(view, R.id.evideo_img_edit, "field 'imgEdit'", ImageView.class);
    evideoImgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.evideoVivewpager = Utils.findRequiredViewAsType(source, R.id.evideo_vivewpager, "field 'evideoVivewpager'", ViewPager.class);
    target.iv_get_red_envelope = Utils.findRequiredViewAsType(source, R.id.iv_get_red_envelope, "field 'iv_get_red_envelope'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.cdl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'cdl'", CoordinatorLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onClickView'");
    target.tvTj = Utils.castView(view, R.id.tv_tj, "field 'tvTj'", TextView.class);
    tvTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The tv_gz view is stored in the field tvGj and tracked as tvGzView.
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGj' and method 'onClickView'");
    target.tvGj = Utils.castView(view, R.id.tv_gz, "field 'tvGj'", TextView.class);
    tvGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvFl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tvFl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVideoFragment target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.ivSearch = null;
    target.imgEdit = null;
    target.evideoVivewpager = null;
    target.iv_get_red_envelope = null;
    target.toolBar = null;
    target.llTop = null;
    target.appbar = null;
    target.cdl = null;
    target.rl_title = null;
    target.tvTj = null;
    target.tvGj = null;
    target.tvFl = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    evideoImgEditView.setOnClickListener(null);
    evideoImgEditView = null;
    tvTjView.setOnClickListener(null);
    tvTjView = null;
    tvGzView.setOnClickListener(null);
    tvGzView = null;
  }
}
