/*
 * Looks up the rank sign-up screen's views in a root view, stores them in the activity's fields,
 * and wires six clickable views to the activity's single onClickView handler. unbind undoes all of
 * this. The constructor must run after the activity's layout is in place, because every lookup is
 * required and fails when its id is missing. Each clickable view is also kept in its own field
 * here so that unbind can detach its listener later. unbind may run only once per binding.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.MaxHeightRecyclerView;

public class CompetitionRankSignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private CompetitionRankSignUpActivity target;

  /**
   * Holds the btnLeft view so unbind can remove its click listener. The other view fields below do
   * the same for their own clickable views.
   */
  private View view2131296466;

  private View view2131296859;

  private View view2131296855;

  private View view2131296861;

  private View view2131296726;

  private View view2131297571;

  @UiThread
  public CompetitionRankSignUpActivity_ViewBinding(CompetitionRankSignUpActivity target) {
    // With no explicit root, ids are searched in the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionRankSignUpActivity_ViewBinding(CompetitionRankSignUpActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this text names the field and method in
    // that error. Casting is a separate step because the found view also needs a listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // Every listener forwards to the same onClickView, so that method has to tell the views apart,
    // for example by id. The debouncing base class filters rapid repeated clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.competition_signup_tv_rank_info, "field 'tvRankInfo' and method 'onClickView'");
    target.tvRankInfo = Utils.castView(view, R.id.competition_signup_tv_rank_info, "field 'tvRankInfo'", TextView.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_signup_iv_rank_info, "field 'ivRankInfo' and method 'onClickView'");
    target.ivRankInfo = Utils.castView(view, R.id.competition_signup_iv_rank_info, "field 'ivRankInfo'", ImageView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.competition_signup_tv_rank_name, "field 'tvRankName'", TextView.class);
    target.tvLeaderNickname = Utils.findRequiredViewAsType(source, R.id.competition_signup_tv_leader_nickname, "field 'tvLeaderNickname'", TextView.class);
    target.tvLeaderAccount = Utils.findRequiredViewAsType(source, R.id.competition_signup_tv_leader_account, "field 'tvLeaderAccount'", TextView.class);
    target.recyclerMembers = Utils.findRequiredViewAsType(source, R.id.competition_signup_recycler_members, "field 'recyclerMembers'", MaxHeightRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.competition_signup_tv_sure, "field 'tvSure' and method 'onClickView'");
    target.tvSure = Utils.castView(view, R.id.competition_signup_tv_sure, "field 'tvSure'", TextView.class);
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.competition_detail_info_rl_phone = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_rl_phone, "field 'competition_detail_info_rl_phone'", RelativeLayout.class);
    target.scroll_view_com = Utils.findRequiredViewAsType(source, R.id.scroll_view_com, "field 'scroll_view_com'", ScrollView.class);
    target.competitionDetailInfoTvPhoneContent = Utils.findRequiredViewAsType(source, R.id.competition_detail_info_tv_phone_content, "field 'competitionDetailInfoTvPhoneContent'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.competition_detail_info_iv_phone_call, "field 'iv_phone_call' and method 'onClickView'");
    target.iv_phone_call = Utils.castView(view, R.id.competition_detail_info_iv_phone_call, "field 'iv_phone_call'", AppCompatTextView.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // leader_edit gets a listener but no field on the activity, so this saved reference is the
    // only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.leader_edit, "method 'onClickView'");
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionRankSignUpActivity target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to any of the bound views.
    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.tvRankInfo = null;
    target.ivRankInfo = null;
    target.tvRankName = null;
    target.tvLeaderNickname = null;
    target.tvLeaderAccount = null;
    target.recyclerMembers = null;
    target.tvSure = null;
    target.competition_detail_info_rl_phone = null;
    target.scroll_view_com = null;
    target.competitionDetailInfoTvPhoneContent = null;
    target.iv_phone_call = null;

    // Removing the listeners drops each view's link back to the activity, which the anonymous
    // listeners hold through target.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
  }
}
