// Stand-in for the PLDroid player's PLVideoTextureView: no video SDK here, so it shows nothing but its cover
// view; start() reports onPrepared once per video path and the other listeners stay silent.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

public class PLVideoTextureView extends FrameLayout {
    private String videoPath;
    private boolean playing;
    private boolean prepared;
    private View bufferingIndicator;
    private PLOnPreparedListener onPreparedListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        prepared = false;
    }

    public void start() {
        playing = true;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
        if (!prepared && videoPath != null) {
            prepared = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(0);
                    }
                }
            });
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * The argument is ignored, so nothing ever restarts here, unlike the real player, which plays
     * the video again from the start when looping is on.
     */
    public void setLooping(boolean looping) {
    }

    public void setAVOptions(AVOptions options) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    /**
     * The cover is only made visible and stays so, whereas the real player hides it once the first
     * video frame shows.
     */
    public void setCoverView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }
}
