/*
 * Loops the video named in the start intent and fills a strip with eight evenly spaced frames once
 * the strip has been laid out. Two handle views dragged over the strip set the begin and end times
 * in proportion to their positions, and showRange rewrites the length and bounds after each move.
 * Save passes those bounds to the trimmer, whose PLVideoSaveListener callbacks post back through
 * runOnUiThread before touching views. onDestroy releases the player, media file and trimmer that
 * init creates.
 */
package com.syretec.and.esport.business.video.view;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.utils.Config;

import java.util.Locale;

/**
 * Cuts a video to the part between the two handles over its frame strip, then hands the cut file
 * to PlaybackActivity to publish.
 */
public class VideoTrimActivity extends BaseActivity implements PLVideoSaveListener {
    /**
     * Intent extra key written by start and read back in init.
     */
    private static final String VIDEO_PATH = "VIDEO_PATH";
    /**
     * Number of thumbnails; it divides both the strip width and the video duration.
     */
    private static final int SLICE_COUNT = 8;
    @BindView(R.id.preview)
    VideoView mPreview;
    @BindView(R.id.back_button)
    AppCompatImageView backButton;
    @BindView(R.id.save_button)
    TextView saveButton;
    @BindView(R.id.tv_ms)
    TextView tv_ms;
    @BindView(R.id.range)
    TextView range;
    @BindView(R.id.video_frame_list)
    LinearLayout mFrameListView;
    @BindView(R.id.handler_left)
    View mHandlerLeft;
    @BindView(R.id.handler_right)
    View mHandlerRight;

    private String mVideoPath;
    private PLMediaFile mMediaFile;
    private PLShortVideoTrimmer mTrimmer;
    private long mDurationMs;
    /**
     * Stays 0 until the left handle moves, so the selection starts at the beginning of the video.
     */
    private long mSelectedBeginMs;
    private long mSelectedEndMs;

    public static void start(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoTrimActivity.class);
        intent.putExtra(VIDEO_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_trim;
    }

    @Override
    protected void initTile() {
    }

    @Override
    protected void init() {
        mVideoPath = getIntent().getStringExtra(VIDEO_PATH);
        mMediaFile = new PLMediaFile(mVideoPath);
        mDurationMs = mMediaFile.getDurationMs();
        // End equals the full length, so the whole video is selected until a handle is dragged.
        mSelectedEndMs = mDurationMs;
        // Every trim targets the same file name under Config.VIDEO_STORAGE_DIR.
        mTrimmer = new PLShortVideoTrimmer(this, mVideoPath, Config.VIDEO_STORAGE_DIR + "trimmed.mp4");
        mPreview.setVideoPath(mVideoPath);
        mPreview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        mPreview.start();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while a trim runs; failure and cancel enable it again, and success
                // closes the screen.
                saveButton.setEnabled(false);
                mTrimmer.trim(mSelectedBeginMs, mSelectedEndMs, PLShortVideoTrimmer.TRIM_MODE.FAST, VideoTrimActivity.this);
            }
        });
        // Posted so it runs after layout, when the strip's width and height are no longer zero.
        mFrameListView.post(new Runnable() {
            @Override
            public void run() {
                int width = mFrameListView.getWidth() / SLICE_COUNT;
                for (int i = 0; i < SLICE_COUNT; i++) {
                    // Frame i is taken at duration*i/8, so 16000 ms gives 0, 2000, … 14000; the
                    // last slice starts at seven eighths, not at the end. Multiplying before
                    // dividing keeps millisecond precision in long arithmetic.
                    PLVideoFrame frame = mMediaFile.getVideoFrameByTime(mDurationMs * i / SLICE_COUNT, true, width, mFrameListView.getHeight());
                    ImageView image = new ImageView(VideoTrimActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // A missing frame leaves the ImageView empty but it still takes its slot.
                    if (frame != null) {
                        image.setImageBitmap(frame.toBitmap());
                    }
                    // Width 0 with weight 1 makes the eight images share the strip width equally.
                    mFrameListView.addView(image, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                }
            }
        });
        View.OnTouchListener drag = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each handle moves over the strip and cannot pass the other one.
                float left = mFrameListView.getX();
                float right = left + mFrameListView.getWidth();
                // event.getX() is relative to the handle, so adding v.getX() gives parent
                // coordinates; subtracting half the width keeps the handle's centre under the
                // finger.
                float x = v.getX() + event.getX() - v.getWidth() / 2f;
                if (v == mHandlerLeft) {
                    // The left handle's right edge may range from the strip's left edge up to
                    // touching the right handle.
                    x = Math.max(left - v.getWidth(), Math.min(x, mHandlerRight.getX() - v.getWidth()));
                    // Begin is read at the left handle's right edge: strip at 0 and 800 px wide,
                    // handle 20 px, x 180, duration 16000 ms gives (180+20)/800*16000 = 4000 ms.
                    mSelectedBeginMs = (long) (mDurationMs * (x + v.getWidth() - left) / (right - left));
                } else {
                    // The right handle's left edge may range from the left handle's right edge to
                    // the strip's right edge.
                    x = Math.min(right, Math.max(x, mHandlerLeft.getX() + v.getWidth()));
                    // End is read at the right handle's left edge: x 600 on an 800 px strip of
                    // 16000 ms gives 12000 ms.
                    mSelectedEndMs = (long) (mDurationMs * (x - left) / (right - left));
                }
                v.setX(x);
                showRange();
                // Seeks only on release, so the preview is not reset on every move.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mPreview.seekTo((int) mSelectedBeginMs);
                }
                // Consuming the touch keeps the MOVE and UP events of the gesture coming to this
                // handle.
                return true;
            }
        };
        mHandlerLeft.setOnTouchListener(drag);
        mHandlerRight.setOnTouchListener(drag);
        showRange();
    }

    private void showRange() {
        // One decimal, in the default locale: begin 4000 and end 12000 show "8.0s" here and "4.0s
        // - 12.0s" below.
        range.setText(String.format(Locale.getDefault(), "%.1fs", (mSelectedEndMs - mSelectedBeginMs) / 1000f));
        tv_ms.setText(String.format(Locale.getDefault(), "%.1fs - %.1fs", mSelectedBeginMs / 1000f, mSelectedEndMs / 1000f));
    }

    @Override
    public void onSaveVideoSuccess(final String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hands the trimmed file's path to PlaybackActivity, then closes this screen.
                PlaybackActivity.start(VideoTrimActivity.this, filePath);
                finish();
            }
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                saveButton.setEnabled(true);
                showToast("视频剪辑失败");
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        // A cancel is handled exactly like a failure; the code 0 is not read.
        onSaveVideoFailed(0);
    }

    @Override
    public void onProgressUpdate(float percentage) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback before the media file and trimmer are released.
        mPreview.stopPlayback();
        mMediaFile.release();
        mTrimmer.destroy();
    }
}
