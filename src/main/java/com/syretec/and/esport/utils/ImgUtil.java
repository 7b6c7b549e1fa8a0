/*
 * Resolves the Intent an image picker returns into a file path, and re-encodes a picture file as
 * JPEG. On KitKat and later the kind of Uri decides the route: document Uris are matched by
 * provider authority, plain content Uris are queried directly, and file Uris give their path as
 * is. Every query route ends in getImagePath, which reads the MediaStore data column of the first
 * row. Any case no branch covers gives null, so callers must check for it.
 */
package com.syretec.and.esport.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileOutputStream;

/**
 * File paths of pictures picked through the system and their compression.
 */
public class ImgUtil {

    /** Path of the picture the picker returned, documents included. */
    public static String handleImageOnKitKat(Activity activity, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        // A media document id looks like "image:42", and the part after the colon, 42, becomes the
        // _id argument of a query on external images. A downloads id is normally numeric and is
        // appended to the public downloads Uri. Documents from other providers fall through to
        // null.
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                return getImagePath(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{docId.split(":")[1]});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    return getImagePath(activity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.parseLong(docId)), null, null);
                } catch (NumberFormatException e) {
                    // A non-numeric download id that starts with raw: carries the file path itself
                    // after the four-character prefix, so that path is returned without a query.
                    return docId.startsWith("raw:") ? docId.substring(4) : getImagePath(activity, uri, null, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getImagePath(activity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static String handleImageBeforeKitKat(Activity activity, Intent data) {
        return getImagePath(activity, data.getData(), null, null);
    }

    /** The picked picture's Uri. */
    public static Uri handleImageOnKitKat2(Activity activity, Intent data) {
        return data.getData();
    }

    /** Writes src as JPEG of quality to out; gives out, or src when it cannot be read. */
    public static String compressImage(String src, String out, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(src);
        if (bitmap == null) {
            return src;
        }
        // Try-with-resources closes the stream. On a decode or write failure the original path
        // comes back, so the caller can go on with src.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
        return out;
    }

    private static String getImagePath(Activity activity, Uri uri, String selection, String[] args) {
        String path = null;
        // A null cursor, no first row or no data column each leave path null. The cursor is closed
        // whenever one was returned.
        Cursor cursor = activity.getContentResolver().query(uri, null, selection, args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }
}
