/*
 * Connects HonorActivity's view fields to the widgets in its layout by id, and routes taps on the
 * back button and on the game filter area to onClickView. unbind reverses this by clearing every
 * field and removing both click listeners, and it may be called only once.
 */
package com.syretec.and.esport.business.personal.honor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class HonorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the bindings as released.
   */
  private HonorActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached to it.
   */
  private View btnLeftView;
  private View layoutRightCustomView;

  @UiThread
  public HonorActivity_ViewBinding(HonorActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonorActivity_ViewBinding(final HonorActivity target, View source) {
    this.target = target;

    View view;
    // A view that has both a field and a click handler is looked up once, cast to the field's
    // type, and then given a listener. A missing id or a wrong type fails here with an exception
    // quoting the field description.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops repeated clicks delivered in quick succession, so a double
    // tap on back reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.list_recycleView = Utils.findRequiredViewAsType(source, R.id.honor_list_recycleView, "field 'list_recycleView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.honor_list_swipeRefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutRightCustom, "field 'layoutRightCustom' and method 'onClickView'");
    target.layoutRightCustom = Utils.castView(view, R.id.layoutRightCustom, "field 'layoutRightCustom'", LinearLayout.class);
    layoutRightCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_right_competition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tv_right_competition'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.honor_name, "field 'name'", TextView.class);
    target.honor_fuqu = Utils.findRequiredViewAsType(source, R.id.honor_fuqu, "field 'honor_fuqu'", TextView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.honor_nick, "field 'nick'", TextView.class);
    target.introduction = Utils.findRequiredViewAsType(source, R.id.introduction, "field 'introduction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonorActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.list_recycleView = null;
    target.mSwipeRefreshLayout = null;
    target.layoutRightCustom = null;
    target.tv_right_competition = null;
    target.header = null;
    target.name = null;
    target.honor_fuqu = null;
    target.nick = null;
    target.introduction = null;

    // Listeners are removed because each anonymous listener captures the activity as target, and
    // the views would otherwise keep holding it.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    layoutRightCustomView.setOnClickListener(null);
    layoutRightCustomView = null;
  }
}
