// Stand-in for the NetEase UIKit's DropFake unread badge: a TextView.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DropFake extends TextView {
    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
