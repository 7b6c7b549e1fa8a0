/*
 * Builds a dialog in code that shows a title, a horizontal progress bar and a percent label; the
 * caller drives it through getPb and getTv_percent.
 */
package com.syretec.and.esport.business.evideo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syretec.and.esport.utils.DisplayUtil;

/**
 * Progress of saving a video to the gallery; the caller sets the bar and the percent text.
 */
public class DownFileDialog extends Dialog {
    private ProgressBar pb;
    private TextView tv_percent;

    public DownFileDialog(Context context) {
        super(context);
        // A touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 20dp of padding on every side, converted to pixels for the device's density.
        int padding = DisplayUtil.dip2px(20);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("正在保存视频");
        // The horizontal style attribute gives a determinate bar; without it the ProgressBar would
        // be an indeterminate spinner.
        pb = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With a max of 100, the caller passes a percentage straight in. The label is separate and
        // must be updated alongside it, because nothing links it to the bar.
        pb.setMax(100);
        tv_percent = new TextView(context);
        tv_percent.setText("0%");
        layout.addView(title);
        layout.addView(pb, new LinearLayout.LayoutParams(DisplayUtil.dip2px(240), LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(tv_percent);
        setContentView(layout);
    }

    public ProgressBar getPb() {
        return pb;
    }

    public TextView getTv_percent() {
        return tv_percent;
    }
}
