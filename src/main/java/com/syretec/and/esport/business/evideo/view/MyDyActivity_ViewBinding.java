/*
 * Connects a MyDyActivity to its views: the constructor finds the views for twenty fields by id,
 * casts them and assigns them. It also registers click handlers on eight views, and every handler
 * forwards the clicked view to onViewClicked. Two of those eight, btnLeft and iv_share, get only a
 * listener and no field. unbind nulls the twenty fields, removes the eight listeners and marks the
 * binding spent, so it may be called once per binding.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.business.game.weight.MaxHeightRl;

public class MyDyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null after unbind.
   */
  private MyDyActivity target;

  /**
   * From here down, eight view references are kept so unbind can call setOnClickListener(null) on
   * the same objects it registered.
   */
  private View myGetzanView;

  private View ivStateView;

  private View llFansView;

  private View llFollowView;

  private View focusIvView;

  private View tvSendimgView;

  private View btnLeftView;

  private View ivShareView;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is in place, or the required lookups throw.
   */
  @UiThread
  public MyDyActivity_ViewBinding(MyDyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException with the
   * quoted description if the id is absent, and castView throws if the view is not the expected
   * class. A failure partway leaves the earlier fields already assigned.
   */
  @UiThread
  public MyDyActivity_ViewBinding(final MyDyActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_getzan, "field 'myGetzan' and method 'onViewClicked'");
    target.myGetzan = Utils.castView(view, R.id.my_getzan, "field 'myGetzan'", LinearLayout.class);
    myGetzanView = view;
    // Debounced click: a tap that comes before the previous click is released on the main thread
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onViewClicked has to branch on which view it
        // received.
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    // These lookups cast to the project's MaxHeightRl and, further down, to the uikit
    // HeadImageView, so the layout must declare those exact classes or subclasses for these ids.
    target.idStickynavlayoutTopview = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_topview, "field 'idStickynavlayoutTopview'", MaxHeightRl.class);
    target.idStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_state, "field 'iv_state' and method 'onViewClicked'");
    target.iv_state = Utils.castView(view, R.id.iv_state, "field 'iv_state'", ImageView.class);
    ivStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvGetzan = Utils.findRequiredViewAsType(source, R.id.tv_getzan, "field 'tvGetzan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = Utils.castView(view, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_iv, "field 'focus_iv' and method 'onViewClicked'");
    // focus_iv is cast to AppCompatTextView, so the layout element for this id must be that class
    // or a subclass.
    target.focus_iv = Utils.castView(view, R.id.focus_iv, "field 'focus_iv'", AppCompatTextView.class);
    focusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sendimg, "field 'tv_sendimg' and method 'onViewClicked'");
    target.tv_sendimg = Utils.castView(view, R.id.tv_sendimg, "field 'tv_sendimg'", TextView.class);
    tvSendimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", HeadImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    // btnLeft and, next, iv_share are looked up only to receive a listener; the activity has no
    // field for either.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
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
    MyDyActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means code running after unbind sees null rather than a
    // detached view.
    target.ivHeader = null;
    target.tvName = null;
    target.myGetzan = null;
    target.tvSex = null;
    target.idStickynavlayoutViewpager = null;
    target.idStickynavlayoutTopview = null;
    target.idStickynavlayoutIndicator = null;
    target.iv_state = null;
    target.tvFans = null;
    target.tvFollow = null;
    target.tvGetzan = null;
    target.llFans = null;
    target.llFollow = null;
    target.tvId = null;
    target.focus_iv = null;
    target.tv_sendimg = null;
    target.llName = null;
    target.imgHead = null;
    target.tvSign = null;
    target.rlShow = null;

    // Clearing each listener removes the reference from the view back to the activity, held by the
    // anonymous handler.
    myGetzanView.setOnClickListener(null);
    myGetzanView = null;
    ivStateView.setOnClickListener(null);
    ivStateView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    focusIvView.setOnClickListener(null);
    focusIvView = null;
    tvSendimgView.setOnClickListener(null);
    tvSendimgView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
