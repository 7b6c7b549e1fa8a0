package com.syretec.and.esport.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /** Folder for the app's saved images. */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory() + File.separator + "esports"
            + File.separator + "image" + File.separator;
    /** Images up to this size are uploaded as they are. */
    private static final long APPROPRIATE_SIZE = 1024 * 1024;

    public static boolean isAppropriate(String path) {
        File file = new File(path);
        return file.exists() && file.length() <= APPROPRIATE_SIZE;
    }

    public static boolean isExist(String path) {
        return new File(path).exists();
    }

    /** Deletes everything under path; the folder itself too when deleteThisPath. */
    public static void deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath || !file.isDirectory()) {
            file.delete();
        }
    }

    /** Size of a file or folder in MB. */
    public static Double getAutoFileOrFilesSize(String path) {
        return getSize(new File(path)) / 1024.0 / 1024.0;
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
