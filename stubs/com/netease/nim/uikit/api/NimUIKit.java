// Stand-in for the NetEase UIKit's NimUIKit: no IM server; login succeeds locally with the LoginInfo passed in.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public class NimUIKit {
    public static void init(Context context) {
    }

    public static void login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(loginInfo);
            }
        });
    }
}
