package com.syretec.and.esport.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.syretec.and.esport.utils.DisplayUtil;

/**
 * Pull-to-refresh header: a line of text, set to the outcome when a refresh completes.
 */
public class RefreshHeaderView extends TextView {

    public RefreshHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = DisplayUtil.dip2px(12);
        setPadding(0, pad, 0, pad);
        setText("下拉刷新");
    }

    public void setRefreshCompleteContent(String content) {
        setText(content);
    }
}
