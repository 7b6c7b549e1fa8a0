/*
 * Screen for sending a friend request to one user, whose UserInfoBean arrives in the intent as a
 * Serializable extra. init fills the avatar, nickname and signature from that bean. Submit calls
 * addFriend with the bean's uuid, and getMessage supplies the greeting text. On success the screen
 * shows a toast, sets RESULT_OK and finishes, so the caller that used startActivityForResult
 * learns the request was sent.
 */
package com.syretec.and.esport.business.friend.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.friend.contract.ApplyAddFriendContract;
import com.syretec.and.esport.business.friend.presenter.ApplyAddFriendPresenterImpl;
import com.syretec.and.esport.data.bean.FriendInfoBean;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.ContainsEmojiEditText;

//申请添加好友页面
public class ApplyAddFriendActivity extends BaseActivity implements ApplyAddFriendContract.View {

    private ApplyAddFriendContract.Presenter mPresenter;
    @BindView(R.id.apply_friend_tv_cancel)
    TextView tvCancel;
    @BindView(R.id.apply_friend_tv_submit)
    TextView tvSubmit;
    @BindView(R.id.friend_img_pic)
    ImageView imgPic;
    @BindView(R.id.friend_tv_name)
    TextView tvName;
    @BindView(R.id.friend_tv_about)
    TextView tvAbout;
    @BindView(R.id.apply_friend_edt_info)
    ContainsEmojiEditText edtInfo;
    private FriendInfoBean.UserInfoBean userInfoBean;

    /**
     * The bean is read back with getSerializable under the same "userInfoBean" key, so callers
     * must launch through this method.
     */
    public static void callActivity(Activity context, FriendInfoBean.UserInfoBean bean, int requestCode) {
        Intent intent = new Intent(context, ApplyAddFriendActivity.class);
        intent.putExtra("userInfoBean", bean);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, and edtInfo must already be bound by then or this line
        // throws. The watcher is an inner class of ContainsEmojiEditText, created on this field's
        // instance.
        edtInfo.addTextChangedListener(edtInfo.new LinstenerTextWatcher());
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new ApplyAddFriendPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_apply_friend_layout;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        // Throws if the activity was started without extras, because getExtras() would return
        // null.
        userInfoBean = (FriendInfoBean.UserInfoBean) getIntent().getExtras().getSerializable("userInfoBean");

        GlideUtil.getInstance().displayCropImage(this.hashCode(), userInfoBean.getHeadAddr(), imgPic);
        tvName.setText(userInfoBean.getNickname());
        tvAbout.setText(userInfoBean.getSignature());

        // Prefill the greeting when the input gains focus
        edtInfo.setOnFocusChangeListener((v, hasFocus) -> {
            // Each time the field gains focus, it is reset to the greeting and any typed text is
            // lost. The cursor is then placed after the greeting.
            if (hasFocus) {
                edtInfo.setText(getResources().getString(R.string.hello_my_name));
                edtInfo.setSelection(getResources().getString(R.string.hello_my_name).length());
            }
        });
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.apply_friend_tv_cancel, R.id.apply_friend_tv_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.apply_friend_tv_cancel:
                finish();
                break;
            case R.id.apply_friend_tv_submit:
                mPresenter.addFriend(userInfoBean.getUuid());
                break;
        }

    }

    @Override
    public void addFriendSuccess() {
        ToastUtil.showToast(getString(R.string.send_success));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * A failed request leaves the screen open and unchanged.
     */
    @Override
    public void addFriendFail(String errorMsg) {
    }

    @Override
    public String getMessage() {
        // Only truly empty text falls back to the greeting; whitespace-only text is not empty and
        // is returned as typed.
        if (TextUtils.isEmpty(edtInfo.getText().toString())) {
            return getString(R.string.hello_my_name);
        }
        return edtInfo.getText().toString();
    }
}
