// Stand-in for the imageselector library's ImageSelector: opens ImageSelectorActivity for result IMAGE_REQUEST_CODE.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * The fragment overload builds its intent from getActivity(), so the fragment must be attached.
 */
public class ImageSelector {
    public static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        activity.startActivityForResult(intent(activity, config), IMAGE_REQUEST_CODE);
    }

    public static void open(Fragment fragment, ImageConfig config) {
        fragment.startActivityForResult(intent(fragment.getActivity(), config), IMAGE_REQUEST_CODE);
    }

    private static Intent intent(Context context, ImageConfig config) {
        return new Intent(context, ImageSelectorActivity.class)
                .putExtra(ImageSelectorActivity.EXTRA_MAX_SIZE, config.mutiSelect ? config.maxSize : 1);
    }
}
