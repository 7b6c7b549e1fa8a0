/*
 * Centered, title-less dialog 340 dp wide for entering a member's nickname and phone. The
 * constructor picks add or edit mode from the nickname, and ButterKnife binds the views.
 * onViewClicked either dismisses, or validates both fields before passing the trimmed values to
 * the listener and dismissing.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.RegularUtils;
import com.syretec.and.esport.utils.ToastUtil;

public class AddMemberDialog extends Dialog {

    @BindView(R.id.edt_close)
    ImageView imgClose;
    @BindView(R.id.edt_nickname)
    EditText edt_nickname;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    Unbinder unbinder;
    private IOnClickListener listener;

    /**
     * This constructor sets no layout and binds nothing, so the view fields stay null.
     */
    public AddMemberDialog(Context context) {
        super(context);
    }

    public AddMemberDialog(@NonNull Context context, IOnClickListener listener, String nickName, String phone) {
        super(context, R.style.dialog_default_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DisplayUtil.dip2px(340);
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_add_member_layout);
        unbinder = ButterKnife.bind(this);

        this.listener = listener;
        // An empty or null nickName gives the add title with blank fields, and phone is ignored.
        // Otherwise the edit title is shown and both fields are prefilled.
        if (TextUtils.isEmpty(nickName)) {
            tv_title.setText("添加队员");
        } else {
            tv_title.setText("修改队员");
            edt_nickname.setText(nickName);
            edt_phone.setText(phone);
        }


    }

    @OnClick({R.id.edt_close, R.id.edt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_close:
                dismiss();
                break;
            case R.id.edt_submit:
                // Checks run in order and stop at the first failure with a toast, leaving the
                // dialog open. The nickname must be present, the phone must be present, and the
                // phone must pass RegularUtils.checkPhone and be at least 11 characters long. A
                // 10-digit phone such as 1380000000 fails the length test whatever checkPhone
                // returns. Without a listener, nothing happens.
                if (listener != null) {
                    if (TextUtils.isEmpty(edt_nickname.getText().toString().trim())) {
                        ToastUtil.showLongToast("请输入队员的游戏昵称");
                        return;
                    }
                    if (TextUtils.isEmpty(edt_phone.getText().toString().trim())) {
                        ToastUtil.showLongToast("请输入队员的手机号码");
                        return;
                    }
                    if (!RegularUtils.checkPhone(edt_phone.getText().toString().trim()) || edt_phone.getText().toString().trim().length() < 11) {
                        ToastUtil.showLongToast("请输入有效的队员手机号码");
                        return;
                    }

                    listener.getNickname(edt_nickname.getText().toString().trim(), edt_phone.getText().toString().trim());
                    dismiss();
                }
                break;
        }
    }

    public interface IOnClickListener {
        void getNickname(String nickName, String phone);
    }

    public EditText getEdt_nickname() {
        return edt_nickname;
    }

    public TextView getTvSubmit() {
        return tvSubmit;
    }
}
