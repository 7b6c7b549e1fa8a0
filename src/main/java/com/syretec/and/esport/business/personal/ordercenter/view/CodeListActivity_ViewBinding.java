package com.syretec.and.esport.business.personal.ordercenter.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CodeListActivity_ViewBinding implements Unbinder {
  private CodeListActivity target;

  private View btnLeftView;

  @UiThread
  public CodeListActivity_ViewBinding(CodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeListActivity_ViewBinding(final CodeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'tvShow1'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvTitle = null;
    target.rl = null;
    target.tvNum = null;
    target.tvShow1 = null;
    target.tvNumber = null;
    target.tvTime = null;
    target.v = null;
    target.rl_list = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
  }
}
