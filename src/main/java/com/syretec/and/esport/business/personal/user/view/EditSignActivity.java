/*
 * Lets the user edit their profile signature in an emoji-filtering edit text, with a counter
 * showing its current length. On init the cached user's signature is loaded from UserHelper, and a
 * text watcher keeps the counter in step as the user types. Save is refused with a dialog when the
 * text is empty; otherwise it is handed to the presenter made in createPresenter. updateUserInfo
 * supplies the user bean carrying the current text, and updateUserSuccess writes that text back to
 * the cached user and closes the screen. Back shows a confirmation dialog before finishing.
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
import com.syretec.and.esport.business.personal.user.contract.SignContract;
import com.syretec.and.esport.business.personal.user.presenter.SignpresenterImpl;
import com.syretec.and.esport.data.bean.UserInfoBean;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.StringUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.ContainsEmojiEditText;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;

public class EditSignActivity extends BaseActivity implements SignContract.View {
    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.rihtTitle)
    TextView rightTitle;
    @BindView(R.id.edit_sign)
    ContainsEmojiEditText signature;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Assigned only in createPresenter; the save branch of onClickView dereferences it, so it must
     * be set before any click arrives.
     */
    private SignContract.Presenter userpresenter;
    private String editType = "";
    private SmallDialog smallDialog;

    /**
     * Plain start with no result expected.
     */
    public static void callactivity(Context context) {
        Intent intent = new Intent(context, EditSignActivity.class);
        context.startActivity(intent);
    }

    /**
     * CODE is passed as the request code so the caller's onActivityResult can match this screen.
     */
    public static void callactivity(Activity context, int CODE) {
        Intent intent = new Intent(context, EditSignActivity.class);
        context.startActivityForResult(intent, CODE);
    }

    /**
     * Keeps the typed SignContract.Presenter in userpresenter as well as returning it to the base
     * class.
     */
    @Override
    protected IBaseContract.Presenter createPresenter() {
        userpresenter = new SignpresenterImpl(this);
        return userpresenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // signature is dereferenced right after this, so it must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The edit text's own inner watcher is wrapped rather than replaced, so its checks still
        // run on every change before the counter is refreshed.
        ContainsEmojiEditText.LinstenerTextWatcher textWatcher = signature.new LinstenerTextWatcher();
        signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                textWatcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                textWatcher.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                textWatcher.afterTextChanged(s);
                // Counter runs after the inner watcher has acted; String.length counts UTF-16
                // units, so "abc" shows 3.
                tv_num.setText(signature.getText().toString().length() + "");
            }
        });

        // Tapping the right compound drawable clears the text
        signature.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand icon; with no icon there is nothing to hit.
                Drawable drawable = signature.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;

                }


                // Clearing only on release means a press or drag alone never wipes the text.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }


                // The hit zone is the icon's intrinsic width just inside the right padding: width
                // 600, padding 20 and icon 40 clear on any x above 540.
                if (event.getX() > signature.getWidth() - signature.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    signature.setText("");
                }
                // Returning false lets the EditText still handle the touch itself, such as focus
                // and cursor placement.
                return false;
            }

        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_edit_sign;
    }

    @Override
    protected void initTile() {
        // The image button is hidden and a text save action is shown in its place.
        btnRight.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(R.string.edit_save);
        tvTitle.setText(R.string.edit_sign);
    }

    @OnClick({R.id.btnLeft, R.id.rihtTitle})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                // Back never leaves directly; it asks first and finishes only on confirm.
                againUpload("是否退出编辑", 3);
                break;
            case R.id.rihtTitle:
                // An empty signature gets a confirm-only dialog whose callback does nothing, so
                // the user stays in the editor and the presenter is not called.
                if (StringUtil.isEmpty(signature.getText().toString())) {
                    CustomDialog delDialog = new CustomDialog(this, new CustomDialog.CallListener() {
                        @Override
                        public void call() {

                        }
                    });
                    delDialog.setContent("签名不能为空");
                    delDialog.setSure("确定");
                    delDialog.setHideTvNo();
                    delDialog.show();
                } else {
                    // Non-empty text goes to the presenter; this screen then reacts only through
                    // the SignContract.View callbacks below.
                    userpresenter.updateUser();
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void init() {
        initUserinfo();
    }

    private void initUserinfo() {

        // Both the cached user and its signature are dereferenced, so neither may be null here.
        UserInfoBean userInfo = UserHelper.getInstance().getUser();

        signature.setText(userInfo.getSignature().trim());

        // The counter shows the trimmed length: a stored "  hi " loads as "hi" and shows 2.
        tv_num.setText(signature.getText().toString().length() + "");

    }

    /**
     * Confirm callback finishes the activity; the no button is left visible here, unlike the
     * empty-signature dialog, so the user can keep editing.
     */
    private void againUpload(String content, int type) {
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
        // The text is copied into the cached user and saved through UserHelper before closing, so
        // later reads of the cache see the new signature.
        ToastUtil.showLongToast("已保存");
        UserInfoBean userInfo = UserHelper.getInstance().getUser();
        userInfo.setSignature(signature.getText().toString());
        UserHelper.getInstance().updateUser(userInfo);
        finish();
    }

    @Override
    public void updateUserFailure() {
    }

    @Override
    public UserInfoBean updateUserInfo() {
        // Starts from the bean returned by UserHelper.getUser and overwrites only its signature;
        // an empty field stores the empty string.
        UserInfoBean userInfoBean = UserHelper.getInstance().getUser();

        if (signature.getText().toString().length() == 0) {
            userInfoBean.setSignature("");
        } else {
            userInfoBean.setSignature(signature.getText().toString());
        }
        return userInfoBean;
    }

}
