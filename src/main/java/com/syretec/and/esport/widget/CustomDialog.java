/*
 * Builds a themed, title-less dialog from one of several layouts, chosen by which constructor is
 * called, and drives it through views bound by ButterKnife. Every constructor requests no title
 * before setContentView and binds only afterwards, because binding looks the views up in the
 * dialog's window. The setters change the text, colours, icon and visibility of the bound views,
 * and showContent or show displays the dialog. Taps on tv_no and tv_to reach onViewClicked, which
 * dismisses the dialog and notifies NoListener or CallListener.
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

public class CustomDialog extends Dialog {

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
     * Notified after dismissal when tv_no is tapped; only the constructor taking a theme id sets
     * it, so elsewhere it stays null.
     */
    private NoListener noListener;

    /**
     * Run when tv_to is tapped; while it is null, that tap neither notifies nor dismisses.
     */
    private CallListener callListener;
    /**
     * Holds the current ButterKnife binding so cancel can release it.
     */
    Unbinder unbinder;

    public CallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }



    public CustomDialog(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        unbinder=ButterKnife.bind(this);
    }

    /**
     * Which layout is loaded depends only on the overload called: this one loads
     * dialog_sure_layout, and the next three load dialog_layout_zan_count,
     * dialog_submit_sure_layout and dialog_friendship_layout.
     */
    public CustomDialog(@NonNull Context context, String sure,CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sure_layout);
        unbinder=ButterKnife.bind(this);
    }

    public CustomDialog(@NonNull Context context, boolean ture,CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_zan_count);
        unbinder=ButterKnife.bind(this);
    }

    public CustomDialog(@NonNull Context context, boolean ture, String enterprise,CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_submit_sure_layout);
        unbinder=ButterKnife.bind(this);
    }

    public CustomDialog(@NonNull Context context, String invite, String friendship,CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener=callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_friendship_layout);
        unbinder=ButterKnife.bind(this);
    }

    /**
     * Uses proSure as the dialog theme resource in place of R.style.testDialog, and is the only
     * constructor that also stores a NoListener.
     */
    public CustomDialog(@NonNull Context context, CallListener callListener,NoListener noListener,int proSure) {
        super(context, proSure);
        this.callListener=callListener;
        this.noListener=noListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        unbinder=ButterKnife.bind(this);
    }

    /**
     * Message given to the two content-only constructors, kept so showContent can put it back; the
     * other constructors leave it null.
     */
    private String contont;
    public CustomDialog(@NonNull Context context,String contont) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        this.contont=contont;
        unbinder=ButterKnife.bind(this);
        // Must follow bind because it uses the bound rows; GONE leaves ll_bac untouched, so the
        // dark background set next is kept.
        setButtonVisible(View.GONE);
        dialog_content .setText(contont);
        ll_bac.setBackgroundColor(Color.parseColor("#353C46"));
    dialog_content.setTextColor(Color.WHITE);

    }

    public CustomDialog(@NonNull Context context,String contont,int istrue) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout);
        this.contont=contont;
        unbinder=ButterKnife.bind(this);
        setButtonVisible(View.GONE);
        // istrue is used directly as a View visibility value, such as View.VISIBLE or View.GONE,
        // for the description line.
        dialog_describe.setVisibility(istrue);
        dialog_content .setText(contont);

    }

    @OnClick({R.id.tv_no, R.id.tv_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_no:
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing.
                dismiss();
                if (noListener!=null)
                noListener.call();
                break;
            case R.id.tv_to:
                if (callListener != null) {
                    // The listener runs before dismiss, so it can still read the dialog's views.
                    callListener.call();
                    dismiss();
                }
                break;

        }
    }

    @Override
    public void cancel() {
        super.cancel();
        unbinder.unbind();
        // The content view is kept, so bind again to allow the dialog to be shown or updated later.
        unbinder=ButterKnife.bind(this);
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
     * setClose and setTvNo both only set tvNo's text; setSure and setTvTo do the same for tvTo.
     */
    public void setClose(String content) {
        tvNo.setText(content);
    }

    public void setSure(String content) {
        tvTo.setText(content);
    }

    /**
     * Restores contont when StringUtil.isEmpty reports it as not empty, which replaces text set
     * through setContent, then hides both button rows and shows the dialog.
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
     * Applies one visibility to the divider row and the button row; only VISIBLE also forces a
     * white background, so call setbacColor after this or the colour is lost.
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

    public interface CallListener {
        void call();
    }

    public interface NoListener {
        void call();
    }
}
