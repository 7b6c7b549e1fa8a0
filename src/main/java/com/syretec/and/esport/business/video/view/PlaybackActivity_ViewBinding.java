/*
 * Binds PlaybackActivity's view fields to views found by id under a source view. Clicks on nine
 * views go to target.onViewClicked with the clicked view, so that method must branch on the view's
 * id. Seven of the clickable views also fill a target field; the back button and the topic-delete
 * icon are bound for clicks only and have no target field. Each clickable view is kept in a field
 * here so unbind can remove its listener after clearing the target's fields, and unbind throws if
 * run twice.
 */
package com.syretec.and.esport.business.video.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.competition.FlowLayout;

public class PlaybackActivity_ViewBinding implements Unbinder {
  private PlaybackActivity target;

  /**
   * Each View field below holds a view given a click listener in the constructor, and is kept only
   * so unbind can detach it.
   */
  private View llTagView;

  private View ivTagView;

  private View tvTypetitleView;

  private View tvSelectTopicView;

  private View tvTopicView;

  private View ivShowVideoView;

  private View uploadBtnView;

  private View btnLeftView;

  private View ivTopicdelView;

  @UiThread
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    // Looks up every id in the activity's decor view, so the layout must be inflated before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaybackActivity_ViewBinding(final PlaybackActivity target, View source) {
    this.target = target;

    View view;
    // btnRight and tvRightCompetition are plain field bindings with no click handler.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvRightCompetition = Utils.findRequiredViewAsType(source, R.id.tv_right_competition, "field 'tvRightCompetition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tag, "field 'llTag' and method 'onViewClicked'");
    // The view behind ll_tag must be a RelativeLayout; castView throws if the inflated view has
    // another type.
    target.llTag = Utils.castView(view, R.id.ll_tag, "field 'llTag'", RelativeLayout.class);
    llTagView = view;
    // Every debounced listener here calls the same onViewClicked. ButterKnife's debouncing drops a
    // click that arrives before the main thread has run again after the previous accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_tag, "field 'ivTag' and method 'onViewClicked'");
    target.ivTag = Utils.castView(view, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    ivTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightTag = Utils.findRequiredViewAsType(source, R.id.iv_right_tag, "field 'ivRightTag'", ImageView.class);
    // rlTag is typed as the competition package's FlowLayout, so the layout must use that class at
    // rl_tag.
    target.rlTag = Utils.findRequiredViewAsType(source, R.id.rl_tag, "field 'rlTag'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_typetitle, "field 'tvTypetitle' and method 'onViewClicked'");
    target.tvTypetitle = Utils.castView(view, R.id.tv_typetitle, "field 'tvTypetitle'", TextView.class);
    tvTypetitleView = view;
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
    // ll_topic is found but gets no click handler, unlike tv_topic below it.
    target.ll_topic = Utils.findRequiredViewAsType(source, R.id.ll_topic, "field 'll_topic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tv_topic' and method 'onViewClicked'");
    target.tv_topic = Utils.castView(view, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    tvTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_video, "field 'ivShowVideo' and method 'onViewClicked'");
    target.ivShowVideo = Utils.castView(view, R.id.iv_show_video, "field 'ivShowVideo'", ImageView.class);
    ivShowVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onViewClicked'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", TextView.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for clicks: no target field receives btnLeft or iv_topicdel, so onViewClicked
    // reaches them only through the view it is passed.
    view = Utils.findRequiredView(source, R.id.btnLeft, "method 'onViewClicked'");
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_topicdel, "method 'onViewClicked'");
    ivTopicdelView = view;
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
    // A null target means this binding was already released; the exception stops a second pass
    // before it reaches the nulled view references.
    PlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fourteen target fields are cleared, matching the fourteen field bindings made in the
    // constructor.
    target.btnRight = null;
    target.tvRightCompetition = null;
    target.llTag = null;
    target.tvTitle = null;
    target.ivTag = null;
    target.ivRightTag = null;
    target.rlTag = null;
    target.tvTypetitle = null;
    target.tv_select_topic = null;
    target.ll_topic = null;
    target.tv_topic = null;
    target.ivShowVideo = null;
    target.etContent = null;
    target.uploadBtn = null;

    // Listeners are detached through the kept views, which also covers btnLeft and iv_topicdel,
    // since neither has a target field.
    llTagView.setOnClickListener(null);
    llTagView = null;
    ivTagView.setOnClickListener(null);
    ivTagView = null;
    tvTypetitleView.setOnClickListener(null);
    tvTypetitleView = null;
    tvSelectTopicView.setOnClickListener(null);
    tvSelectTopicView = null;
    tvTopicView.setOnClickListener(null);
    tvTopicView = null;
    ivShowVideoView.setOnClickListener(null);
    ivShowVideoView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    ivTopicdelView.setOnClickListener(null);
    ivTopicdelView = null;
  }
}
