package com.syretec.and.esport.business.competition.pic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Re-encodes a picture as JPEG before upload.
 */
public class PicCompressImage {
    /** Longest side, in pixels, kept when decoding. */
    private static final int MAX_SIDE = 1280;

    /**
     * Writes srcPath as a JPEG of the given quality to destPath and returns destPath; returns
     * srcPath when the picture cannot be read or written.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return destPath;
        } catch (IOException e) {
            e.printStackTrace();
            return srcPath;
        } finally {
            bitmap.recycle();
        }
    }
}
