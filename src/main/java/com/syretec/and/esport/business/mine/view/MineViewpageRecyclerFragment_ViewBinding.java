/*
 * Attaches the views of MineViewpageRecyclerFragment's layout to its fields and detaches them,
 * following the same Unbinder pattern as the sticky-nav fragment binding but with a different set
 * of views. The constructor resolves each id within source and stores the cast view on the target;
 * unbind first checks that it has not already run and then clears exactly the same fields. Besides
 * the shared profile views, this binding adds mine_wemedia_authentication, iv_left_up_v,
 * iv_right_down_v, tv_right_up_count and changePasswordLayout. It takes snl from a
 * CoordinatorLayout rather than a StickyNavLayout.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;

public class MineViewpageRecyclerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings were already
   * cleared.
   */
  private MineViewpageRecyclerFragment target;

  /**
   * Expects the inflated fragment root as source, on the main thread. Any id listed below that the
   * layout lacks, or whose view is not the given class, makes construction throw with the quoted
   * field name.
   */
  @UiThread
  public MineViewpageRecyclerFragment_ViewBinding(MineViewpageRecyclerFragment target,
      View source) {
    this.target = target;

    target.mine_wemedia_authentication = Utils.findRequiredViewAsType(source, R.id.mine_wemedia_authentication, "field 'mine_wemedia_authentication'", LinearLayout.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.mineMessage = Utils.findRequiredViewAsType(source, R.id.mine_message, "field 'mineMessage'", ImageView.class);
    target.mineSetting = Utils.findRequiredViewAsType(source, R.id.mine_setting, "field 'mineSetting'", ImageView.class);
    target.tvEditor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tvEditor'", TextView.class);
    target.ivWallete = Utils.findRequiredViewAsType(source, R.id.iv_wallete, "field 'ivWallete'", ImageView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.ivAddfriends = Utils.findRequiredViewAsType(source, R.id.iv_addfriends, "field 'ivAddfriends'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", HeadImageView.class);
    target.rlShow = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rlShow'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.llFollow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llFollow'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvGetzan = Utils.findRequiredViewAsType(source, R.id.tv_getzan, "field 'tvGetzan'", TextView.class);
    target.myGetzan = Utils.findRequiredViewAsType(source, R.id.my_getzan, "field 'myGetzan'", LinearLayout.class);
    target.myMatch = Utils.findRequiredViewAsType(source, R.id.my_match, "field 'myMatch'", LinearLayout.class);
    target.myExchange = Utils.findRequiredViewAsType(source, R.id.my_exchange, "field 'myExchange'", LinearLayout.class);
    target.my_act = Utils.findRequiredViewAsType(source, R.id.my_act, "field 'my_act'", LinearLayout.class);
    target.my_task = Utils.findRequiredViewAsType(source, R.id.my_task, "field 'my_task'", LinearLayout.class);
    // Both of these images are bound as HeadImageView, so the layout must declare that class or a
    // subclass under these ids; a plain ImageView there would fail the cast.
    target.iv_left_up_v = Utils.findRequiredViewAsType(source, R.id.iv_left_up_v, "field 'iv_left_up_v'", HeadImageView.class);
    target.iv_right_down_v = Utils.findRequiredViewAsType(source, R.id.iv_right_down_v, "field 'iv_right_down_v'", HeadImageView.class);
    target.tv_right_up_count = Utils.findRequiredViewAsType(source, R.id.tv_right_up_count, "field 'tv_right_up_count'", TextView.class);
    // changePasswordLayout is cast to TextView despite its name, so the element with this id has
    // to be a TextView or a subclass.
    target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.changePasswordLayout, "field 'changePasswordLayout'", TextView.class);
    target.idStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'", RecyclerView.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    // The field snl is filled from the id cdl, not from an id named snl, and is cast to
    // CoordinatorLayout. Renaming the id or the field does not change the other, and the
    // fragment's field type must accept a CoordinatorLayout.
    target.snl = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'snl'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy plus the immediate reset of this.target makes a repeat call throw
    // IllegalStateException before any field is touched.
    MineViewpageRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order. A view added above
    // needs its own null here too, or the fragment keeps that view after unbind.
    target.mine_wemedia_authentication = null;
    target.ivHeader = null;
    target.tv_message = null;
    target.mineMessage = null;
    target.mineSetting = null;
    target.tvEditor = null;
    target.ivWallete = null;
    target.ivErweima = null;
    target.ivAddfriends = null;
    target.imgHead = null;
    target.rlShow = null;
    target.tvName = null;
    target.tvSex = null;
    target.llName = null;
    target.tvId = null;
    target.tvSign = null;
    target.tvFollow = null;
    target.llFollow = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvGetzan = null;
    target.myGetzan = null;
    target.myMatch = null;
    target.myExchange = null;
    target.my_act = null;
    target.my_task = null;
    target.iv_left_up_v = null;
    target.iv_right_down_v = null;
    target.tv_right_up_count = null;
    target.changePasswordLayout = null;
    target.idStickynavlayoutIndicator = null;
    target.idStickynavlayoutViewpager = null;
    target.snl = null;
  }
}
