/*
 * Adds a dismiss callback to SmallDialog's spinner dialog. The constructor installs an
 * OnDismissListener that forwards to whichever OnProgressDialogListener is set at dismiss time, so
 * the listener may be attached after construction.
 */
package com.syretec.and.esport.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Busy dialog that tells its listener when it is dismissed.
 */
public class ProgressDialog extends SmallDialog {

    private OnProgressDialogListener listener;

    public ProgressDialog(Context context) {
        super(context);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The null check lets the dialog be dismissed with no listener attached.
                if (listener != null) {
                    listener.dissmis(ProgressDialog.this);
                }
            }
        });
    }

    public void setProgressDialogListener(OnProgressDialogListener listener) {
        this.listener = listener;
    }

    public interface OnProgressDialogListener {
        void dissmis(android.app.Dialog dialog);
    }
}
