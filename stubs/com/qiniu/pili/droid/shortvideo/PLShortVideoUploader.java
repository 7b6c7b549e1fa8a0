// Stand-in for the Qiniu short video SDK's PLShortVideoUploader: there is no cloud storage to reach,
// so every upload reports onUploadVideoFailed (on the main thread).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PLShortVideoUploader {
    public static final int ERROR_NO_STORAGE = -1;

    private PLUploadResultListener resultListener;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        resultListener = listener;
    }

    public void startUpload(String filePath, String key, String token) {
        if (resultListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                resultListener.onUploadVideoFailed(ERROR_NO_STORAGE, "no cloud storage service");
            }
        });
    }
}
