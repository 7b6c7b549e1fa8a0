/*
 * Connects a CompetitionRankInfoActivity to the widgets of its layout. The constructor finds each
 * required view under a root view by id, casts it to the declared widget class and stores it in
 * the activity's fields. For btnLeft, llyGender, llyNation and tvSure it also keeps the view in a
 * private field and attaches a debouncing click listener that forwards to target.onClickView.
 * unbind reverses this by nulling every activity field and detaching those four listeners; it may
 * succeed only once per binding.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

public class CompetitionRankInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is what makes a
   * second unbind throw.
   */
  private CompetitionRankInfoActivity target;

  /**
   * Holds btnLeft's view so unbind can still reach it and remove its listener after the activity's
   * field is cleared.
   */
  private View view2131296466;

  /**
   * Holds llyGender's view for the same listener cleanup in unbind.
   */
  private View view2131296799;

  /**
   * Holds llyNation's view for the same listener cleanup in unbind.
   */
  private View view2131296801;

  /**
   * Holds tvSure's view for the same listener cleanup in unbind.
   */
  private View view2131296817;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public CompetitionRankInfoActivity_ViewBinding(CompetitionRankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id or a view of another class throws, and fields
   * assigned before that point stay set on the activity.
   */
  @UiThread
  public CompetitionRankInfoActivity_ViewBinding(final CompetitionRankInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The two-step find-then-cast is used where the raw view is also needed for the listener; the
    // description string names both the field and the method so a failure message points at each.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    view2131296466 = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so fast double taps do not reach onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onClickView has to tell them apart
        // from the view it receives.
        target.onClickView(p0);
      }
    });
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The classes differ per field: tvRankName is a plain EditText while tvRealName, tvBankName
    // and tvWxNumber are ContainsEmojiEditText, and each must match the widget in the layout.
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_rank_name, "field 'tvRankName'", EditText.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_real_name, "field 'tvRealName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.competition_rank_lly_gender, "field 'llyGender' and method 'onClickView'");
    target.llyGender = Utils.castView(view, R.id.competition_rank_lly_gender, "field 'llyGender'", LinearLayout.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_rank_lly_nation, "field 'llyNation' and method 'onClickView'");
    target.llyNation = Utils.castView(view, R.id.competition_rank_lly_nation, "field 'llyNation'", LinearLayout.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_phone_number, "field 'tvPhoneNumber'", EditText.class);
    target.tvQqNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_qq_number, "field 'tvQqNumber'", EditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_bank_card, "field 'tvBankCard'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_bank_name, "field 'tvBankName'", ContainsEmojiEditText.class);
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_wx_number, "field 'tvWxNumber'", ContainsEmojiEditText.class);
    target.competition_tv_wx_number = Utils.findRequiredViewAsType(source, R.id.competition_tv_wx_number, "field 'competition_tv_wx_number'", TextView.class);
    target.llyWxNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_wx_number, "field 'llyWxNumber'", LinearLayout.class);
    // tvSure is a TextView, yet it is clickable and routes to the same onClickView as the others.
    view = Utils.findRequiredView(source, R.id.competition_rank_tv_sure, "field 'tvSure' and method 'onClickView'");
    target.tvSure = Utils.castView(view, R.id.competition_rank_tv_sure, "field 'tvSure'", TextView.class);
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The remaining fields are only looked up and stored, with no listener, so unbind needs no
    // view field for them.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.competition_rank_sv_main, "field 'svMain'", ScrollView.class);
    target.llyRankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_rank_name, "field 'llyRankName'", LinearLayout.class);
    target.llyRealName = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_real_name, "field 'llyRealName'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_sex, "field 'tvSex'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_nation, "field 'tvNation'", TextView.class);
    target.llyPhone = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_phone, "field 'llyPhone'", LinearLayout.class);
    target.llyQqNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_qq_number, "field 'llyQqNumber'", LinearLayout.class);
    target.llyIdCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_id_card, "field 'llyIdCard'", LinearLayout.class);
    target.llyBankCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_bank_card, "field 'llyBankCard'", LinearLayout.class);
    target.llyBankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_bank_name, "field 'llyBankName'", LinearLayout.class);
    target.competition_tv_rank_name = Utils.findRequiredViewAsType(source, R.id.competition_tv_rank_name, "field 'competition_tv_rank_name'", TextView.class);
    target.competition_tv_real_name = Utils.findRequiredViewAsType(source, R.id.competition_tv_real_name, "field 'competition_tv_real_name'", TextView.class);
    target.competition_tv_phone_number = Utils.findRequiredViewAsType(source, R.id.competition_tv_phone_number, "field 'competition_tv_phone_number'", TextView.class);
    target.competition_tv_qq_number = Utils.findRequiredViewAsType(source, R.id.competition_tv_qq_number, "field 'competition_tv_qq_number'", TextView.class);
    target.competition_tv_id_card = Utils.findRequiredViewAsType(source, R.id.competition_tv_id_card, "field 'competition_tv_id_card'", TextView.class);
    target.competition_tv_bank_card = Utils.findRequiredViewAsType(source, R.id.competition_tv_bank_card, "field 'competition_tv_bank_card'", TextView.class);
    target.competition_tv_bank_name = Utils.findRequiredViewAsType(source, R.id.competition_tv_bank_name, "field 'competition_tv_bank_name'", TextView.class);
    target.competition_tv_gender = Utils.findRequiredViewAsType(source, R.id.competition_tv_gender, "field 'competition_tv_gender'", TextView.class);
    target.competition_tv_nation = Utils.findRequiredViewAsType(source, R.id.competition_tv_nation, "field 'competition_tv_nation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local first so it can be nulled before the clearing starts; a
    // second call then fails at the check instead of clearing again.
    CompetitionRankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any code that reads them
    // after unbind gets null.
    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.tvRankName = null;
    target.tvRealName = null;
    target.llyGender = null;
    target.llyNation = null;
    target.tvPhoneNumber = null;
    target.tvQqNumber = null;
    target.tvIdCard = null;
    target.tvBankCard = null;
    target.tvBankName = null;
    target.tvWxNumber = null;
    target.competition_tv_wx_number = null;
    target.llyWxNumber = null;
    target.tvSure = null;
    target.svMain = null;
    target.llyRankName = null;
    target.llyRealName = null;
    target.tvSex = null;
    target.tvNation = null;
    target.llyPhone = null;
    target.llyQqNumber = null;
    target.llyIdCard = null;
    target.llyBankCard = null;
    target.llyBankName = null;
    target.competition_tv_rank_name = null;
    target.competition_tv_real_name = null;
    target.competition_tv_phone_number = null;
    target.competition_tv_qq_number = null;
    target.competition_tv_id_card = null;
    target.competition_tv_bank_card = null;
    target.competition_tv_bank_name = null;
    target.competition_tv_gender = null;
    target.competition_tv_nation = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null here. Each anonymous listener captures target, so one left attached would keep the
    // activity reachable from its view.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}
