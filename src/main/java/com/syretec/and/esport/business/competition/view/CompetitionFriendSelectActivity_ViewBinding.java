/*
 * Wires CompetitionFriendSelectActivity's view fields and its onClickView handler to views found
 * in a layout. The constructor finds each required view by id, casts it to the field's type,
 * assigns it to the target and attaches click listeners to the cancel and complete views. unbind
 * clears those fields and listeners, and it may run only once.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionFriendSelectActivity_ViewBinding implements Unbinder {
  private CompetitionFriendSelectActivity target;

  /**
   * These are kept so unbind can detach the click listeners from the cancel and complete views.
   */
  private View view2131297296;

  private View view2131297297;

  @UiThread
  public CompetitionFriendSelectActivity_ViewBinding(CompetitionFriendSelectActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionFriendSelectActivity_ViewBinding(final CompetitionFriendSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.friend_select_tv_cancel, "field 'tvCancel' and method 'onClickView'");
    target.tvCancel = Utils.castView(view, R.id.friend_select_tv_cancel, "field 'tvCancel'", TextView.class);
    view2131297296 = view;
    // The debouncing listener filters repeated clicks before forwarding the view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.friend_select_tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_select_tv_complete, "field 'tvComplete' and method 'onClickView'");
    target.tvComplete = Utils.castView(view, R.id.friend_select_tv_complete, "field 'tvComplete'", TextView.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.friend_select_edit_search, "field 'editSearch'", EditText.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.friend_select_recycler_list, "field 'recyclerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionFriendSelectActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvTitle = null;
    target.tvComplete = null;
    target.editSearch = null;
    target.recyclerList = null;

    // Removing the listeners drops their references to the activity.
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
  }
}
