/*
 * Connects CompetitionSignUpActivity's annotated fields and click handler to views in its layout.
 * The constructor looks up each view by id under a source view and writes it into the activity's
 * fields. It attaches a DebouncingOnClickListener to the back button and the submit view, and both
 * forward to onClickView. References to those two clickable views are kept so that unbind can
 * detach their listeners and clear every field, after which the binding can't be used again.
 */
package com.syretec.and.esport.business.competition.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syretec.and.esport.R;

public class CompetitionSignUpActivity_ViewBinding implements Unbinder {

    private CompetitionSignUpActivity target;

    /**
     * Holds the btnLeft view so unbind can remove its click listener.
     */
    private View view2131296466;

    /**
     * Holds the submit view, which has no field in the activity, so unbind can still remove its
     * listener.
     */
    private View view2131296851;

    @UiThread
    public CompetitionSignUpActivity_ViewBinding(CompetitionSignUpActivity target) {
        // Looks up views under the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompetitionSignUpActivity_ViewBinding(final CompetitionSignUpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onClickView'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", AppCompatImageView.class);
        view2131296466 = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, then passes the view to onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Each lookup both finds the view and checks its type, failing if the view is missing or
        // of another class.
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", AppCompatImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.competitionSignUpTvTitle = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_title, "field 'competitionSignUpTvTitle'", TextView.class);
        target.competitionSignUpImgBanner = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_img_banner, "field 'competitionSignUpImgBanner'", AppCompatImageView.class);
        target.competitionSignUpTvGamename = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_gamename, "field 'competitionSignUpTvGamename'", AppCompatTextView.class);
        target.competitionSignUpTvServer = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_server, "field 'competitionSignUpTvServer'", AppCompatTextView.class);
        target.competitionSignUpTvTimeContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_time_content, "field 'competitionSignUpTvTimeContent'", AppCompatTextView.class);
        target.competitionSignUpTvCostContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_cost_content, "field 'competitionSignUpTvCostContent'", AppCompatTextView.class);
        target.competitionSignUpTvBonusContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_bonus_content, "field 'competitionSignUpTvBonusContent'", AppCompatTextView.class);
        target.competitionSignUpTvGameTypecontent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_game_typecontent, "field 'competitionSignUpTvGameTypecontent'", AppCompatTextView.class);
        target.competitionSignUpTvGameAddressContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_game_address_content, "field 'competitionSignUpTvGameAddressContent'", AppCompatTextView.class);
        target.competitionSignUpTvRefereeContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_referee_content, "field 'competitionSignUpTvRefereeContent'", AppCompatTextView.class);
        target.competitionSignUpTvGameVersionContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_game_version_content, "field 'competitionSignUpTvGameVersionContent'", AppCompatTextView.class);
        target.competitionSignUpTvNicknameContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_nickname_content, "field 'competitionSignUpTvNicknameContent'", AppCompatTextView.class);
        target.competitionSignUpTvPhoneContent = Utils.findRequiredViewAsType(source, R.id.competition_sign_up_tv_phone_content, "field 'competitionSignUpTvPhoneContent'", AppCompatTextView.class);
        // This view is bound only for its click method, so it is kept in view2131296851 rather
        // than assigned to the target.
        view = Utils.findRequiredView(source, R.id.competition_sign_up_tv_submit, "method 'onClickView'");
        view2131296851 = view;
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
        CompetitionSignUpActivity target = this.target;
        // Clearing target first makes any second unbind call throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLeft = null;
        target.btnRight = null;
        target.tvTitle = null;
        target.competitionSignUpTvTitle = null;
        target.competitionSignUpImgBanner = null;
        target.competitionSignUpTvGamename = null;
        target.competitionSignUpTvServer = null;
        target.competitionSignUpTvTimeContent = null;
        target.competitionSignUpTvCostContent = null;
        target.competitionSignUpTvBonusContent = null;
        target.competitionSignUpTvGameTypecontent = null;
        target.competitionSignUpTvGameAddressContent = null;
        target.competitionSignUpTvRefereeContent = null;
        target.competitionSignUpTvGameVersionContent = null;
        target.competitionSignUpTvNicknameContent = null;
        target.competitionSignUpTvPhoneContent = null;

        // Listeners are removed so the views no longer call into the activity after unbind.
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
    }
}
