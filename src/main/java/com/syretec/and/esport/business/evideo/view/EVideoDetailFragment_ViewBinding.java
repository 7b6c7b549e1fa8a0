/*
 * Binds the video detail fragment's list, top and bottom bars, title tabs, divider lines and
 * red-envelope image into its fields. Clicks on six views go to the fragment's single
 * onViewClicked, which receives the clicked view to tell them apart. The six clickable views are
 * kept so unbind can detach their listeners after clearing the fields. Construction must follow
 * inflation of source, and unbind throws if run twice.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class EVideoDetailFragment_ViewBinding implements Unbinder {
  private EVideoDetailFragment target;

  /**
   * One field per clickable view. Some names differ from their ids; for example, tvGj is found
   * under R.id.tv_gz and held in tvGzView.
   */
  private View ivVideoView;

  private View ivBackView;

  private View ivSearchView;

  private View tvGzView;

  private View tvTjView;

  private View tvFlView;

  @UiThread
  public EVideoDetailFragment_ViewBinding(final EVideoDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the description if the id is
    // absent or the view has the wrong type.
    target.mVideoList = Utils.findRequiredViewAsType(source, R.id.evideo_detail_recycler, "field 'mVideoList'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ll_bootom = Utils.findRequiredViewAsType(source, R.id.ll_bootom, "field 'll_bootom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", AppCompatImageView.class);
    ivVideoView = view;
    // The debounce shared by these listeners drops a second click on any of the six views until
    // the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", AppCompatImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    // ivSearch is cast to RelativeLayout; any other view type under R.id.iv_search makes castView
    // throw.
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", RelativeLayout.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gz, "field 'tvGj' and method 'onViewClicked'");
    target.tvGj = Utils.castView(view, R.id.tv_gz, "field 'tvGj'", TextView.class);
    tvGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tj, "field 'tvTj' and method 'onViewClicked'");
    target.tvTj = Utils.castView(view, R.id.tv_tj, "field 'tvTj'", TextView.class);
    tvTjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hx and tj_hx are taken as plain View with no cast, so any view type under these ids is
    // accepted.
    target.hx = Utils.findRequiredView(source, R.id.v_hx, "field 'hx'");
    target.tj_hx = Utils.findRequiredView(source, R.id.tj_hx, "field 'tj_hx'");
    target.ll_top_title = Utils.findRequiredViewAsType(source, R.id.ll_top_title, "field 'll_top_title'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fl, "field 'tvFl' and method 'onViewClicked'");
    target.tvFl = Utils.castView(view, R.id.tv_fl, "field 'tvFl'", TextView.class);
    tvFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, so taps on the red-envelope image are not routed to onViewClicked.
    target.iv_get_red_envelope = Utils.findRequiredViewAsType(source, R.id.iv_get_red_envelope, "field 'iv_get_red_envelope'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVideoDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoList = null;
    target.llTop = null;
    target.ll_bootom = null;
    target.ivVideo = null;
    target.iv_back = null;
    target.rlTop = null;
    target.ivSearch = null;
    target.tvGj = null;
    target.tvTj = null;
    target.hx = null;
    target.tj_hx = null;
    target.ll_top_title = null;
    target.tvFl = null;
    target.iv_get_red_envelope = null;

    // Listeners are removed only after every field is cleared. Each removal drops the view's
    // reference to the fragment through its anonymous listener.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvGzView.setOnClickListener(null);
    tvGzView = null;
    tvTjView.setOnClickListener(null);
    tvTjView = null;
    tvFlView.setOnClickListener(null);
    tvFlView = null;
  }
}
