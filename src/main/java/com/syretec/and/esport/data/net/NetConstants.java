/*
 * Holds shared network settings: client type and version, cache lifetime and size, timeouts, file
 * and directory names, and server base addresses. Several values are computed at class
 * initialisation from the application context, so BaseApplication.getAppContext must return a
 * context before any field here is first read. The base addresses, the config URL and IS_SHOW_PRO
 * are non-final and can be reassigned at runtime.
 */
package com.syretec.and.esport.data.net;

import android.os.Environment;

import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.utils.APKVersionCodeUtils;

import java.io.File;

public class NetConstants {

    public static final String TAP_CLIENT_TYPE = "2";
    /**
     * The version code becomes a string by concatenating it with an empty string.
     */
    public static final String TAP_CLIENT_VERSION = "" + APKVersionCodeUtils.getVersionCode(BaseApplication.getAppContext());
    public static  boolean IS_SHOW_PRO = false;
    /**
     * Computed once when the class loads; changing the version name later does not recompute it.
     */
    public static String ConfigUrl = getConfigUrl();

    /**
     * 48 hours: 60 × 60 × 48 = 172800 seconds.
     */
    public static final long CACHE_STALE_SEC = 60 * 60 * 48;
    public static final long CACHE_AGE_SEC = 0;

    //100M
    public static final long HTTP_CACHE_SIZE = 100L * 1024L * 1024L;
    public static final String CACHE_FILE_NAME = "Cache";
    public static final int CONNECT_TIME_OUT = 30;
    public static final int READ_TIME_OUT = 30;
    public static final int WRITE_TIME_OUT = 30;
    public static final int IAMGE_ONERROR_71 = 71;
    //获取目录文件
    public static final File CACHE_DIR = BaseApplication.getAppContext().getCacheDir();
    public static final String CACHE_PATH = Environment.getExternalStorageDirectory() + File.separator + "esports" + File.separator;
    public static final String DOWN_FILE_NAME = "CrashDownApk" + File.separator;
    public static final String CRASHLOG_FILE_NAME = "CrashLog";
    public static final String DOWN_NAME = "CrashAPK" + File.separator;
    public static String H5Address = "http://dev.mobile.app.example/";
    public static String IMAddress = "ws://pre.im.app.example/";
    public static String APIAddress = "https://api.dev.app.example/";
    //缓存
    public static final String CONFIG_RETRFIT_KEY = "configRetrfit";
    public static final int TYPE_COUNT = 2;

    private static String getConfigUrl() {
        // Dots become underscores, so version name 1.2.3 yields config_1_2_3/android.json in the
        // URL path.
        String versionName = APKVersionCodeUtils.getVersionName(BaseApplication.getAppContext()).replace(".", "_");
        String ConfigUrl = "https://download.app.example/config_app2/config_" + versionName + "/android.json";
        return ConfigUrl;
    }

}
