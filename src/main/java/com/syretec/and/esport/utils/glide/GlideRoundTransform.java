/*
 * A Glide bitmap transformation that centre-crops the source to the target size, then rounds its
 * corners with a pixel radius fixed at construction. equals, hashCode and updateDiskCacheKey all
 * include the radius, so Glide's memory and disk caches keep one entry per radius.
 */
package com.syretec.and.esport.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crop with rounded corners of radius dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.syretec.and.esport.utils.glide.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels, rounded to nearest: 8 dp at density 2.75 is 22.0, plus 0.5 gives
        // 22.5, so 22 px.
        radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The radius goes into the key as four big-endian bytes after the class id.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
