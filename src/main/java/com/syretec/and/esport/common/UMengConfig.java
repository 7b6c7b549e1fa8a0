/*
 * Sets up the Umeng SDKs from an Application. init registers the app key, channel and device type,
 * turns SDK logging off, then configures sharing and then analytics. Sharing asks for
 * authorization when fetching user info and registers WeChat, QQ Zone and Sina Weibo platform
 * credentials. Analytics enables uncaught exception capture in the normal scenario type.
 */
package com.syretec.and.esport.common;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

public class UMengConfig {
    public static void init(Application context) {
        // The channel argument is fixed to oppo for every build that runs this code.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "oppo", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        //是否打印debug
        UMConfigure.setLogEnabled(false);
        initUmengShare(context);
        initUmeng(context);
    }

    private static void initUmeng(Application context) {
        //错误统计
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    private static void initUmengShare(Application context) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);

        String WeixinAppKey = "YOUR_WEIXIN_APP_ID";
        String WeixinAppSecret = "YOUR_WEIXIN_APP_SECRET";
        String QQAppId = "YOUR_QQ_APP_ID";
        String QQKey = "YOUR_QQ_APP_KEY";

        PlatformConfig.setWeixin(WeixinAppKey, WeixinAppSecret);
        PlatformConfig.setQQZone(QQAppId, QQKey);
        PlatformConfig.setSinaWeibo("", "", "http://sns.whalecloud.com");
    }
}
