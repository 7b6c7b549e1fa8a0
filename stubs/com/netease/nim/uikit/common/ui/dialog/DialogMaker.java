// Stand-in for the NetEase UIKit's DialogMaker: one progress dialog at a time.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;

public class DialogMaker {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        dialog = ProgressDialog.show(context, null, message, true, true);
    }

    public static void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
