/*
 * Centered, title-less dialog 340 dp wide that shows a prefilled nickname field. ButterKnife binds
 * the views and routes both clicks to onViewClicked: close dismisses, and submit cleans and checks
 * the nickname, hands it to the listener, then dismisses. The getters let callers reach the field
 * and the submit view after construction.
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
import com.syretec.and.esport.utils.ToastUtil;

public class AddCaptainDialog extends Dialog {

    @BindView(R.id.edt_close)
    ImageView imgClose;
    @BindView(R.id.edt_nickname)
    EditText edt_nickname;
    @BindView(R.id.edt_submit)
    TextView tvSubmit;
    Unbinder unbinder;
    private IOnClickListener listener;

    /**
     * This constructor sets no layout and binds nothing, so the view fields stay null and no
     * clicks are wired.
     */
    public AddCaptainDialog(Context context) {
        super(context);
    }

    public AddCaptainDialog(@NonNull Context context, IOnClickListener listener, String nickName) {
        super(context, R.style.dialog_default_style);
        // The window feature must be requested before setContentView, and bind must follow
        // setContentView so the views it looks up exist.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = DisplayUtil.dip2px(340);
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_add_captain_layout);
        unbinder = ButterKnife.bind(this);

        this.listener = listener;
        edt_nickname.setText(nickName);
    }

    @OnClick({R.id.edt_close, R.id.edt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_close:
                dismiss();
                break;
            case R.id.edt_submit:
                // Without a listener, submit does nothing and the dialog stays open. An empty
                // nickname shows a toast and also keeps the dialog open.
                if (listener != null) {
                    // The listener gets the text with the "游戏昵称:" prefix removed and then trimmed.
                    // The empty check runs after this removal.
                    String nickname = edt_nickname.getText().toString().replace("游戏昵称:", "").trim();
                    if (TextUtils.isEmpty(nickname)){
                        ToastUtil.showLongToast("请输入您的游戏昵称");
                        return;
                    }

                    listener.getNickname(nickname);
                    dismiss();
                }
                break;
        }
    }

    public interface IOnClickListener {
        void getNickname(String nickName);
    }

    public EditText getEdt_nickname() {
        return edt_nickname;
    }

    public TextView getTvSubmit() {
        return tvSubmit;
    }
}
