/*
 * Binds MyErcodeActivity's views, routes clicks on btnLeft, ll_save and ll_ss to its
 * onViewClicked, and undoes both in unbind. The constructor looks up each id under the source view
 * and assigns the typed views to the activity's fields. It also keeps the three clickable views in
 * its own fields, so unbind can detach their listeners after clearing the activity's references.
 */
package com.syretec.and.esport.business.mine.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;

public class MyErcodeActivity_ViewBinding implements Unbinder {
  private MyErcodeActivity target;

  private View btnLeftView;

  private View llSaveView;

  private View llSsView;

  @UiThread
  public MyErcodeActivity_ViewBinding(MyErcodeActivity target) {
    // Uses the window's decor view as the root, so it can only find the views once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyErcodeActivity_ViewBinding(final MyErcodeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so if btnLeft is missing the
    // exception reports both uses.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables
    // clicking. A quick double tap on ll_save therefore does not save and share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFriendlist = Utils.findRequiredViewAsType(source, R.id.tv_friendlist, "field 'tvFriendlist'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'imgHead'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSs = Utils.findRequiredViewAsType(source, R.id.tv_ss, "field 'tvSs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ss, "field 'llSs' and method 'onViewClicked'");
    target.llSs = Utils.castView(view, R.id.ll_ss, "field 'llSs'", LinearLayout.class);
    llSsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyErcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind throw, instead of reaching the listener
    // removal below a second time.
    this.target = null;

    target.btnLeft = null;
    target.tvFriendlist = null;
    target.imgHead = null;
    target.tvName = null;
    target.ivErweima = null;
    target.llSave = null;
    target.tvSs = null;
    target.llSs = null;
    target.ll_pic = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llSsView.setOnClickListener(null);
    llSsView = null;
  }
}
