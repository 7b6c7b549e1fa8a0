package com.syretec.and.esport.business.personal.recharge.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View paymentView;

  private View checkWeixinView;

  private View checkZhifubaoView;

  private View btnLeftView;

  private View zhifubaoView;

  private View weixinView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'onClickView'");
    target.payment = Utils.castView(view, R.id.payment, "field 'payment'", Button.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.gold = Utils.findRequiredViewAsType(source, R.id.activity_recharge_gold, "field 'gold'", TextView.class);
    target.diamond = Utils.findRequiredViewAsType(source, R.id.activity_recharge_diamonds, "field 'diamond'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.recharge_name, "field 'nick'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    target.recylerView = Utils.findRequiredViewAsType(source, R.id.recharge_recylerView, "field 'recylerView'", RecyclerView.class);
    target.recharge_banner = Utils.findRequiredViewAsType(source, R.id.recharge_banner, "field 'recharge_banner'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.check_weixin, "field 'check_weixin' and method 'onClickView'");
    target.check_weixin = Utils.castView(view, R.id.check_weixin, "field 'check_weixin'", AppCompatCheckBox.class);
    checkWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_zhifubao, "field 'check_zhifubao' and method 'onClickView'");
    target.check_zhifubao = Utils.castView(view, R.id.check_zhifubao, "field 'check_zhifubao'", AppCompatCheckBox.class);
    checkZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recharge_list_swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubaolayout' and method 'onClickView'");
    target.zhifubaolayout = Utils.castView(view, R.id.zhifubao, "field 'zhifubaolayout'", RelativeLayout.class);
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixinlayout' and method 'onClickView'");
    target.weixinlayout = Utils.castView(view, R.id.weixin, "field 'weixinlayout'", RelativeLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payment = null;
    target.gold = null;
    target.diamond = null;
    target.header = null;
    target.nick = null;
    target.tvTitle = null;
    target.rightTitle = null;
    target.recylerView = null;
    target.recharge_banner = null;
    target.check_weixin = null;
    target.check_zhifubao = null;
    target.btnLeft = null;
    target.swipeRefreshLayout = null;
    target.zhifubaolayout = null;
    target.weixinlayout = null;

    paymentView.setOnClickListener(null);
    paymentView = null;
    checkWeixinView.setOnClickListener(null);
    checkWeixinView = null;
    checkZhifubaoView.setOnClickListener(null);
    checkZhifubaoView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
  }
}
