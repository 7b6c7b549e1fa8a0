/*
 * Binds the views of the fragment's layout onto MineViewpageFragment's fields and clears them
 * again, as a ButterKnife Unbinder. The constructor looks up each id inside the given source view
 * and assigns the typed result to the matching target field. unbind later nulls those same fields.
 * Between the two calls the binding holds the fragment in target, and that reference also records
 * whether unbind has already run, so unbind succeeds only once per binding.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.syretec.and.esport.business.game.stickynavlistview.view.StickyNavLayout;

public class MineViewpageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads it to find the fields to clear
   * and then sets it to null.
   */
  private MineViewpageFragment target;

  /**
   * Must run on the main thread after the fragment's layout is inflated, with source as its root
   * view. Each lookup throws, with the quoted field description in the message, if the id is
   * absent or the view is not of the requested class, so a layout edit that drops or retypes one
   * of these views fails here rather than later in the fragment.
   */
  @UiThread
  public MineViewpageFragment_ViewBinding(MineViewpageFragment target, View source) {
    this.target = target;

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
    // Lookups only read source, so their order does not matter; adding a view means adding a line
    // here and a matching null in unbind.
    target.idStickynavlayoutIndicator = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'idStickynavlayoutIndicator'", RecyclerView.class);
    target.idStickynavlayoutViewpager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'idStickynavlayoutViewpager'", ViewPager.class);
    target.snl = Utils.findRequiredViewAsType(source, R.id.snl, "field 'snl'", StickyNavLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing this.target before touching any field means a second
    // call sees null and throws IllegalStateException instead of clearing again.
    MineViewpageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so a destroyed view
    // hierarchy is not kept alive through the fragment; the fragment must not use these fields
    // after unbind.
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
    target.idStickynavlayoutIndicator = null;
    target.idStickynavlayoutViewpager = null;
    target.snl = null;
  }
}
