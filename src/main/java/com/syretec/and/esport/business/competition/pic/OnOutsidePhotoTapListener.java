package com.syretec.and.esport.business.competition.pic;

import android.widget.ImageView;

/**
 * A callback to be invoked when the ImageView is tapped outside the photo.
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive taps on a ImageView outside the photo.
     *
     * @param view - View the user tapped.
     */
    void onOutsidePhotoTap(ImageView view);

}
