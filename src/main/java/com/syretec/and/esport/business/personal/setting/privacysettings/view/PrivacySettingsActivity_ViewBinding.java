/*
 * Connects PrivacySettingsActivity's annotated fields to views found under a source view and
 * routes clicks on btnLeft to onViewClicked. The constructor looks up each id and casts the view
 * to its field's type; if a required view is absent, ButterKnife throws an exception naming the
 * field. unbind reverses this by clearing every field and removing the click listener. One
 * instance binds one target, and a second unbind is refused.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.switchbutton.FSwitchButton;
import com.syretec.and.esport.R;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
  private PrivacySettingsActivity target;

  /**
   * The clicked view is kept separately, so unbind can still detach its listener after the
   * target's field has been cleared.
   */
  private View viewBtnLeft;

  @UiThread
  public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
    // When only an activity is given, lookups start from the window's decor view. The activity's
    // content must therefore already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
    this.target = target;

    View view;
    target.btnLeftHead = Utils.findRequiredViewAsType(source, R.id.btnLeft_head, "field 'btnLeftHead'", AppCompatImageView.class);
    target.titleTvUnread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'titleTvUnread'", TextView.class);
    // btnLeft is first fetched untyped because the same view receives both the field cast and a
    // click listener. The description names both uses, so an error for a missing view mentions
    // either one.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    viewBtnLeft = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous click
    // has been let through, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.tvFriendsValidation = Utils.findRequiredViewAsType(source, R.id.tv_friends_validation, "field 'tvFriendsValidation'", TextView.class);
    target.sfbFriendsValidation = Utils.findRequiredViewAsType(source, R.id.sfb_friends_validation, "field 'sfbFriendsValidation'", FSwitchButton.class);
    target.llFriendsValidation = Utils.findRequiredViewAsType(source, R.id.ll_friends_validation, "field 'llFriendsValidation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySettingsActivity target = this.target;
    // Because target was set to null by the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeftHead = null;
    target.titleTvUnread = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.tvRight = null;
    target.tvRightCompetition = null;
    target.layoutRightCustom = null;
    target.tvTitle = null;
    target.imgTitle = null;
    target.rihtTitle = null;
    target.tvFriendsValidation = null;
    target.sfbFriendsValidation = null;
    target.llFriendsValidation = null;

    // Removing the listener drops the anonymous class's hold on the activity, which it keeps
    // through the captured target parameter.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
  }
}
