// Stand-in for the Qiniu short video SDK's PLCameraSetting (defaults only; the stand-in recorder records nothing).
package com.qiniu.pili.droid.shortvideo;

public class PLCameraSetting {
}
