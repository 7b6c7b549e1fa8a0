/*
 * Binds SearchMessageActivity's title-bar buttons, title, search field, empty text and result list
 * to its fields, and routes btnLeft clicks to onClickView. unbind nulls every field, detaches that
 * click listener and can run only once.
 */
package com.syretec.and.esport.business.personal.im.session.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class SearchMessageActivity_ViewBinding implements Unbinder {
  private SearchMessageActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnLeftView;

  @UiThread
  public SearchMessageActivity_ViewBinding(SearchMessageActivity target) {
    // Searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMessageActivity_ViewBinding(final SearchMessageActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnLeft field and the click hookup; if the id is missing, the
    // quoted text names both in the error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores a click that follows another too closely, then hands the
    // view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_message_edit, "field 'etSearch'", EditText.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.search_message_tv_empty, "field 'tvEmpty'", TextView.class);
    target.searchMessageRecycleView = Utils.findRequiredViewAsType(source, R.id.search_message_recycleView, "field 'searchMessageRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMessageActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.tvEmpty = null;
    target.searchMessageRecycleView = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
