/*
 * ButterKnife binding for CustomMatchDialog. It looks up each annotated view under the dialog's
 * decor view, stores it in the dialog's package-private fields, and sends clicks on the five
 * clickable views to the dialog's single onViewClicked method. Those five views are also kept here
 * so that unbind can detach their listeners. Both constructors are marked @UiThread, and unbind
 * clears the target reference first, so each binding can be released only once.
 */
package com.syretec.and.esport.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CustomMatchDialog_ViewBinding implements Unbinder {
  private CustomMatchDialog target;

  /**
   * The clickable views are held only so that unbind can remove their click listeners.
   */
  private View view2131298629;

  private View view2131298722;

  private View view2131297025;

  private View view2131297022;

  private View view2131297753;

  @UiThread
  public CustomMatchDialog_ViewBinding(CustomMatchDialog target) {
    // The search root is the window's decor view, so the content view must be set before binding,
    // and CustomMatchDialog calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomMatchDialog_ViewBinding(final CustomMatchDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    // castView throws if the found view is not the declared type, so a layout change to a
    // different widget class fails here at binding time.
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    view2131298629 = view;
    // The debouncing listener suppresses rapid repeated clicks, which guards against a double tap
    // on confirm reporting the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tv_to, "field 'tvTo'", TextView.class);
    view2131298722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference to them is kept
    // for unbind.
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    target.linView = Utils.findRequiredViewAsType(source, R.id.lin_view, "field 'linView'", LinearLayout.class);
    target.linBtn = Utils.findRequiredViewAsType(source, R.id.lin_btn, "field 'linBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_win, "field 'win' and method 'onViewClicked'");
    target.win = Utils.castView(view, R.id.dialog_win, "field 'win'", AppCompatTextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_defeat, "field 'defeat' and method 'onViewClicked'");
    target.defeat = Utils.castView(view, R.id.dialog_defeat, "field 'defeat'", AppCompatTextView.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_img_select, "field 'match_img_select' and method 'onViewClicked'");
    target.match_img_select = Utils.castView(view, R.id.match_img_select, "field 'match_img_select'", AppCompatImageView.class);
    view2131297753 = view;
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
    CustomMatchDialog target = this.target;
    // The null check makes a second unbind fail with a clear message instead of working on
    // bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the dialog's view fields are null, and setResultImg(int) checks for
    // that state.
    target.tvNo = null;
    target.tvTo = null;
    target.dialog_content = null;
    target.linView = null;
    target.linBtn = null;
    target.win = null;
    target.defeat = null;
    target.match_img_select = null;

    // Detaching each listener drops the anonymous listener objects, which hold a reference to the
    // target dialog.
    view2131298629.setOnClickListener(null);
    view2131298629 = null;
    view2131298722.setOnClickListener(null);
    view2131298722 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131297753.setOnClickListener(null);
    view2131297753 = null;
  }
}
