/*
 * Connects FriendDetailActivity's annotated fields to views found under a root view and routes
 * taps on the back and add buttons to its onClickView. Binding looks up each id in turn and fails
 * as soon as one required view is missing or has the wrong type. unbind reverses everything: it
 * nulls the activity's view fields and removes the two click listeners. It can run only once.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class FriendDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared in unbind, and that clearing is how a second unbind is detected.
   */
  private FriendDetailActivity target;

  /**
   * Keeps the back button view so unbind can detach its listener.
   */
  private View view2131296466;

  /**
   * Keeps the add button view so unbind can detach its listener.
   */
  private View view2131297279;

  @UiThread
  public FriendDetailActivity_ViewBinding(FriendDetailActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendDetailActivity_ViewBinding(final FriendDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not the expected type; the message names the
    // field.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.friend_detail_img_bg, "field 'imgBg'", ImageView.class);
    // This view is needed both as a field and as a click target, so it is looked up first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // ButterKnife's debouncing listener ignores repeated taps that arrive in quick succession,
    // then passes the tapped view to onClickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.friend_detail_img_pic, "field 'imgPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.friend_detail_tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.friend_detail_tv_age, "field 'tvAge'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.friend_detail_tv_level, "field 'tvLevel'", TextView.class);
    target.tvModifier = Utils.findRequiredViewAsType(source, R.id.friend_detail_tv_modifier, "field 'tvModifier'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.friend_detail_tv_area, "field 'tvArea'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.friend_detail_tv_birth, "field 'tvBirth'", TextView.class);
    target.recyclerPics = Utils.findRequiredViewAsType(source, R.id.friend_detail_recycler_pics, "field 'recyclerPics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.friend_detail_btn_add, "field 'btnAdd' and method 'onClickView'");
    target.btnAdd = Utils.castView(view, R.id.friend_detail_btn_add, "field 'btnAdd'", Button.class);
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.svMain = Utils.findRequiredViewAsType(source, R.id.friend_detail_sv_main, "field 'svMain'", ScrollView.class);
    target.llyAdd = Utils.findRequiredViewAsType(source, R.id.friend_detail_lly_add, "field 'llyAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendDetailActivity target = this.target;
    // Clearing target first makes a second call fail here instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.btnLeft = null;
    target.imgPic = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvLevel = null;
    target.tvModifier = null;
    target.tvArea = null;
    target.tvBirth = null;
    target.recyclerPics = null;
    target.btnAdd = null;
    target.svMain = null;
    target.llyAdd = null;

    // Detaching the listeners removes their references to the activity once the bindings are
    // cleared.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
  }
}
