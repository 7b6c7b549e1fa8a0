package com.syretec.and.esport.business.competition.pic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.data.net.NetConstants;
import com.syretec.and.esport.utils.ImgUtil;

import java.io.File;

/**
 * Intents for picking a picture from the gallery or taking one with the camera, and the file path
 * of the result.
 */
public class ImageUtil {
    /** Where takeBigPicture's intent keeps the path of the photo the camera writes. */
    private static final String EXTRA_PHOTO_PATH = "photo_path";

    public static Intent choosePicture() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static Intent takeBigPicture() {
        File file = new File(NetConstants.CACHE_PATH, "photo_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        Context context = BaseApplication.getAppContext();
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(EXTRA_PHOTO_PATH, file.getAbsolutePath());
        return intent;
    }

    /**
     * The photo's path for a camera intent, else the path of the picture picked in data.
     */
    public static String retrievePath(Activity activity, Intent sourceIntent, Intent data) {
        if (sourceIntent != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(sourceIntent.getAction())) {
            return sourceIntent.getStringExtra(EXTRA_PHOTO_PATH);
        }
        if (data == null || data.getData() == null) {
            return null;
        }
        return ImgUtil.handleImageOnKitKat(activity, data);
    }
}
