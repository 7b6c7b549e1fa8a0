/*
 * Lets the user edit their nickname. The field is prefilled from the cached user in UserHelper, a
 * counter shows the current length, and tapping the right drawable clears the text. Save rejects
 * blank input with a dialog. Otherwise the presenter calls updateUserInfo to read the text, and on
 * success this activity writes the nickname into the cached user and closes. The back button asks
 * for confirmation before finishing.
 */
package com.syretec.and.esport.business.personal.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.personal.user.contract.NickNameContract;
import com.syretec.and.esport.business.personal.user.presenter.NickNamepresenterImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;

public class EditNickNameActivity extends BaseActivity implements NickNameContract.View{

    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.rihtTitle)
    TextView rightTitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edit_nick)
    ContainsEmojiEditText signature;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * The same object returned from createPresenter, kept with the contract type so that
     * onClickView can call updateUser on it.
     */
    private NickNameContract.Presenter userpresenter;
    private SmallDialog smallDialog;
    private String editType = "";

    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EditNickNameActivity.class);
        context.startActivity(intent);
    }

    /**
     * Launches under the caller's request code, so the caller is notified when this screen
     * finishes.
     */
    public static void callactivity(Activity context, int CODE) {
        Intent intent = new Intent(context, EditNickNameActivity.class);
        context.startActivityForResult(intent, CODE);
    }


    @Override
    protected IBaseContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, so its callbacks land in updateUserSuccess
        // and updateUserFailure.
        userpresenter = new NickNamepresenterImpl(this);
        return userpresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji field's own watcher is created as an inner instance and receives every event
        // forwarded to it. Its behaviour therefore still runs, and the length counter is updated
        // afterwards.
        final ContainsEmojiEditText.LinstenerTextWatcher textWatcher =signature.new LinstenerTextWatcher();
        signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textWatcher.beforeTextChanged(charSequence,i,i1,i2);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                textWatcher.onTextChanged(charSequence,i,i1,i2);
            }

            @Override
            public void afterTextChanged(Editable s) {
                textWatcher.afterTextChanged(s);
                // Counts the UTF-16 chars of the full text after the edit, so the counter reads 5
                // for "abcde".
                tv_num.setText(signature.getText().toString().length()+"");
            }
        });
        // Tapping the right compound drawable clears the text
        signature.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable. Without one, the
                // touch is left to the normal handler.
                Drawable drawable = signature.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                // Clearing happens only when the finger lifts, not on press or move.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // Hit test example: with width 300, right padding 10 and a 24px icon, a touch with
                // x above 266 clears the field.
                if (event.getX() > signature.getWidth()
                        - signature.getPaddingRight()
                        - drawable.getIntrinsicWidth()) {
                    signature.setText("");
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // behave as usual.
                return false;
            }
        });


    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_nickname;
    }

    @Override
    protected void initTile() {


        // The right image button is hidden, and the text button that triggers save takes its
        // place.
        btnRight.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.edit_save);
        tvTitle.setText(R.string.edit_nickname);
    }

    @OnClick({R.id.btnLeft,  R.id.rihtTitle})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                // Back asks for confirmation, and the screen finishes only if the dialog's confirm
                // callback fires.
                againUpload("是否退出编辑",3);
                break;
            case R.id.rihtTitle:
                // Emptiness is checked on the trimmed text, so input made only of spaces is
                // rejected with an info dialog whose callback does nothing.
                if(StringUtil.isEmpty(signature.getText().toString().trim())){
                    CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {

                        }
                    });
                    delDialog.setContent("昵称不可为空");
                    delDialog.setSure("确定");
                    delDialog.setHideTvNo();
                    delDialog.show();
                }else{
                    // The presenter then pulls the untrimmed text through updateUserInfo.
                    userpresenter.updateUser();
                }
                break;
        }
    }

    @Override
    protected void init() {
        initUserinfo();
    }

    private void initUserinfo() {
        // Assumes UserHelper already holds a user with a non-null nickname. The stored value is
        // trimmed before display, and the counter is then set from the prefilled text.
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        signature.setText(userInfo.getNickname().trim());
        tv_num.setText(signature.getText().toString().length()+"");
    }

    private void againUpload(String content, final int type) {
        // The screen closes only when the dialog's confirm callback runs.
        CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
            @Override
            public void call() {
                finish();
            }
        });
        delDialog.setContent(content);
        delDialog.setSure("确定");
        delDialog.show();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void updateUserSuccess() {
        ToastUtil.showLongToast("已保存");
        // The cached user is patched with the untrimmed field text, so later reads through
        // UserHelper see the new nickname without another fetch.
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        userInfo.setNickname(signature.getText().toString());
        UserHelper.getInstance().updateUser(userInfo);
        finish();
    }

    @Override
    public void updateUserFailure() {

    }

    @Override
    public UserInfoBean updateUserInfo() {
        // A fresh bean with only the nickname set, since the presenter reads nothing else from it.
        UserInfoBean  userInfoBean= new UserInfoBean();
        userInfoBean.setNickname(signature.getText().toString());
        return  userInfoBean;
    }

}
