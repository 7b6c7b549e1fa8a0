// Stand-in for the Qiniu short video SDK's PLUploadProgressListener.
package com.qiniu.pili.droid.shortvideo;

public interface PLUploadProgressListener {
    void onUploadProgress(String fileName, double percent);
}
