// Stand-in for the Qiniu short video SDK's PLShortVideoComposer: no GIF encoder here, so composing reports failure.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class PLShortVideoComposer {
    public static final int ERROR_UNSUPPORTED = -1;

    public PLShortVideoComposer(Context context) {
    }

    public void composeToGIF(List<Bitmap> bitmaps, int frameDelayMs, boolean repeat, String destPath,
                             PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(ERROR_UNSUPPORTED);
    }
}
