// Stand-in for Umeng's MobclickAgent analytics: records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }
}
