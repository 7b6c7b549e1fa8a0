package com.syretec.and.esport.business.video.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the video screens.
 */
public class ToastUtils {
    // Long toast.
    public static void l(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
