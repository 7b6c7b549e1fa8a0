package com.syretec.and.esport.business.video.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where recorded videos and the GIF made for an upload are kept. MainActivity clears
 * VIDEO_STORAGE_DIR now and then.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + File.separator + "esports" + File.separator + "video" + File.separator;
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public static final String GIF_SAVE_PATH = VIDEO_STORAGE_DIR + "upload.gif";
}
