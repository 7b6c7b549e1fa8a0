/*
 * Binds a PublishPicActivity to its views: the constructor fills ten fields, puts click listeners
 * on six views that forward to onViewClicked, and attaches to et_title a text watcher that
 * forwards afterTextChanged. unbind clears the fields, removes each listener and the watcher from
 * the stored views, and can run only once.
 */
package com.syretec.and.esport.business.ez.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class PublishPicActivity_ViewBinding implements Unbinder {
  private PublishPicActivity target;

  /**
   * These View fields hold each view that got a listener, so unbind can detach from exactly those
   * objects.
   */
  private View ivBackView;

  private View etTitleView;

  /**
   * The watcher is kept in a field because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher etTitleViewTextWatcher;

  private View tvTypetitleView;

  private View tvSendpicView;

  private View tvTopicView;

  private View ivDelTopicView;

  private View tvSelectTopicView;

  /**
   * Searches the window's decor view, so the content view must already be set, or the required
   * lookups throw.
   */
  @UiThread
  public PublishPicActivity_ViewBinding(PublishPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view class throws IllegalStateException with the quoted description,
   * and the bindings made before it stay in place.
   */
  @UiThread
  public PublishPicActivity_ViewBinding(final PublishPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // Debounced listener: a second tap before the first is released on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_title, "field 'etTitle' and method 'afterTextChanged'");
    target.etTitle = Utils.castView(view, R.id.et_title, "field 'etTitle'", EditText.class);
    etTitleView = view;
    // Only afterTextChanged is forwarded, with the edited text. onTextChanged and
    // beforeTextChanged are left empty, so the activity sees each edit once it has been applied.
    etTitleViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etTitleViewTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_typetitle, "field 'tvTypetitle' and method 'onViewClicked'");
    target.tvTypetitle = Utils.castView(view, R.id.tv_typetitle, "field 'tvTypetitle'", TextView.class);
    tvTypetitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rcvImg is bound to the id recyclerView.
    target.rcvImg = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rcvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sendpic, "field 'tvSendpic' and method 'onViewClicked'");
    target.tvSendpic = Utils.castView(view, R.id.tv_sendpic, "field 'tvSendpic'", TextView.class);
    tvSendpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // tv_topic, iv_del_topic and tv_select_topic all forward to the same onViewClicked, which
    // receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tv_topic' and method 'onViewClicked'");
    target.tv_topic = Utils.castView(view, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_topic, "field 'iv_del_topic' and method 'onViewClicked'");
    target.iv_del_topic = Utils.castView(view, R.id.iv_del_topic, "field 'iv_del_topic'", ImageView.class);
    ivDelTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_topic, "field 'tv_select_topic' and method 'onViewClicked'");
    target.tv_select_topic = Utils.castView(view, R.id.tv_select_topic, "field 'tv_select_topic'", TextView.class);
    tvSelectTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishPicActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views after unbind.
    target.ivBack = null;
    target.etTitle = null;
    target.tvTypetitle = null;
    target.rcvImg = null;
    target.tvSendpic = null;
    target.tv_num = null;
    target.tv_topic = null;
    target.iv_del_topic = null;
    target.tv_select_topic = null;
    target.ll_topic = null;

    // Each stored view loses its listener. For et_title the watcher is removed first, and only
    // then are its two references dropped, since removal needs the watcher instance.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ((TextView) etTitleView).removeTextChangedListener(etTitleViewTextWatcher);
    etTitleViewTextWatcher = null;
    etTitleView = null;
    tvTypetitleView.setOnClickListener(null);
    tvTypetitleView = null;
    tvSendpicView.setOnClickListener(null);
    tvSendpicView = null;
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    ivDelTopicView.setOnClickListener(null);
    ivDelTopicView = null;
    tvSelectTopicView.setOnClickListener(null);
    tvSelectTopicView = null;
  }
}
