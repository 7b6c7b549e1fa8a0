// Stand-in for the Tencent QQ SDK's Tencent entry point: no QQ app or SDK, so there is never a valid session.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public Object getQQToken() {
        return null;
    }
}
