/*
 * Shows a themed, title-less dialog made of a message, an optional description and an icon on a
 * background container, with no clickable views bound. Constructors choose the layout by overload,
 * and each binds only after setContentView because the views are looked up in the window. The
 * setters change the text, colours, icon and description, showContent redisplays the stored
 * message, and cancel releases the bindings.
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
import butterknife.Unbinder;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.StringUtil;

public class CustomDialogSingSubmit extends Dialog {


    @BindView(R.id.dialog_content)
    TextView dialog_content;
    @BindView(R.id.dialog_content_describe)
    TextView dialog_describe;
    @BindView(R.id.ll_bac)
    LinearLayout ll_bac;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    private NoListener noListener;

    private CallListener callListener;
    Unbinder unbinder;

    public CallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }



    public CustomDialogSingSubmit(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        unbinder=ButterKnife.bind(this);
    }



    public CustomDialogSingSubmit(@NonNull Context context, boolean ture, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_zan_count);
        unbinder=ButterKnife.bind(this);
    }


    public CustomDialogSingSubmit(@NonNull Context context, CallListener callListener, NoListener noListener, int proSure) {
        super(context, proSure);
        this.callListener=callListener;
        this.noListener=noListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        unbinder=ButterKnife.bind(this);
    }

    /**
     * Message from the two content-only constructors, reapplied by showContent; the other
     * constructors leave it null.
     */
    private String contont;
    /**
     * The only constructor that loads dialog_layout_sing_submit; it paints the container dark and
     * the text white.
     */
    public CustomDialogSingSubmit(@NonNull Context context, String contont) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_sing_submit);
        this.contont=contont;
        unbinder=ButterKnife.bind(this);
        // Must follow bind; with GONE it changes nothing, so the dark background set next is kept.
        setButtonVisible(View.GONE);
        dialog_content .setText(contont);
        ll_bac.setBackgroundColor(Color.parseColor("#353C46"));
        dialog_content.setTextColor(Color.WHITE);

    }

    /**
     * istrue is passed as the description's visibility, for example View.VISIBLE or View.GONE.
     */
    public CustomDialogSingSubmit(@NonNull Context context, String contont, int istrue) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        this.contont=contont;
        unbinder=ButterKnife.bind(this);
        setButtonVisible(View.GONE);
        dialog_describe.setVisibility(istrue);
        dialog_content .setText(contont);

    }



    /**
     * After this the four bound fields are null, and a second unbind throws IllegalStateException,
     * so no setter may run after cancel.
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


    /**
     * Restores contont when StringUtil.isEmpty reports it as not empty, replacing text set through
     * setContent, then shows the dialog.
     */
    public void showContent() {

        if (!StringUtil.isEmpty(contont)) {
            dialog_content.setText(contont);
        }
        show();

    }
    /**
     * Only repaints ll_bac white for VISIBLE; any other value does nothing, because no button rows
     * are bound here.
     */
    public void setButtonVisible( int style) {
        if (style==View.VISIBLE)
            ll_bac.setBackgroundColor(Color.WHITE);
    }


    public void setTipImage(@DrawableRes int id) {
        ivIcon.setImageResource(id);
        ivIcon.setVisibility(View.VISIBLE);
    }



    public void setHideTipImage() {
        ivIcon.setVisibility(View.GONE);
    }



    public void setDescription(CharSequence proDescribe) {
        dialog_describe.setText(proDescribe);
        dialog_describe.setVisibility(View.VISIBLE);
    }

    public interface CallListener {
        void call();
    }

    public interface NoListener {
        void call();
    }
}
