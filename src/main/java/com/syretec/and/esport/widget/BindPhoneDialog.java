/*
 * Centered, title-less dialog 340 dp wide with phone and code fields. ButterKnife wires three
 * views to onViewClicked: close dismisses, the code button passes the trimmed phone to getCode,
 * and submit passes the trimmed phone and code to bindPhone. Nothing is validated here, and submit
 * leaves the dialog open, so dismissing after a bind is up to the caller.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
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

public class BindPhoneDialog extends Dialog {

    @BindView(R.id.bind_phone_img_close)
    ImageView imgClose;
    @BindView(R.id.btn_code)
    TextView tvCode;
    @BindView(R.id.bind_phone_submit)
    TextView tvSubmit;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    Unbinder unbinder;
    private IOnClickListener listener;

    /**
     * This constructor sets no layout and binds nothing, so the view fields stay null.
     */
    public BindPhoneDialog(Context context) {
        super(context);
    }

    public BindPhoneDialog(@NonNull Context context, IOnClickListener listener) {
        super(context, R.style.dialog_default_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DisplayUtil.dip2px(340);
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_bind_phone_layout);
        unbinder = ButterKnife.bind(this);

        this.listener = listener;
    }

    @OnClick({R.id.bind_phone_img_close, R.id.btn_code, R.id.bind_phone_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_phone_img_close:
                dismiss();
                break;
            case R.id.bind_phone_submit:
                // Without a listener, both buttons do nothing. Empty input is passed on as empty
                // strings.
                if (listener != null)
                    listener.bindPhone(edtPhone.getText().toString().trim(), edtCode.getText().toString().trim());
                break;
            case R.id.btn_code:
                if (listener != null)
                listener.getCode(edtPhone.getText().toString().trim());
                break;
        }
    }

    public interface IOnClickListener {
        void bindPhone(String phone,String code);

        void getCode(String phone);
    }

    /**
     * These getters let callers read or change the code button, fields and submit view after
     * construction.
     */
    public TextView getTvCode() {
        return tvCode;
    }

    public EditText getEdtPhone() {
        return edtPhone;
    }

    public EditText getEdtCode() {
        return edtCode;
    }

    public TextView getTvSubmit() {
        return tvSubmit;
    }
}
