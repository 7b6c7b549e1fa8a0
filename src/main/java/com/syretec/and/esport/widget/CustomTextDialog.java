/*
 * Text-only dialog with a confirm button and an optional cancel button. Its content comes from the
 * two-argument constructor or from the setContent methods. Clicking confirm cancels the dialog
 * first and then notifies the DialogClickListener, if one was registered through setGroupListener,
 * which also shows the cancel button.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;

public class CustomTextDialog extends Dialog {


    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.dialog_content)
    TextView dialogContent;
    @BindView(R.id.dialog_tv_cancle)
    TextView dialog_tv_cancle;

    private Context context;

    private DialogClickListener groupListener;

    Unbinder unbinder;

    public CustomTextDialog(@NonNull Context context) {
        super(context, R.style.testDialog);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_text_layout);
        unbinder = ButterKnife.bind(this);
    }

    public CustomTextDialog(@NonNull Context context, String content) {
        super(context, R.style.testDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_text_layout);
        this.context = context;

        unbinder = ButterKnife.bind(this);
        // The bindings are in place by this point, so the content view can be filled inside the
        // constructor.
        dialogContent.setText(content);
    }


    @OnClick({R.id.tv_to, R.id.dialog_tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_tv_cancle:
                this.cancel();
                break;
            case R.id.tv_to:
                // Cancels before calling the listener, so the callback runs after the dialog has
                // already started closing.
                this.cancel();
                if (groupListener != null) {
                    groupListener.groupClick();
                }
                break;
        }
    }


    @Override
    public void cancel() {
        super.cancel();

    }

    public void setBtnText(String contennt, String colorText) {
        tvTo.setText(contennt);
    }

    /**
     * Takes styled text, so spans such as colors are kept, unlike the plain string accepted by
     * setContent.
     */
    public void setContentCss(Spannable spannable) {
        dialogContent.setText(spannable);
    }

    public void setContent(String content) {
        dialogContent.setText(content);
    }


    public void setGroupListener(DialogClickListener groupListener) {
        // Registering a listener is what makes the cancel button visible; without one, that button
        // keeps the visibility set in its layout.
        dialog_tv_cancle.setVisibility(View.VISIBLE);
        this.groupListener = groupListener;
    }

    public interface DialogClickListener {
        void groupClick();
    }
}
