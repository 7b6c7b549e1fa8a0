/*
 * Builds a non-cancelable busy dialog in code: a translucent black rounded box with a spinner
 * above white text, themed with R.style.testDialog. shows() and dismisss() wrap show() and
 * dismiss() so that each does nothing when the dialog is already in that state.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.DisplayUtil;

/**
 * Small busy dialog: a spinner and a message ("请稍候..." when none is given).
 */
public class SmallDialog extends Dialog {

    public SmallDialog(Context context) {
        this(context, "请稍候...");
    }

    public SmallDialog(Context context, String msg) {
        super(context, R.style.testDialog);
        // Must run before setContentView below, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DisplayUtil.dip2px(20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        // The 0xcc alpha makes the box about 80% opaque black.
        bg.setColor(0xcc000000);
        bg.setCornerRadius(DisplayUtil.dip2px(8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        text.setText(msg);
        layout.addView(text);
        setContentView(layout);
        // The back key does not close it; only dismiss or dismisss in code does.
        setCancelable(false);
    }

    public void shows() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismisss() {
        if (isShowing()) {
            dismiss();
        }
    }
}
