/*
 * Configurable dialog that shows a message with optional confirm and cancel buttons, an icon and a
 * secondary description. Four constructors choose the setup. The listener constructors keep the
 * buttons as laid out, while the text constructors hide the button rows, and the plain text one
 * switches to a dark background with white text. Confirm clicks go to CallListener and cancel
 * clicks go to NoListener, and both listeners are optional. The setters restyle the bound views
 * after construction, and cancel releases the bindings, so setters must not be called after a
 * cancel.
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

public class CustomWhiteDialog extends Dialog {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.dialog_content)
    TextView dialog_content;

    @BindView(R.id.lin_view)
    LinearLayout linView;
    @BindView(R.id.lin_btn)
    LinearLayout linBtn;
    @BindView(R.id.ll_bac)
    LinearLayout ll_bac;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;

    @BindView(R.id.dialog_content_describe)
    TextView dialog_describe;

    Unbinder unbinder;
    private CallListener callListener;
    private NoListener noListener;

    /**
     * Message stored by the text constructors so that showContent can apply it again.
     */
    private String contont;

    public CustomWhiteDialog(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);
        this.callListener = callListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_white);
        unbinder = ButterKnife.bind(this);

    }
    public CustomWhiteDialog(@NonNull Context context, CallListener callListener, NoListener noListener, int dialogThemeStyleId) {
        // Only this constructor takes its theme from the caller; the others use the fixed dialog
        // style.
        super(context, dialogThemeStyleId);
        this.callListener = callListener;
        this.noListener = noListener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_white);
        unbinder = ButterKnife.bind(this);

    }

    public CustomWhiteDialog(@NonNull Context context, String contont) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_layout_white);
        this.contont = contont;
        unbinder = ButterKnife.bind(this);
        // Hiding the buttons leaves the background unchanged, so the dark color set below is the
        // one that stays.
        setButtonVisible(View.GONE);
        dialog_content.setText(contont);
        ll_bac.setBackgroundColor(Color.parseColor("#353C46"));
        dialog_content.setTextColor(Color.WHITE);
    }

    public CustomWhiteDialog(@NonNull Context context, String contont, int isVisible) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates a different layout from the other constructors, and that layout must still
        // contain every id bound for this class, because each binding is required.
        setContentView(R.layout.dialog_layout);
        this.contont = contont;
        unbinder = ButterKnife.bind(this);
        setButtonVisible(View.GONE);
        // isVisible goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
        // View.GONE.
        dialog_describe.setVisibility(isVisible);
        dialog_content.setText(contont);
    }



    @OnClick({R.id.tv_no, R.id.tv_to})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // The cancel button dismisses in every case and then notifies the optional
                // NoListener, while confirm below dismisses only when a CallListener is set.
                this.dismiss();
                if (noListener != null){
                    noListener.call();
                }
                break;
            case R.id.tv_to:
                if (callListener != null) {
                    callListener.call();
                    this.dismiss();
                }
                break;
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // Button clicks use dismiss rather than cancel, so the bindings survive them and the
        // dialog can be shown again. Only a cancel, from the back key or an explicit call,
        // releases the bindings.
        unbinder.unbind();
    }

    public void setContent(String content) {
        dialog_content.setText(content);
    }

    public void setContentColor(int color) {
        dialog_content.setTextColor(color);
    }

    public void setbacColor(int color) {
        ll_bac.setBackgroundColor(color);
    }

    public void setClose(String close) {
        tvNo.setText(close);
    }

    public void setSure(String sure) {
        tvTo.setText(sure);
    }

    public void showContent() {
        // Replaces the content only when a text constructor stored a message that StringUtil does
        // not report as empty; otherwise the last setContent text stays.
        if (!StringUtil.isEmpty(contont)) {
            dialog_content.setText(contont);
        }
        linView.setVisibility(View.GONE);
        linBtn.setVisibility(View.GONE);
        this.show();
    }

    public void setButtonVisible(int visible) {
        linView.setVisibility(visible);
        linBtn.setVisibility(visible);
        // Showing the buttons forces a white background over any dark color set by the text
        // constructor or setbacColor, while hiding them leaves the background as it is.
        if (visible == View.VISIBLE) {
            ll_bac.setBackgroundColor(Color.WHITE);
        }
    }

    public void setTipImage(@DrawableRes int imageId) {
        ivIcon.setImageResource(imageId);
    }

    public void setHideTipImage() {
        ivIcon.setVisibility(View.GONE);
    }

    public void setTvNo(CharSequence text) {
        tvNo.setText(text);
    }

    public void setTvTo(CharSequence text) {
        tvTo.setText(text);
    }

    public void setDescription(CharSequence text) {
        dialog_describe.setText(text);
        // Also makes the description visible, since the constructor that takes isVisible may have
        // hidden it.
        dialog_describe.setVisibility(View.VISIBLE);
    }

    public CallListener getCallListener() {
        return callListener;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    public interface CallListener {
        void call();
    }
    public interface NoListener {
        void call();
    }
}
