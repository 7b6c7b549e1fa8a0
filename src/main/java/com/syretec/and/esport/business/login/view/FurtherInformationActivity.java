/*
 * Sets up an extra-information screen: a title bar plus a nickname label, a nickname input and a
 * login text. The views are bound by FurtherInformationActivity_ViewBinding. There is no
 * presenter. The only handler is a close action on the left title button, which initTile hides.
 */
package com.syretec.and.esport.business.login.view;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;

public class FurtherInformationActivity extends BaseActivity {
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
    @BindView(R.id.tv_further_informaition_nick_name)
    TextView tvFurtherInformaitionNickName;
    @BindView(R.id.edt_further_informaition_nick_name)
    EditText edtFurtherInformaitionNickName;
    @BindView(R.id.further_informaition_login)
    TextView furtherInformaitionLogin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the btnLeft click handler after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_further_information;
    }

    @Override
    protected void initTile() {
        tvTitle.setText("");
        btnLeft.setImageResource(R.mipmap.fork_icon);
        // The close icon is set but the button is hidden, so onViewClicked runs only if btnLeft is
        // made visible again.
        btnLeft.setVisibility(View.GONE);
        rihtTitle.setVisibility(View.GONE);
    }

    @Override
    protected void init() {

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked(View view) {
        // Checks the ID even though only btnLeft is registered for clicks.
        if (view.getId() == R.id.btnLeft) {
            finish();
        }
    }
}
