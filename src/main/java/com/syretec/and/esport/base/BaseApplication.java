/*
 * Initialises the IM, push, share, logging and download libraries at start-up and records every
 * created activity through lifecycle callbacks. The static list and MainActivity reference are
 * filled on creation and emptied on destruction, so getTop2 and getMain read them without any
 * activity passing itself in.
 */
package com.syretec.and.esport.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.common.UMengConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the app context, starts the IM, push, share, log and download libraries
 * and keeps the stack of live activities.
 */
public class BaseApplication extends Application {

    private static Context appContext;
    /**
     * Ordered by creation, not by what is on screen; an activity stays listed until it is
     * destroyed.
     */
    private static final List<Activity> activities = new ArrayList<>();
    private static MainActivity main;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getAppContext works from here on.
        appContext = this;
        NIMClient.init(this);
        NimUIKit.init(this);
        JPushInterface.init(this);
        UMengConfig.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        FileDownloader.setup(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                if (activity instanceof MainActivity) {
                    // Only the most recently created MainActivity is kept.
                    main = (MainActivity) activity;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
                // Cleared only when the destroyed activity is the one stored, so destroying an
                // older instance leaves a newer one in place.
                if (activity == main) {
                    main = null;
                }
            }
        });
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Resources getResource() {
        return appContext.getResources();
    }

    /** The activity directly under the top one, or null. */
    public static Activity getTop2() {
        // Example: with MainActivity, A and B listed in that order it returns A; with a single
        // entry it returns null.
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    /** The live MainActivity, or null. */
    public static MainActivity getMain() {
        return main;
    }
}
