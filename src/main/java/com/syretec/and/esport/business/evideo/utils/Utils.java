/*
 * Builds the player options used for video playback: a 10-second timeout, software decoding,
 * non-live mode, the log level chosen by a fixed flag, and a start position of 0.
 */
package com.syretec.and.esport.business.evideo.utils;

import com.pili.pldroid.player.AVOptions;

public class Utils {
    public static AVOptions createAVOptions() {
        boolean isLiveStreaming = false;
        AVOptions mAVOptions = new AVOptions();
        // the unit of timeout is ms
        mAVOptions.setInteger("timeout", 10 * 1000);
        // 解码方式: codec＝0,软解
        int codec = 0;
        mAVOptions.setInteger("mediacodec", codec);
        mAVOptions.setInteger("live-streaming", isLiveStreaming ? 1 : 0);
        boolean mDisableLog = false;
        mAVOptions.setInteger("log-level", mDisableLog ? 5 : 0);//日志
        // isLiveStreaming is fixed to false, so this branch always runs; with startPos 0 the start
        // position is 0 × 1000 = 0 ms.
        if (!isLiveStreaming) {
            int startPos = 0;
            mAVOptions.setInteger("start-position", startPos * 1000);
        }
        return mAVOptions;
    }
}
