// Stand-in for the NetEase IM SDK's NIMClient: hands out the local stand-in services (no IM server).
package com.netease.nimlib.sdk;

import android.content.Context;

public class NIMClient {
    /** Nothing to connect to. */
    public static void init(Context context) {
    }

    public static <T> T getService(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }
}
