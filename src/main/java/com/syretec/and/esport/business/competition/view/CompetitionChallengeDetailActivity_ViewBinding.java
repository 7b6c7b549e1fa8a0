/*
 * Connects a CompetitionChallengeDetailActivity to its sixteen annotated view fields. Each view is
 * looked up by id in the source view and cast to its field's type. The three views named in
 * @OnClick (btnLeft, btnRight and tvAppointment) each also get a debouncing click listener that
 * calls the activity's onClickView with the clicked view. unbind nulls every field, removes those
 * three listeners, and can succeed only once.
 */
package com.syretec.and.esport.business.competition.view;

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

import com.flyco.tablayout.SegmentTabLayout;
import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.NoScrollViewPager;

public class CompetitionChallengeDetailActivity_ViewBinding implements Unbinder {
  private CompetitionChallengeDetailActivity target;

  /**
   * One field for each clickable view, kept in the binding so unbind can detach its listener after
   * the target's fields are nulled.
   */
  private View view2131296466;
  private View view2131296469;
  private View view2131296696;

  @UiThread
  public CompetitionChallengeDetailActivity_ViewBinding(CompetitionChallengeDetailActivity target) {
    // The activity form uses the window's decor view as the root, so the layout must already be
    // set, because every lookup here is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionChallengeDetailActivity_ViewBinding(final CompetitionChallengeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The clickable views are found first as plain Views and cast separately, because the same
    // instance is both assigned to a field and given a listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // Every listener forwards to the same onClickView, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClickView'");
    target.btnRight = Utils.castView(view, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    view2131296469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The lookup and cast happen in one call; a missing id or a wrong type throws an exception
    // naming the field.
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgLeftTeamLogo = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_img_left_team_logo, "field 'imgLeftTeamLogo'", AppCompatImageView.class);
    target.tvLeftTeamName = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_tv_left_team_name, "field 'tvLeftTeamName'", AppCompatTextView.class);
    target.adapterMineTvScore = Utils.findRequiredViewAsType(source, R.id.adapter_mine_tv_score, "field 'adapterMineTvScore'", AppCompatTextView.class);
    target.adapterMineTvTimeNote = Utils.findRequiredViewAsType(source, R.id.adapter_mine_tv_time_note, "field 'adapterMineTvTimeNote'", AppCompatTextView.class);
    target.adapterMineTvTime = Utils.findRequiredViewAsType(source, R.id.adapter_mine_tv_time, "field 'adapterMineTvTime'", AppCompatTextView.class);
    target.tvRightBye = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_tv_right_bye, "field 'tvRightBye'", AppCompatTextView.class);
    target.imgRightTeamLogo = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_img_right_team_logo, "field 'imgRightTeamLogo'", AppCompatImageView.class);
    target.tvRightTeamName = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_tv_right_team_name, "field 'tvRightTeamName'", AppCompatTextView.class);
    // tvAppointment is bound as a TextView yet gets the same click wiring as the two image
    // buttons, because its id is in the @OnClick list.
    view = Utils.findRequiredView(source, R.id.competition_challenge_detail_tv_appointment, "field 'tvAppointment' and method 'onClickView'");
    target.tvAppointment = Utils.castView(view, R.id.competition_challenge_detail_tv_appointment, "field 'tvAppointment'", TextView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llAppointment = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_ll_appointment, "field 'llAppointment'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_tablayout, "field 'tablayout'", SegmentTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.competition_challenge_detail_viewpage, "field 'viewpage'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionChallengeDetailActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws instead of running on an
    // already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.imgTitle = null;
    target.tvTitle = null;
    target.imgLeftTeamLogo = null;
    target.tvLeftTeamName = null;
    target.adapterMineTvScore = null;
    target.adapterMineTvTimeNote = null;
    target.adapterMineTvTime = null;
    target.tvRightBye = null;
    target.imgRightTeamLogo = null;
    target.tvRightTeamName = null;
    target.tvAppointment = null;
    target.llAppointment = null;
    target.tablayout = null;
    target.viewpage = null;

    // The clickable views are reached through the binding's own fields, since the target's copies
    // were already nulled above.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296469.setOnClickListener(null);
    view2131296469 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
