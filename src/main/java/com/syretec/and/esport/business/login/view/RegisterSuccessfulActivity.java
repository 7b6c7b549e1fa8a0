/*
 * Shows a fixed registration-success screen with no presenter, where the only wired action is the
 * left button that closes it. Views are bound with ButterKnife in onCreate after the base setup.
 * initTile sets the close icon, blanks the title and hides the right-hand text.
 */
package com.syretec.and.esport.business.login.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

/**
 * 注册成功.
 */

public class RegisterSuccessfulActivity extends BaseActivity {

    @BindView(R.id.btnLeft_head)
    AppCompatImageView btnLeftHead;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.title_tv_unread)
    TextView titleTvUnread;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.tv_save_photo)
    TextView tvSavePhoto;
    @BindView(R.id.tv_input_app)
    TextView tvInputApp;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_register_id)
    TextView tvRegisterId;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // No presenter is returned, because the screen sends no requests.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_phone_code_register_successful;
    }

    @Override
    protected void initTile() {
        btnLeft.setImageResource(R.mipmap.fork_icon);
        tvTitle.setText("");
        rihtTitle.setVisibility(View.GONE);
    }

    @Override
    protected void init() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);


    }

    /**
     * Only btnLeft is bound to this handler, so the default branch is never reached.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            default:
                break;
        }
    }

}
