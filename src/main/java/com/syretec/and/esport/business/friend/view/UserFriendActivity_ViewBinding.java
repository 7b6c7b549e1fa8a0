/*
 * Butter Knife binding for UserFriendActivity. The constructor finds each view by id under the
 * source view, casts it, and assigns it to the activity's field. It also wires the three clickable
 * views to onViewClicked through debouncing listeners. unbind undoes this by clearing the fields
 * and detaching the listeners, and it works only once.
 */
package com.syretec.and.esport.business.friend.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class UserFriendActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields. Setting it to null afterwards is how a
   * second unbind is detected.
   */
  private UserFriendActivity target;

  /**
   * The clickable views are held here only so their listeners can be removed in unbind, which
   * nulls the target's fields first.
   */
  private View btnLeftView;
  private View tvFriendlistView;
  private View tvFriendfindView;

  @UiThread
  public UserFriendActivity_ViewBinding(UserFriendActivity target) {
    // For an activity, the decor view is the search root. The content view must therefore already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFriendActivity_ViewBinding(final UserFriendActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that findRequiredView throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one. This stops a double tap from finishing twice or switching pages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friendlist, "field 'tvFriendlist' and method 'onViewClicked'");
    target.tvFriendlist = Utils.castView(view, R.id.tv_friendlist, "field 'tvFriendlist'", TextView.class);
    tvFriendlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so no local reference is kept. findRequiredViewAsType
    // does the lookup and the cast in one step.
    target.vFriendlist = Utils.findRequiredView(source, R.id.v_friendlist, "field 'vFriendlist'");
    target.llFriendlist = Utils.findRequiredViewAsType(source, R.id.ll_friendlist, "field 'llFriendlist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_friendfind, "field 'tvFriendfind' and method 'onViewClicked'");
    target.tvFriendfind = Utils.castView(view, R.id.tv_friendfind, "field 'tvFriendfind'", TextView.class);
    tvFriendfindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vFriendfind = Utils.findRequiredView(source, R.id.v_friendfind, "field 'vFriendfind'");
    target.llFriendfind = Utils.findRequiredViewAsType(source, R.id.ll_friendfind, "field 'llFriendfind'", LinearLayout.class);
    target.vpUserfriend = Utils.findRequiredViewAsType(source, R.id.vp_userfriend, "field 'vpUserfriend'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFriendActivity target = this.target;
    // This guard makes unbind single-use, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvFriendlist = null;
    target.vFriendlist = null;
    target.llFriendlist = null;
    target.tvFriendfind = null;
    target.vFriendfind = null;
    target.llFriendfind = null;
    target.vpUserfriend = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvFriendlistView.setOnClickListener(null);
    tvFriendlistView = null;
    tvFriendfindView.setOnClickListener(null);
    tvFriendfindView = null;
  }
}
