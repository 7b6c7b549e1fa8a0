// Stand-in for the Qiniu short video SDK's PLUploadSetting (defaults only).
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
