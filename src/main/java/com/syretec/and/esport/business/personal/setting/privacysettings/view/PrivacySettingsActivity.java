/*
 * Shows a screen with one switch for the friend-verification setting and keeps it in step with the
 * stored value through SetFriendVerificationPresenterImpl. During init the activity asks the
 * presenter to load the setting, and the reply moves the switch. Each toggle by the user triggers
 * a save, and the save reads the new state back through getAutoAgree: checked becomes "0" and
 * unchecked becomes "1". Both the load reply and the failure path set the switch with setChecked
 * and a false last argument. According to the failure comment, this form does not send the change
 * again.
 */
package com.syretec.and.esport.business.personal.setting.privacysettings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.ui.switchbutton.FSwitchButton;
import com.netease.nim.uikit.common.ui.switchbutton.SwitchButton;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.setting.privacysettings.contract.SetFriendVerificationContract;
import com.syretec.and.esport.business.personal.setting.privacysettings.presenter.SetFriendVerificationPresenterImpl;
import com.syretec.and.esport.data.bean.GetFriendVerificationBean;

public class PrivacySettingsActivity extends BaseActivity implements SetFriendVerificationContract.View {


    @BindView(R.id.btnLeft_head)
    AppCompatImageView btnLeftHead;
    @BindView(R.id.title_tv_unread)
    TextView titleTvUnread;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_friends_validation)
    TextView tvFriendsValidation;
    @BindView(R.id.sfb_friends_validation)
    FSwitchButton sfbFriendsValidation;
    @BindView(R.id.ll_friends_validation)
    LinearLayout llFriendsValidation;
    private SetFriendVerificationContract.Presenter presenter;

    /**
     * Starts this screen from the given Context with no extras. The screen loads its state through
     * the presenter instead.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, PrivacySettingsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter is kept in a field with its contract type, so init and the switch callback
        // can call it directly. The same object is returned to the base class.
        presenter = new SetFriendVerificationPresenterImpl(this);
        return presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_privacy_settings;
    }

    @Override
    protected void initTile() {
        tvTitle.setText(getString(R.string.privacy_setting));
        // Only the title text and the hidden right button are set here. The other header views
        // keep whatever the layout gives them.
        btnRight.setVisibility(View.GONE);
    }

    @Override
    protected void init() {
        // The load is requested before the switch listener is attached. Its result arrives later
        // through getFriendVerificationSuccess.
        presenter.getFriendVerification();
        sfbFriendsValidation.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean checked, SwitchButton view) {

                // Both branches send the same request because the presenter reads the new state
                // itself through getAutoAgree. For example, switching on sends autoagree "0".
                if (checked) {
                    presenter.setFriendVerification();

                } else {
                    presenter.setFriendVerification();
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btnLeft click handler through the generated
        // PrivacySettingsActivity_ViewBinding class.
        ButterKnife.bind(this);


    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked(View view) {
        // Finishing the screen is the only action, and it is taken only for btnLeft.
        if(view.getId() == R.id.btnLeft) {
            finish();
        }
    }
    @Override
    public void setFriendVerificationSuccess() {

    }

    @Override
    public void setFriendVerificationFail(String errorMsg) {
        // The change was not saved, so the switch goes back without sending it again.
        sfbFriendsValidation.setChecked(!sfbFriendsValidation.isChecked(), true, false);
    }

    @Override
    public void getFriendVerificationSuccess(GetFriendVerificationBean data) {
        // An autoagree of 0 checks the switch and 1 unchecks it, which mirrors getAutoAgree. Any
        // other value leaves the switch as it is.
        if (data.getAutoagree() == 0) {
            sfbFriendsValidation.setChecked(true, true,false);
        } else if (data.getAutoagree() == 1) {
            sfbFriendsValidation.setChecked(false, true,false);

        }
    }

    @Override
    public void getFriendVerificationFail(String errorMsg) {

    }

    @Override
    public String getAutoAgree() {
        // Checked is encoded as "0" and unchecked as "1", matching how
        // getFriendVerificationSuccess reads autoagree. A value that is loaded and then saved
        // unchanged therefore round-trips as the same string.
        if (sfbFriendsValidation.isChecked()) {
            return "0";
        } else {
            return "1";
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


}
