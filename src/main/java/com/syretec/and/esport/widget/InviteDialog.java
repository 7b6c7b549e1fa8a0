/*
 * Shows a title-less invitation dialog with an invite code and an optional avatar loaded through
 * GlideUtil. The success and close views each dismiss the dialog and then notify an optional
 * CallListener. ButterKnife binds the views after the content is set, and cancel releases the
 * binding.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.GlideUtil;

public class InviteDialog extends Dialog {
    @BindView(R.id.iv_icon)
    HeadImageView ivIcon;
    @BindView(R.id.tv_code)
    TextView tvCode;

    Unbinder unbinder;
    private CallListener callListener;

    public InviteDialog(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener = callListener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_invate_layout);
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Always sets the code text, but requests an image only for a non-null, non-empty URL, so an
     * empty pic leaves the layout's default image. The dialog's hashCode is passed as GlideUtil's
     * first argument. It returns this for chaining.
     */
    public InviteDialog setShow(String code, String pic) {
        tvCode.setText(code);
        if (pic != null && pic.length() != 0)
            GlideUtil.getInstance().displayCropImage(hashCode(), pic, ivIcon);
        return this;
    }

    @Override
    public void cancel() {
        super.cancel();
        unbinder.unbind();
    }

    /**
     * As in the other dialogs, it dismisses before calling the listener, and a null listener
     * simply skips the callback.
     */
    @OnClick({R.id.tv_success, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_success:
                dismiss();
                if (callListener != null) {
                    callListener.success();
                }
                break;
            case R.id.iv_close:
                dismiss();
                if (callListener != null) {
                    callListener.close();
                }
                break;
        }
    }

    public interface CallListener {
        void success();

        void close();
    }

}
