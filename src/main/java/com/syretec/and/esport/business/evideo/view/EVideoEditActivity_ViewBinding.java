/*
 * ButterKnife binding for EVideoEditActivity: it finds the complete text view and both list views
 * under the given root, by default the window's decor view, and assigns them to the activity's
 * fields. Clicks on the complete view go to onClickView through a DebouncingOnClickListener, which
 * filters rapid repeated clicks. Any of the four views missing from the layout makes construction
 * throw. unbind nulls the fields and detaches the click listener; calling it a second time throws
 * IllegalStateException.
 */
package com.syretec.and.esport.business.evideo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.MyListView;
import com.syretec.and.esport.widget.MySwipeListView;

public class EVideoEditActivity_ViewBinding implements Unbinder {
  private EVideoEditActivity target;

  /**
   * Keeps the clicked view so that unbind can detach its listener after the activity's fields are
   * cleared.
   */
  private View view2131297208;

  @UiThread
  public EVideoEditActivity_ViewBinding(EVideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EVideoEditActivity_ViewBinding(final EVideoEditActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.evideo_edit_tv_complete, "field 'tvComplete' and method 'onClickView'");
    target.tvComplete = Utils.castView(view, R.id.evideo_edit_tv_complete, "field 'tvComplete'", TextView.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.lvAdd = Utils.findRequiredViewAsType(source, R.id.evideo_edit_lv_add, "field 'lvAdd'", MyListView.class);
    target.lvAdded = Utils.findRequiredViewAsType(source, R.id.evideo_edit_lv_added, "field 'lvAdded'", MySwipeListView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.evideo_edit_tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EVideoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComplete = null;
    target.lvAdd = null;
    target.lvAdded = null;
    target.tvDefault = null;

    // Removing the listener stops the view from holding the activity through the anonymous click
    // class.
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
  }
}
