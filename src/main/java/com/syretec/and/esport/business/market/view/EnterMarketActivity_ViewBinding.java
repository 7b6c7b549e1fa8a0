/*
 * Binds the views of an EnterMarketActivity layout to the activity's fields and sends clicks on
 * nine views to the activity's single onClickView handler, then undoes all of it in unbind. The
 * constructor looks up each required view by id through Utils, which fails if the view is missing
 * or has the wrong type, and assigns it to the target. For each clickable view it also keeps a
 * private reference, so unbind can detach that listener later. unbind works once per binding; a
 * second call throws.
 */
package com.syretec.and.esport.business.market.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.MySwitchButton;

public class EnterMarketActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the binding as already cleared.
   */
  private EnterMarketActivity target;

  /**
   * These nine fields exist only so unbind can remove each click listener; btnLeft, iv_market_info
   * and enter_market_info1 have no target field, so these fields are the only references to them.
   */
  private View rightClickView;
  private View bloodTypeClickView;
  private View moneyClickView;
  private View bloodChoiceClickView;
  private View groupChoiceClickView;
  private View submitClickView;
  private View leftClickView;
  private View marketInfoIconClickView;
  private View marketInfo1ClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  @UiThread
  public EnterMarketActivity_ViewBinding(EnterMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterMarketActivity_ViewBinding(final EnterMarketActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, saved in its
    // click field, then given its listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one step; the quoted text only
    // names the field in the error raised on failure.
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'rightTitle'", AppCompatImageView.class);
    // The description names both the field and the method, so a missing view reports both uses of
    // the id.
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'right' and method 'onClickView'");
    target.right = Utils.castView(view, R.id.rihtTitle, "field 'right'", TextView.class);
    rightClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine clickable views share onClickView, so the handler must tell them apart by the
        // id of v.
        target.onClickView(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.enter_market_scrollview, "field 'scrollview'", ScrollView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.enter_market_name, "field 'name'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.enter_market_blood_type, "field 'blood_type' and method 'onClickView'");
    target.blood_type = Utils.castView(view, R.id.enter_market_blood_type, "field 'blood_type'", AppCompatTextView.class);
    bloodTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.enter_market_phone, "field 'phone'", ContainsEmojiEditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.enter_market_idcard, "field 'idcard'", ContainsEmojiEditText.class);
    target.car_name = Utils.findRequiredViewAsType(source, R.id.enter_market_car_name, "field 'car_name'", ContainsEmojiEditText.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.enter_market_group, "field 'group'", AppCompatTextView.class);
    target.car_type = Utils.findRequiredViewAsType(source, R.id.enter_market_car_type, "field 'car_type'", ContainsEmojiEditText.class);
    target.exhaust = Utils.findRequiredViewAsType(source, R.id.enter_market_exhaust, "field 'exhaust'", ContainsEmojiEditText.class);
    target.car_color = Utils.findRequiredViewAsType(source, R.id.enter_market_car_color, "field 'car_color'", ContainsEmojiEditText.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.enter_switch, "field 'switchButton'", MySwitchButton.class);
    target.market_info = Utils.findRequiredViewAsType(source, R.id.enter_market_info, "field 'market_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_market_money, "field 'money' and method 'onClickView'");
    target.money = Utils.castView(view, R.id.enter_market_money, "field 'money'", AppCompatTextView.class);
    moneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.enter_market_blood_choice, "field 'blood_choice' and method 'onClickView'");
    target.blood_choice = Utils.castView(view, R.id.enter_market_blood_choice, "field 'blood_choice'", TextView.class);
    bloodChoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_market_car_group_choice, "field 'group_choice' and method 'onClickView'");
    target.group_choice = Utils.castView(view, R.id.enter_market_car_group_choice, "field 'group_choice'", TextView.class);
    groupChoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.enter_market_car_group = Utils.findRequiredViewAsType(source, R.id.enter_market_car_group, "field 'enter_market_car_group'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enter_next_market, "field 'submit' and method 'onClickView'");
    target.submit = Utils.castView(view, R.id.enter_next_market, "field 'submit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.enter_market_header, "field 'header'", AppCompatImageView.class);
    target.main_nick = Utils.findRequiredViewAsType(source, R.id.main_nick, "field 'main_nick'", AppCompatTextView.class);
    // btnLeft is bound only for its click; the target has no field for it, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClickView'");
    leftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_market_info, "method 'onClickView'");
    marketInfoIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_market_info1, "method 'onClickView'");
    marketInfo1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Clears target before anything else, so any later call hits the null check; then nulls the 23
   * view fields on the activity and detaches the nine click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    EnterMarketActivity target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields of an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.right = null;
    target.tvTitle = null;
    target.scrollview = null;
    target.name = null;
    target.blood_type = null;
    target.phone = null;
    target.idcard = null;
    target.car_name = null;
    target.group = null;
    target.car_type = null;
    target.exhaust = null;
    target.car_color = null;
    target.switchButton = null;
    target.market_info = null;
    target.money = null;
    target.rl_money = null;
    target.blood_choice = null;
    target.group_choice = null;
    target.enter_market_car_group = null;
    target.submit = null;
    target.header = null;
    target.main_nick = null;

    // Each anonymous listener refers to the activity, so it is removed before the view reference
    // is dropped; otherwise the views would keep the activity reachable.
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    bloodTypeClickView.setOnClickListener(null);
    bloodTypeClickView = null;
    moneyClickView.setOnClickListener(null);
    moneyClickView = null;
    bloodChoiceClickView.setOnClickListener(null);
    bloodChoiceClickView = null;
    groupChoiceClickView.setOnClickListener(null);
    groupChoiceClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    marketInfoIconClickView.setOnClickListener(null);
    marketInfoIconClickView = null;
    marketInfo1ClickView.setOnClickListener(null);
    marketInfo1ClickView = null;
  }
}
