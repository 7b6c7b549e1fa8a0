// Stand-in for Umeng's UMImage share media (an image URL, resource or file); nothing is shared without the SDK.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, File file) {
    }

    public void setThumb(UMImage thumb) {
    }
}
