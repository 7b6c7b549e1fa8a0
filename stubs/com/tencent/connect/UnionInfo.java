// Stand-in for the Tencent QQ SDK's UnionInfo: without a QQ session the union id request reports an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {
    public UnionInfo(Context context, Object token) {
    }

    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not available"));
    }
}
