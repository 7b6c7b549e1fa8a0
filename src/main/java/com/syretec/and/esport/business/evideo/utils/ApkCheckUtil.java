package com.syretec.and.esport.business.evideo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApkCheckUtil {
	/**
	 * 获取APK包名
	 * 
	 * @param context 上下文对象
	 * @param apkFilePath 包地址
	 * @return 返回包名
	 */
	public static String getApkPacakename(Context context, String apkFilePath) {
		String pkgName;
		// Any failure, including an archive that cannot be parsed, ends in the catch, so the
		// method returns null instead of throwing.
		try {
			PackageInfo info = context.getPackageManager()
					.getPackageArchiveInfo(apkFilePath,
							PackageManager.GET_ACTIVITIES);
			pkgName = info.packageName;
		} catch (Exception e) {
			pkgName = null;
		}
		return pkgName;
	}

	/**
	 * 判断应用是否已经安装
	 * 
	 * @param context 上下文对象
	 * @param packageName 包名
	 * @return 已安装返回true
	 */
	public static boolean isApkInstalled(Context context, String packageName) {
		// Any exception, such as the package not being found, is read as not installed.
		try {
			context.getPackageManager().getPackageInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 打开APP
	 * 
	 * @param context        上下文对象
	 * @param packagename   包名
	 */
	public static void openAPK(Context context, String packagename) {
		PackageManager packageManager = context.getPackageManager();
		Intent it = new Intent();
		it = packageManager.getLaunchIntentForPackage(packagename);
		if (it != null) {
			context.startActivity(it);
		}
	}
}
