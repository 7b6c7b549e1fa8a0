package com.syretec.and.esport.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Square crop through the system crop screen; the result goes to a file in the app's cache
 * whose path getPath gives until setPath clears it.
 */
public class CropUtils {

    private static String path;

    public static Intent invokeSystemCrop(Activity activity, File source, Uri uri) {
        File out = new File(activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir(),
                "crop_" + System.currentTimeMillis() + ".jpg");
        path = out.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(out));
        intent.putExtra("outputFormat", "JPEG");
        return intent;
    }

    public static String getPath() {
        return path;
    }

    /** Forgets the crop file once it is used. */
    public static void setPath() {
        path = null;
    }
}
