// Stand-in for the Qiniu short video SDK's PLShortVideoRecorder: there is no video SDK here, so no section can
// be started (beginSection answers false) and joining sections reports onSaveVideoFailed.
package com.qiniu.pili.droid.shortvideo;

import android.content.res.AssetFileDescriptor;
import android.opengl.GLSurfaceView;

public class PLShortVideoRecorder {
    public static final int ERROR_NO_RECORDER = -1;

    public void setRecordStateListener(PLRecordStateListener listener) {
    }

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
    }

    public boolean beginSection() {
        return false;
    }

    public void endSection() {
    }

    public void deleteLastSection() {
    }

    public void concatSections(PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(ERROR_NO_RECORDER);
    }

    public void manualFocus(int indicatorWidth, int indicatorHeight, int x, int y) {
    }

    public void setFlashEnabled(boolean enabled) {
    }

    public void setRecordSpeed(double speed) {
    }

    public void setMusicAsset(AssetFileDescriptor music) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
