/*
 * Connects NavigationActivity to its layout. The constructor looks up the recycler view and the
 * start image in a root view, stores the recycler in the activity, and sends debounced clicks on
 * the image to onViewClicked. unbind reverses both steps, and it works only once.
 */
package com.syretec.and.esport.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  private View navigationImgStartView;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.navigation_img_start, "method 'onViewClicked'");
    navigationImgStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    navigationImgStartView.setOnClickListener(null);
    navigationImgStartView = null;
  }
}
