// Stand-in for the NetEase UIKit's EasyAlertDialog: a plain Dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class EasyAlertDialog extends Dialog {
    public EasyAlertDialog(Context context) {
        super(context);
    }
}
