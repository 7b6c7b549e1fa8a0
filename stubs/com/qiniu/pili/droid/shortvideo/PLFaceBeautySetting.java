// Stand-in for the Qiniu short video SDK's PLFaceBeautySetting (not applied; the stand-in recorder records nothing).
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
    }
}
