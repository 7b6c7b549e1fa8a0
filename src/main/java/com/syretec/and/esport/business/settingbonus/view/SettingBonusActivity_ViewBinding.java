/*
 * Binds the views of a SettingBonusActivity layout to the activity's fields and sends clicks from
 * five of them to its onClickView, following ButterKnife's Unbinder contract. The constructor
 * looks up each required view by id in the source view, casts it to the field's type, and for each
 * clickable view installs a debouncing listener and keeps the view in a private field. unbind must
 * run exactly once, after construction; it clears the activity's fields and detaches every
 * listener, and a second call throws.
 */
package com.syretec.and.esport.business.settingbonus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class SettingBonusActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private SettingBonusActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners, including
   * btnLeft, which has no field on the activity.
   */
  private View rightTitleView;

  private View selectBonusView;

  private View checkboxSystemView;

  private View checkboxFreeView;

  private View btnLeftView;

  @UiThread
  public SettingBonusActivity_ViewBinding(SettingBonusActivity target) {
    // By default the whole window's decor view is searched, so any id in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingBonusActivity_ViewBinding(final SettingBonusActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found or the view has the wrong type, the lookup fails with an error that
    // names the field given in the string.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The resource id is spelled rihtTitle while the field is rightTitle; one lookup serves both
    // the field and the click listener.
    view = Utils.findRequiredView(source, R.id.rihtTitle, "field 'rightTitle' and method 'onClickView'");
    target.rightTitle = Utils.castView(view, R.id.rihtTitle, "field 'rightTitle'", TextView.class);
    rightTitleView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_select_bonus, "field 'select_bonus' and method 'onClickView'");
    target.select_bonus = Utils.castView(view, R.id.setting_select_bonus, "field 'select_bonus'", TextView.class);
    selectBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_bonus_select_system, "field 'checkbox_system' and method 'onClickView'");
    target.checkbox_system = Utils.castView(view, R.id.setting_bonus_select_system, "field 'checkbox_system'", AppCompatCheckBox.class);
    checkboxSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These views get no listener, so only the activity's field holds them and unbind merely nulls
    // that field.
    target.scheme_system = Utils.findRequiredViewAsType(source, R.id.setting_bonus_scheme_system, "field 'scheme_system'", LinearLayout.class);
    target.system_money_counts = Utils.findRequiredViewAsType(source, R.id.setting_bonus_system_money_counts, "field 'system_money_counts'", ContainsEmojiEditText.class);
    target.system_item_layout = Utils.findRequiredViewAsType(source, R.id.setting_bonus_item_layout, "field 'system_item_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_bonus_select_free, "field 'checkbox_free' and method 'onClickView'");
    target.checkbox_free = Utils.castView(view, R.id.setting_bonus_select_free, "field 'checkbox_free'", AppCompatCheckBox.class);
    checkboxFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.scheme_free = Utils.findRequiredViewAsType(source, R.id.setting_select_scheme_free, "field 'scheme_free'", LinearLayout.class);
    target.first_money = Utils.findRequiredViewAsType(source, R.id.setting_bonus_first_money, "field 'first_money'", ContainsEmojiEditText.class);
    target.secend_money = Utils.findRequiredViewAsType(source, R.id.setting_bonus_secend_money, "field 'secend_money'", ContainsEmojiEditText.class);
    target.first_bonus = Utils.findRequiredViewAsType(source, R.id.setting_bonus_first, "field 'first_bonus'", TextView.class);
    target.secend_bonus = Utils.findRequiredViewAsType(source, R.id.setting_bonus_secend, "field 'secend_bonus'", TextView.class);
    // btnLeft is bound only to the click method, so no activity field is assigned and btnLeftView
    // is its sole reference here.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onClickView'");
    btnLeftView = view;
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
    // The target is copied to a local and the field is nulled before clearing, so a repeated
    // unbind hits the null check and throws.
    SettingBonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRight = null;
    target.tvTitle = null;
    target.rightTitle = null;
    target.select_bonus = null;
    target.checkbox_system = null;
    target.scheme_system = null;
    target.system_money_counts = null;
    target.system_item_layout = null;
    target.checkbox_free = null;
    target.scheme_free = null;
    target.first_money = null;
    target.secend_money = null;
    target.first_bonus = null;
    target.secend_bonus = null;

    // Removing the listeners stops the views from calling onClickView on an activity whose
    // bindings are gone.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    selectBonusView.setOnClickListener(null);
    selectBonusView = null;
    checkboxSystemView.setOnClickListener(null);
    checkboxSystemView = null;
    checkboxFreeView.setOnClickListener(null);
    checkboxFreeView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
