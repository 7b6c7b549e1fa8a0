// Stand-in for the NetEase UIKit's HeadImageView avatar: an ImageView (the app loads it with Glide).
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HeadImageView extends ImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // No IM user profiles without an IM server: the current image stays.
    public void loadBuddyAvatar(String account) {
    }
}
