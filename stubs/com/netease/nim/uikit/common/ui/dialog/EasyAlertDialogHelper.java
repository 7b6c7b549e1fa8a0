// Stand-in for the NetEase UIKit's EasyAlertDialogHelper: an OK/cancel dialog built from framework views.
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EasyAlertDialogHelper {
    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       CharSequence okStr, CharSequence cancelStr, boolean cancelable,
                                                       final OnDialogActionListener listener) {
        final EasyAlertDialog dialog = new EasyAlertDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setCancelable(cancelable);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Button ok = new Button(context);
        ok.setText(okStr);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.doOkAction();
            }
        });
        layout.addView(ok);
        Button cancel = new Button(context);
        cancel.setText(cancelStr);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.doCancelAction();
            }
        });
        layout.addView(cancel);
        dialog.setContentView(layout);
        return dialog;
    }
}
