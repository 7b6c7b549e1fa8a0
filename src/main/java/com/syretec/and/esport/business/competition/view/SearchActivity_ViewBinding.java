/*
 * Binds the search screen's input, icons, pager and two result lists into the activity's fields.
 * Clicks on the cancel text and the close icon go to the activity's onViewClicked, which is passed
 * the clicked view so it can tell the two apart. Those two views are kept so unbind can remove
 * their listeners. Binding must follow setContentView, and unbind may be called only once.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvCancleView;

  private View ivCloseView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The root for lookups is the window's decor view, so this works only once the content layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an IllegalStateException quoting the description if the id is missing or the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // The debouncing listener ignores another click on any bound view until the current one has
    // been handled, so cancel and close cannot both fire from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etSearch and ivSearch are bound without a listener, so nothing in this binding reacts to
    // typing or to the search icon.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_search = Utils.findRequiredViewAsType(source, R.id.vp_search, "field 'vp_search'", ViewPager.class);
    target.rc_search = Utils.findRequiredViewAsType(source, R.id.rc_search, "field 'rc_search'", RecyclerView.class);
    target.rcl_evideo = Utils.findRequiredViewAsType(source, R.id.rcl_evideo, "field 'rcl_evideo'", RecyclerView.class);
    // The field llListSearch is bound to R.id.ll_list_search2.
    target.llListSearch = Utils.findRequiredViewAsType(source, R.id.ll_list_search2, "field 'llListSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivClose = null;
    target.vp_search = null;
    target.rc_search = null;
    target.rcl_evideo = null;
    target.llListSearch = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
