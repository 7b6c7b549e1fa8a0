/*
 * Shows a title-less result dialog for a relationship invitation. setShow switches the message and
 * icon between success and failure, and each of the two tappable views dismisses the dialog, then
 * notifies an optional CallListener. Views are bound with ButterKnife in the constructor and
 * unbound in cancel.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;

public class FrindShipDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_bac_invite)
    LinearLayout llBacInvite;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tip_text)
    TextView tvTipText;
    @BindView(R.id.tv_tip_success)
    TextView tvTipSuccess;

    @BindView(R.id.ll_bac)
    RelativeLayout llBac;
    Unbinder unbinder;
    private String contont;
    private CallListener callListener;

    public FrindShipDialog(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener = callListener;
        // The feature request comes before setContentView, because the platform rejects window
        // feature requests once content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_friendship_layout);
        // Binding must follow setContentView so the annotated IDs can be found in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Unbinds only on cancel; the click handlers below call dismiss instead, which does not pass
     * through this override.
     */
    @Override
    public void cancel() {
        super.cancel();
        unbinder.unbind();
    }

    /**
     * true selects the success text and icon, and false the failure pair. It returns this so the
     * call can be chained before show().
     */
    public FrindShipDialog setShow(boolean show) {

        tvTipText.setText(show ? "邀请建立关系成功" : "邀请建立关系失败");
        ivIcon.setImageResource(show ? R.mipmap.icon_invitefriend_success : R.mipmap.icon_invitefriend_fail);
        return this;

    }

    public CallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    /**
     * Dismisses first, then calls the listener if one exists. The success view maps to
     * successMoney and the close icon maps to close.
     */
    @OnClick({R.id.tv_tip_success, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tip_success:
                dismiss();
                if (callListener != null) {
                    callListener.successMoney();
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
        void successMoney();

        void close();
    }

}
