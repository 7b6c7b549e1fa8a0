// Stand-in for the Qiniu short video SDK's PLShortVideoTrimmer: there is no video SDK here, so trimming reports
// onSaveVideoFailed.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {
    public static final int ERROR_NO_TRIMMER = -1;

    public enum TRIM_MODE {
        FAST
    }

    public PLShortVideoTrimmer(Context context, String srcPath, String destPath) {
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(ERROR_NO_TRIMMER);
    }

    public void destroy() {
    }
}
