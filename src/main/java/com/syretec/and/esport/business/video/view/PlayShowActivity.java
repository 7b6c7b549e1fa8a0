/*
 * Builds its layout in code: a black FrameLayout holding a full-width VideoView centred
 * vertically. Callers open it through start, which puts the file path in the intent under
 * VIDEO_PATH for onCreate to read.
 */
package com.syretec.and.esport.business.video.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays the recorded video before it is published, looping; a tap closes it.
 */
public class PlayShowActivity extends AppCompatActivity {
    /**
     * Intent extra key shared by start and onCreate.
     */
    private static final String VIDEO_PATH = "VIDEO_PATH";
    private VideoView videoView;

    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, PlayShowActivity.class);
        intent.putExtra(VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(root);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set in the prepared callback because the MediaPlayer is only handed
                // over once the file is prepared.
                mp.setLooping(true);
            }
        });
        videoView.setVideoPath(getIntent().getStringExtra(VIDEO_PATH));
        // VideoView remembers a start requested before preparation and begins playing once the
        // file is prepared.
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback and releases the player when the screen goes away.
        videoView.stopPlayback();
    }
}
