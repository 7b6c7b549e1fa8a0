/*
 * Binds AddressAddActivity's add-address form. This covers a full title bar (two left images,
 * title text and image, right text and image, an unread badge and a custom right layout), name,
 * phone and address inputs, and four clickable views. Clicks on the back button,
 * addaddress_tvTitle, the address selector and tv_del all go to the activity's single
 * onViewClicked. Every id must exist under the root or the constructor throws. unbind clears all
 * sixteen activity fields, removes the four listeners, and rejects a repeat call.
 */
package com.syretec.and.esport.business.personal.setting.receivingaddress.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class AddressAddActivity_ViewBinding implements Unbinder {
  private AddressAddActivity target;

  /**
   * The clickable views are held here apart from the activity fields. unbind clears the activity
   * fields first and still needs these to detach listeners.
   */
  private View btnLeftView;

  private View addaddressTvTitleView;

  private View tvAddressSelectView;

  private View tvDelView;

  @UiThread
  public AddressAddActivity_ViewBinding(AddressAddActivity target) {
    // Binds against the window's decor view, so the layout must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every title bar view is required. A layout lacking any of these ids, such as title_tv_unread
    // or layoutRightCustom, fails to bind even if the screen does not use that view.
    target.btnLeftHead = Utils.findRequiredViewAsType(source, R.id.btnLeft_head, "field 'btnLeftHead'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    // addaddress_tvTitle shares the onViewClicked handler with the back button; only the passed
    // view shows which one fired.
    view = Utils.findRequiredView(source, R.id.addaddress_tvTitle, "field 'addaddress_tvTitle' and method 'onViewClicked'");
    target.addaddress_tvTitle = Utils.castView(view, R.id.addaddress_tvTitle, "field 'addaddress_tvTitle'", TextView.class);
    addaddressTvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rihtTitle = Utils.findRequiredViewAsType(source, R.id.rihtTitle, "field 'rihtTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.titleTvUnread = Utils.findRequiredViewAsType(source, R.id.title_tv_unread, "field 'titleTvUnread'", TextView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    target.layoutRightCustom = Utils.findRequiredViewAsType(source, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    // The name and phone inputs are bound without listeners. Their text is not read here.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address_select, "field 'tvAddressSelect' and method 'onViewClicked'");
    target.tvAddressSelect = Utils.castView(view, R.id.tv_address_select, "field 'tvAddressSelect'", TextView.class);
    tvAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_address is cast to EditText, not TextView. The cast throws if the layout declares a plain
    // TextView under this id.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", EditText.class);
    // tv_del is the fourth clickable view. Its reference goes into tvDelView so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onViewClicked'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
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
    AddressAddActivity target = this.target;
    // The target is cleared right after this check, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnLeftHead = null;
    target.tvTitle = null;
    target.imgTitle = null;
    target.addaddress_tvTitle = null;
    target.rihtTitle = null;
    target.tvRight = null;
    target.btnRight = null;
    target.titleTvUnread = null;
    target.tvRightCompetition = null;
    target.layoutRightCustom = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddressSelect = null;
    target.tvAddress = null;
    target.tv_del = null;

    // Each of the four listeners captured the activity, so removing them drops those references.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    addaddressTvTitleView.setOnClickListener(null);
    addaddressTvTitleView = null;
    tvAddressSelectView.setOnClickListener(null);
    tvAddressSelectView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
