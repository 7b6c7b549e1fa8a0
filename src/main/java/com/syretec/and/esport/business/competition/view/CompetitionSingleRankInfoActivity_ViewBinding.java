/*
 * Binds the views of CompetitionSingleRankInfoActivity's layout into the activity's fields and
 * wires four of them to its onClickView handler. A constructor must run after the layout is in
 * place, because each lookup throws when its id is absent or the view has another type. The
 * binding keeps the target and the four clickable views as state. Unbind may be called only once;
 * it nulls every field it set on the target and detaches the listeners.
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

public class CompetitionSingleRankInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. The constructor sets it and unbind clears it, so
   * null here means the bindings are already gone.
   */
  private CompetitionSingleRankInfoActivity target;

  /**
   * The four views that get click listeners are held here only so unbind can remove those
   * listeners later. Views without listeners are not kept.
   */
  private View btnLeftView;
  private View llyGenderView;
  private View llyNationView;
  private View tvSureView;

  /**
   * Both constructors look up views and set listeners on them, so they belong on the main thread.
   */
  @UiThread
  public CompetitionSingleRankInfoActivity_ViewBinding(CompetitionSingleRankInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set. Otherwise each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionSingleRankInfoActivity_ViewBinding(final CompetitionSingleRankInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Found and cast in two steps, unlike the plain fields, because the raw view is also needed to
    // store it and attach a listener. The quoted description goes into the exception message when
    // the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
    btnLeftView = view;
    // Butter Knife's debouncing listener ignores clicks on any debouncing listener until the
    // re-enable task posted after this click has run. A quick double tap therefore reaches
    // onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Views that need no listener use the combined find-and-cast call, and the binding does not
    // retain them.
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_real_name, "field 'tvRealName'", ContainsEmojiEditText.class);
    // Same pattern as btnLeft. All four clickable views call the one onClickView, so any
    // difference in handling rests on the view passed in.
    view = Utils.findRequiredView(source, R.id.competition_rank_lly_gender, "field 'llyGender' and method 'onClickView'");
    target.llyGender = Utils.castView(view, R.id.competition_rank_lly_gender, "field 'llyGender'", LinearLayout.class);
    llyGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.competition_rank_lly_nation, "field 'llyNation' and method 'onClickView'");
    target.llyNation = Utils.castView(view, R.id.competition_rank_lly_nation, "field 'llyNation'", LinearLayout.class);
    llyNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_phone_number, "field 'tvPhoneNumber'", EditText.class);
    target.tvQqNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_qq_number, "field 'tvQqNumber'", EditText.class);
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_wx_number, "field 'tvWxNumber'", ContainsEmojiEditText.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_id_card, "field 'tvIdCard'", EditText.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_bank_card, "field 'tvBankCard'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_bank_name, "field 'tvBankName'", ContainsEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.competition_rank_tv_sure, "field 'tvSure' and method 'onClickView'");
    target.tvSure = Utils.castView(view, R.id.competition_rank_tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // If any lookup throws, assignments and listeners made earlier in this constructor stay in
    // place, since nothing is rolled back.
    target.svMain = Utils.findRequiredViewAsType(source, R.id.competition_rank_sv_main, "field 'svMain'", ScrollView.class);
    target.llyRankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_rank_name, "field 'llyRankName'", LinearLayout.class);
    target.llyRealName = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_real_name, "field 'llyRealName'", LinearLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_sex, "field 'tvSex'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.competition_rank_tv_nation, "field 'tvNation'", TextView.class);
    target.llyPhone = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_phone, "field 'llyPhone'", LinearLayout.class);
    target.llyQqNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_qq_number, "field 'llyQqNumber'", LinearLayout.class);
    target.llyWxNumber = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_wx_number, "field 'llyWxNumber'", LinearLayout.class);
    target.llyIdCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_id_card, "field 'llyIdCard'", LinearLayout.class);
    target.llyBankCard = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_bank_card, "field 'llyBankCard'", LinearLayout.class);
    target.llyBankName = Utils.findRequiredViewAsType(source, R.id.competition_rank_lly_bank_name, "field 'llyBankName'", LinearLayout.class);
    target.competition_tv_rank_name = Utils.findRequiredViewAsType(source, R.id.competition_tv_rank_name, "field 'competition_tv_rank_name'", TextView.class);
    target.competition_tv_real_name = Utils.findRequiredViewAsType(source, R.id.competition_tv_real_name, "field 'competition_tv_real_name'", TextView.class);
    target.competition_tv_phone_number = Utils.findRequiredViewAsType(source, R.id.competition_tv_phone_number, "field 'competition_tv_phone_number'", TextView.class);
    target.competition_tv_qq_number = Utils.findRequiredViewAsType(source, R.id.competition_tv_qq_number, "field 'competition_tv_qq_number'", TextView.class);
    target.competition_tv_wx_number = Utils.findRequiredViewAsType(source, R.id.competition_tv_wx_number, "field 'competition_tv_wx_number'", TextView.class);
    target.competition_tv_id_card = Utils.findRequiredViewAsType(source, R.id.competition_tv_id_card, "field 'competition_tv_id_card'", TextView.class);
    target.competition_tv_bank_card = Utils.findRequiredViewAsType(source, R.id.competition_tv_bank_card, "field 'competition_tv_bank_card'", TextView.class);
    target.competition_tv_bank_name = Utils.findRequiredViewAsType(source, R.id.competition_tv_bank_name, "field 'competition_tv_bank_name'", TextView.class);
    target.competition_tv_gender = Utils.findRequiredViewAsType(source, R.id.competition_tv_gender, "field 'competition_tv_gender'", TextView.class);
    target.competition_tv_nation = Utils.findRequiredViewAsType(source, R.id.competition_tv_nation, "field 'competition_tv_nation'", TextView.class);
    target.competition_ll_show = Utils.findRequiredViewAsType(source, R.id.competition_ll_show, "field 'competition_ll_show'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so an override must call this method to keep the once-only guard and the
   * cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target first, so a second unbind finds null and throws instead of
    // clearing twice.
    CompetitionSingleRankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer refers to these views
    // after unbind.
    target.btnLeft = null;
    target.btnRight = null;
    target.tvTitle = null;
    target.tvRealName = null;
    target.llyGender = null;
    target.llyNation = null;
    target.tvPhoneNumber = null;
    target.tvQqNumber = null;
    target.tvWxNumber = null;
    target.tvIdCard = null;
    target.tvBankCard = null;
    target.tvBankName = null;
    target.tvSure = null;
    target.svMain = null;
    target.llyRankName = null;
    target.llyRealName = null;
    target.tvSex = null;
    target.tvNation = null;
    target.llyPhone = null;
    target.llyQqNumber = null;
    target.llyWxNumber = null;
    target.llyIdCard = null;
    target.llyBankCard = null;
    target.llyBankName = null;
    target.competition_tv_rank_name = null;
    target.competition_tv_real_name = null;
    target.competition_tv_phone_number = null;
    target.competition_tv_qq_number = null;
    target.competition_tv_wx_number = null;
    target.competition_tv_id_card = null;
    target.competition_tv_bank_card = null;
    target.competition_tv_bank_name = null;
    target.competition_tv_gender = null;
    target.competition_tv_nation = null;
    target.competition_ll_show = null;

    // Detaches the listeners, whose inner classes capture the target, then drops the retained
    // views. These fields are not null-checked, so unbind depends on the constructor having
    // finished.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    llyGenderView.setOnClickListener(null);
    llyGenderView = null;
    llyNationView.setOnClickListener(null);
    llyNationView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
