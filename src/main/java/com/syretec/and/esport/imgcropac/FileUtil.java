/*
 * Derives PNG paths in the external storage root: two fixed names are set at class load, and a
 * random crop path is made on each call.
 */
package com.syretec.and.esport.imgcropac;

import android.os.Environment;

import java.util.UUID;

public abstract class FileUtil {
	public final static String IMG_CACHE1   = Environment.getExternalStorageDirectory() + "/" + "img_cache1" + ".png";
	public static String IMG_CACHE2   = "";
	public final static String PUBLIC_CACHE = Environment.getExternalStorageDirectory() + "/" + "zyb_cache" + ".png";

	//获得裁剪后的图片
	public  static String getImgCache2() {
		// Each call makes a new UUID name and overwrites the shared field with it.
		IMG_CACHE2 = Environment.getExternalStorageDirectory() + "/" + UUID.randomUUID().toString() + ".png";
		return IMG_CACHE2;
	}
}
