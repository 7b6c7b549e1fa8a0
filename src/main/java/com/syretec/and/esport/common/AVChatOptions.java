/*
 * Public fields hold the entrance Activity class and a notification icon ID, and logout has an
 * empty body.
 */
package com.syretec.and.esport.common;

import android.app.Activity;
import android.content.Context;

/**
 * 自定义配置类
 */
public class AVChatOptions {

    // 配置app启动入口Activity
    public Class<? extends Activity> entranceActivity;

    // 通知栏图标资源ID
    public int notificationIconRes;

    public void logout(Context context) {
    }
}
