package com.syretec.and.esport.business.competition.pic;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped.
 *
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a ImageView.
     *
     * @param view - View the user tapped.
     * @param x    - horizontal position of the tap.
     * @param y    - vertical position of the tap.
     */
    void onPhotoTap(ImageView view, float x, float y);

}
