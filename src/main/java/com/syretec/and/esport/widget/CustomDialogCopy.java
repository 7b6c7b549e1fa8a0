/*
 * Shows a themed, title-less dialog with a message, an optional icon and description, confirm and
 * cancel buttons, and two pairs of image views that the setIv_ methods switch between.
 * Constructors pick the layout and bind only after setContentView, because binding looks the views
 * up in the window. Taps on tv_no, tv_to, iv_dhdz and iv_dhm arrive in onViewClicked, which swaps
 * the visible images through the setIv_ methods and reports the choice through CallListener.
 * cancel releases the bindings, after which the bound fields are null.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.StringUtil;

public class CustomDialogCopy extends Dialog {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.dialog_content)
    TextView dialog_content;
    @BindView(R.id.dialog_content_describe)
    TextView dialog_describe;
    @BindView(R.id.lin_view)
    LinearLayout linView;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.ll_bac)
    LinearLayout ll_bac;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * Notified after tv_no dismisses the dialog; only the constructor with a theme id sets it.
     */
    private NoListener noListener;

    /**
     * Receives both the confirm call and the selection calls call_check1 to call_check4; each case
     * in onViewClicked that uses it does nothing while it is null.
     */
    private CallListener callListener;
    Unbinder unbinder;

    /**
     * iv_dhdz with iv_dhdz1, and iv_dhm with iv_dhm1, form two pairs; each setIv_ method shows one
     * member of a pair and hides the other.
     */
    @BindView(R.id.iv_dhdz)
    ImageView iv_dhdz;
    @BindView(R.id.iv_dhm)
    ImageView iv_dhm;
    @BindView(R.id.iv_dhdz1)
    ImageView iv_dhdz1;
    @BindView(R.id.iv_dhm1)
    ImageView iv_dhm1;

    public void setIv_dhdz() {
        iv_dhdz.setVisibility(View.VISIBLE);
        iv_dhdz1.setVisibility(View.GONE);
    }

    public void setIv_dhm() {
        iv_dhm.setVisibility(View.VISIBLE);
        iv_dhm1.setVisibility(View.GONE);
    }

    /**
     * setIv_dhdz1 together with setIv_dhm gives the state a tap on iv_dhdz or tv_to leaves;
     * setIv_dhdz together with setIv_dhm1 gives the state after a tap on iv_dhm.
     */
    public void setIv_dhdz1() {
        iv_dhdz1.setVisibility(View.VISIBLE);
        iv_dhdz.setVisibility(View.GONE);
    }

    public void setIv_dhm1() {
        iv_dhm1.setVisibility(View.VISIBLE);
        iv_dhm.setVisibility(View.GONE);
    }

    public CallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }


    public CustomDialogCopy(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_copy);
        unbinder=ButterKnife.bind(this);
    }

    public CustomDialogCopy(@NonNull Context context, boolean ture, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_zan_count);
        unbinder=ButterKnife.bind(this);
    }

    /**
     * Uses proSure as the theme resource instead of R.style.testDialog, and is the only
     * constructor that stores a NoListener.
     */
    public CustomDialogCopy(@NonNull Context context, CallListener callListener, NoListener noListener, int proSure) {
        super(context, proSure);
        this.callListener=callListener;
        this.noListener=noListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        unbinder=ButterKnife.bind(this);
    }

    /**
     * Message from the content-only constructors, reapplied by showContent; it stays null for the
     * other constructors.
     */
    private String contont;
    public CustomDialogCopy(@NonNull Context context, String contont) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        this.contont=contont;
        unbinder=ButterKnife.bind(this);
        setButtonVisible(View.GONE);
        dialog_content .setText(contont);
        ll_bac.setBackgroundColor(Color.parseColor("#353C46"));
        dialog_content.setTextColor(Color.WHITE);

    }

    /**
     * istrue is passed straight through as a visibility value, such as View.GONE, for the
     * description line.
     */
    public CustomDialogCopy(@NonNull Context context, String contont, int istrue) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        this.contont=contont;
        unbinder=ButterKnife.bind(this);
        setButtonVisible(View.GONE);
        dialog_describe.setVisibility(istrue);
        dialog_content .setText(contont);

    }

    @OnClick({R.id.tv_no, R.id.tv_to, R.id.iv_dhdz, R.id.iv_dhm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_no:
                // Dismisses first, then notifies the optional NoListener.
                dismiss();
                if (noListener!=null)
                    noListener.call();
                break;
            case R.id.tv_to:
                // For one tap, call always runs before dismiss and before call_check1, so a
                // listener sees the confirm before the selection.
                if (callListener != null) {
                    callListener.call();
                    dismiss();
                }
                // confirming also selects the first option
                if (callListener != null) {
                    setIv_dhdz1();
                    setIv_dhm();
                    callListener.call_check1();
                }
                break;
            // Tapping iv_dhdz swaps it for iv_dhdz1 and resets the other pair to iv_dhm, then
            // reports call_check1.
            case R.id.iv_dhdz:
                if (callListener != null) {
                    setIv_dhdz1();
                    setIv_dhm();
                    callListener.call_check1();
                }
                break;
            case R.id.iv_dhdz1:
                if (callListener != null) {
                    setIv_dhdz1();
                    setIv_dhm();
                    callListener.call_check2();
                }
                break;
            // Tapping iv_dhm swaps it for iv_dhm1 and resets the first pair to iv_dhdz, then
            // reports call_check4.
            case R.id.iv_dhm:
                if (callListener != null) {
                    setIv_dhdz();
                    setIv_dhm1();
                    callListener.call_check4();
                }
                break;
            case R.id.iv_dhm1:
                if (callListener != null) {
                    setIv_dhdz();
                    setIv_dhm1();
                    callListener.call_check3();
                }
                break;

        }
    }

    /**
     * Releases the bindings and nulls every bound field; the binder throws IllegalStateException
     * if unbind runs twice, so this must run once per binding and no setter may follow it.
     */
    @Override
    public void cancel() {
        super.cancel();
        unbinder.unbind();
    }

    public void setContent(String content) {
        dialog_content.setText(content);
    }
    public void setContentColor(int colorblack) {
        dialog_content.setTextColor(colorblack);
    }
    public void setbacColor(int white) {
        ll_bac.setBackgroundColor(white);
    }
    public void setAlpha(float alpha) {
        ll_bac.setAlpha(alpha);
    }
    public void setClose(String content) {
        tvNo.setText(content);
    }

    public void setSure(String content) {
        tvTo.setText(content);
    }

    /**
     * Restores contont when StringUtil.isEmpty reports it as not empty, hides both button rows,
     * then shows the dialog.
     */
    public void showContent() {

        if (!StringUtil.isEmpty(contont)) {
            dialog_content.setText(contont);
        }
        linView.setVisibility(View.GONE);
        linBtn.setVisibility(View.GONE);
        show();

    }
    /**
     * Sets the same visibility on both button rows; only VISIBLE also repaints ll_bac white,
     * overriding any earlier setbacColor.
     */
    public void setButtonVisible( int style) {
        linView.setVisibility(style);
        linBtn.setVisibility(style);
        if (style==View.VISIBLE)
            ll_bac.setBackgroundColor(Color.WHITE);
    }


    public void setTipImage(@DrawableRes int id) {
        ivIcon.setImageResource(id);
        ivIcon.setVisibility(View.VISIBLE);
    }


    public void setHideTvNo() {

        tvNo.setVisibility(View.GONE);
    }

    public void setTvNo(CharSequence trim) {
        tvNo.setText(trim);
    }


    public void setHideTipImage() {
        ivIcon.setVisibility(View.GONE);
    }

    public void setTvTo(CharSequence trim) {
        tvTo.setText(trim);

    }

    public void setDescription(CharSequence proDescribe) {
        dialog_describe.setText(proDescribe);
        dialog_describe.setVisibility(View.VISIBLE);
    }

    /**
     * Implementers must supply all five methods: call is the confirm, and the call_check methods
     * report the image selections.
     */
    public interface CallListener {
        void call();
        void call_check1();
        void call_check2();
        void call_check3();
        void call_check4();
    }

    public interface NoListener {
        void call();
    }
}
