// Stand-in for the imageselector library's ImageLoader (how the picker would draw thumbnails).
package com.yancy.imageselector;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
