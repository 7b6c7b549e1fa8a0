/*
 * Binds TaskActivity's fields to the views in its layout and routes clicks on btnLeft,
 * task_currency and task_sign to onClickView. The constructor looks up each id under a root view
 * and casts it, failing if the view is missing or has the wrong type. unbind reverses this by
 * clearing the fields and click listeners. The three clickable views are kept in their own fields
 * only so their listeners can be removed later.
 */
package com.syretec.and.esport.business.personal.task.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class TaskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private TaskActivity target;

  private View btnLeftView;
  private View taskCurrencyView;
  private View taskSignView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on sign reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_currency, "field 'task_currency' and method 'onClickView'");
    target.task_currency = Utils.castView(view, R.id.task_currency, "field 'task_currency'", AppCompatTextView.class);
    taskCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_sign, "field 'task_sign' and method 'onClickView'");
    target.task_sign = Utils.castView(view, R.id.task_sign, "field 'task_sign'", AppCompatTextView.class);
    taskSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.new_task_recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_new_task, "field 'new_task_recycleView'", RecyclerView.class);
    target.task_all_rechycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_task_all, "field 'task_all_rechycleView'", RecyclerView.class);
    target.day_task_recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView_task_day, "field 'day_task_recycleView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.grade = Utils.findRequiredViewAsType(source, R.id.task_grade, "field 'grade'", TextView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.diamonds = Utils.findRequiredViewAsType(source, R.id.diamonds, "field 'diamonds'", TextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.firstBar, "field 'progressBar'", ProgressBar.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.task_lv, "field 'lv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets late callbacks in TaskActivity detect a released view, as
    // getGradeSuccess does with grade.
    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.task_currency = null;
    target.task_sign = null;
    target.new_task_recycleView = null;
    target.task_all_rechycleView = null;
    target.day_task_recycleView = null;
    target.header = null;
    target.grade = null;
    target.task_name = null;
    target.diamonds = null;
    target.gold = null;
    target.progressBar = null;
    target.lv = null;

    // Listeners are removed so these views no longer reference the activity through the anonymous
    // listener classes.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    taskCurrencyView.setOnClickListener(null);
    taskCurrencyView = null;
    taskSignView.setOnClickListener(null);
    taskSignView = null;
  }
}
