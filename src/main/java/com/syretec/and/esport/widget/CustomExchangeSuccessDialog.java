/*
 * Shows an exchange code in a modal dialog, lets the user copy that code to the system clipboard,
 * and closes from a close button. The constructor inflates the layout and binds the views with
 * ButterKnife, so the bound fields can be used as soon as the dialog is constructed. setTvExchange
 * reveals and fills the code row. The copy click reads the same text back out of the view, and
 * cancel releases the bindings.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;

public class CustomExchangeSuccessDialog extends Dialog {

    @BindView(R.id.tv_title_code)
    TextView tvTitleCode;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.btn_copy)
    CheckBox btnCopy;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.exchange)
    RelativeLayout exchange;
    Unbinder unbinder;


    private Context context;

    public CustomExchangeSuccessDialog(@NonNull Context context) {
        super(context, R.style.testDialog);
        this.context = context;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exchange_success_layout);
        // The Unbinder is kept so that cancel can release these bindings later.
        unbinder = ButterKnife.bind(this);

        // Taps outside the window are ignored, so the close button or the back key is needed to
        // close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void cancel() {
        super.cancel();
        // Unbinding runs after super.cancel and clears the bound views, so no setter may be called
        // on this instance once it has been cancelled.
        unbinder.unbind();

    }


    @OnClick({R.id.btn_copy, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                Context context = this.context;
                ClipboardManager cm = (ClipboardManager) context.getSystemService(
                        Context.CLIPBOARD_SERVICE);
                // Copies whatever the code view currently shows, which is the value last passed to
                // setTvExchange.
                ClipData mClipData = ClipData.newPlainText("Label",
                        tvExchange.getText().toString());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_close:
                this.cancel();
                break;
        }
    }


    public void setTvExchange(String exchangeCode) {
        // Makes the code row visible before filling it, so a code set here is never left in a
        // hidden row.
        exchange.setVisibility(View.VISIBLE);
        tvExchange.setText(exchangeCode);
    }


}
