// Stand-in for the Qiniu short video SDK's PLMicrophoneSetting (defaults only; the stand-in recorder records nothing).
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
}
