/*
 * Carries two flags, whether a video is playing and whether progress is loading, for passing
 * between screens.
 */
package com.syretec.and.esport.business.evideo.entity;

public class MyVideoPlayEventBean {

    /**
     * The false initializers never show, because the only constructor overwrites both fields.
     */
    private boolean isVideoPlay = false;
    private boolean isLoadProgress = false;

    public MyVideoPlayEventBean(boolean isVideoPlay, boolean isLoadProgress) {
        this.isVideoPlay = isVideoPlay;
        this.isLoadProgress = isLoadProgress;
    }

    public boolean isVideoPlay() {
        return isVideoPlay;
    }

    public void setVideoPlay(boolean videoPlay) {
        isVideoPlay = videoPlay;
    }

    public boolean isLoadProgress() {
        return isLoadProgress;
    }

    public void setLoadProgress(boolean loadProgress) {
        isLoadProgress = loadProgress;
    }
}
