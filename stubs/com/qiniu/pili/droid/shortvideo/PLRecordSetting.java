// Stand-in for the Qiniu short video SDK's PLRecordSetting (accepted; the stand-in recorder records nothing).
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    public void setMaxRecordDuration(long durationMs) {
    }

    public void setVideoCacheDir(String dir) {
    }

    public void setVideoFilepath(String path) {
    }
}
