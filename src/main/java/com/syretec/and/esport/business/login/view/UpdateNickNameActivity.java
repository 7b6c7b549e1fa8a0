/*
 * Screen for changing the user's nickname. It is opened with the current name as an extra, shows
 * that name in an edit text that checks emoji, and on submit rejects blank input before asking the
 * presenter to update. The base class gets the presenter through createPresenter. The presenter
 * reads the new value back through updateUserInfo, and a successful update opens MainActivity. The
 * progress and get-user callbacks of the contract are empty here.
 */
package com.syretec.and.esport.business.login.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.login.contract.NickContract;
import com.syretec.and.esport.business.login.presenter.NickPresenterImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;

/**
 * 功能:修改nickname
 */

public class UpdateNickNameActivity extends BaseActivity implements NickContract.View {

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgTitle)
    AppCompatImageView imgTitle;
    @BindView(R.id.rihtTitle)
    TextView rihtTitle;
    @BindView(R.id.phone)
    LinearLayout phone;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.btn_action)
    TextView btnAction;
    @BindView(R.id.layoutRightCustom)
    LinearLayout layoutRightCustom;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_nick_name)
    ContainsEmojiEditText etNickName;
    private NickContract.Presenter userpresenter;

    /**
     * Puts the name under the key "name", which init reads back into the edit field, so callers
     * should pass the current nickname.
     */
    public static void callActivity(Activity context, String name) {
        Intent intent = new Intent(context, UpdateNickNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The same instance goes to the base class and is also kept here, so the submit click can
        // call updateUserNick on it.
        userpresenter = new NickPresenterImpl(this);
        return userpresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_update_nick_name;
    }

    @Override
    protected void initTile() {
        //顶部
        tvTitle.setText("");
        btnLeft.setImageResource(R.mipmap.fork_icon);
        btnRight.setVisibility(View.GONE);
    }

    /**
     * Starts empty and is replaced in init by the name passed to callActivity.
     */
    private String name = "";

    /**
     * The input watcher is added before the passed name is set, so the initial text also goes
     * through the watcher.
     */
    @Override
    protected void init() {
        //监听输入字符类型
        etNickName.addTextChangedListener(etNickName.new LinstenerTextWatcher());
        if (getIntent() != null) {
            name = getIntent().getExtras().getString("name");
            etNickName.setText(name);
        }
    }

    /**
     * Both ids share one handler and are told apart by view id; btnLeft only closes the screen.
     */
    @OnClick({R.id.btnLeft, R.id.btn_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btn_action:
                // Trimming makes whitespace-only input count as empty, so a name of spaces shows
                // the error dialog and returns before the presenter is called.
                if (StringUtil.isEmpty(etNickName.getText().toString().trim())) {
                    CustomDialog dialog = new CustomDialog(UpdateNickNameActivity.this, "昵称不可为空");
                    dialog.setTipImage(R.mipmap.icon_feed_error);
                    dialog.showContent();
                    return;
                }
                // No nickname is passed here; the contract's updateUserInfo builds it from the
                // edit text.
                userpresenter.updateUserNick();
                break;
        }
    }

    /**
     * 加载框
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void getUserSuccess(UserInfoBean Bean) {

    }

    @Override
    public void getUserFailure() {

    }

    @Override
    public void updateUserSuccess() {
        // On success the screen moves on to MainActivity instead of only finishing.
        MainActivity.callactivity(this);
    }

    @Override
    public void updateUserFailure() {

    }

    @Override
    public UserInfoBean updateUserInfo() {
        UserInfoBean userInfoBean = new UserInfoBean();
        // The text is sent untrimmed, so spaces that passed the blank check are kept; for example
        // " Ann " is sent as " Ann ".
        userInfoBean.setNickname(etNickName.getText().toString());
        return userInfoBean;
    }

}
