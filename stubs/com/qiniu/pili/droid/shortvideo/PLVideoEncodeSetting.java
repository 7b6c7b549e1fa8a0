// Stand-in for the Qiniu short video SDK's PLVideoEncodeSetting (defaults only; the stand-in recorder records nothing).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public PLVideoEncodeSetting(Context context) {
    }
}
