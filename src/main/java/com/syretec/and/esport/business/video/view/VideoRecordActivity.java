/*
 * Drives a PLShortVideoRecorder. init prepares it on the square preview with the time limit and
 * the storage paths from Config, then wires the speed choices, the control buttons and
 * tap-to-focus. The recorder's callbacks are posted with runOnUiThread before they touch views or
 * the recording and sectionCount fields. The click handler reads those two fields to decide what
 * record, delete and concat do. Activity pause, resume and destroy are forwarded to the recorder.
 * Joining the sections, from the concat button or on reaching the limit, ends in
 * onSaveVideoSuccess, which opens PlaybackActivity with the saved file path.
 */
package com.syretec.and.esport.business.video.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.video.utils.Config;
import com.syretec.and.esport.business.video.weight.FocusIndicator;
import com.syretec.and.esport.business.video.weight.SectionProgressBar;
import com.syretec.and.esport.business.video.weight.SquareGLSurfaceView;

import java.io.File;

/**
 * Records a video in sections (tap record to start and stop a section), with speed, flash and
 * background music, then joins the sections and hands the file to PlaybackActivity to publish.
 */
public class VideoRecordActivity extends BaseActivity implements PLRecordStateListener, PLVideoSaveListener {
    /**
     * Used both as the recorder's limit and as the progress bar's total, so the bar is full
     * exactly when recording must stop; 15 * 1000 is 15000 ms.
     */
    private static final long MAX_RECORD_DURATION = 15 * 1000;
    /**
     * Five record speeds matching v_show1 to v_show5; index 2 is 1.0, the normal speed chosen at
     * start.
     */
    private static final double[] SPEEDS = {0.5, 0.75, 1, 1.5, 2};
    // Raw tracks in the order of MusicActivity's "pos".
    private static final int[] MUSIC = {R.raw.afollow, R.raw.boom, R.raw.csandchina, R.raw.dmino, R.raw.ikon, R.raw.weanymore,
            R.raw.am, R.raw.sergio, R.raw.trouble, R.raw.timmy, R.raw.fitz, R.raw.dj};
    private static final int REQUEST_MUSIC = 1;
    @BindView(R.id.preview)
    SquareGLSurfaceView preview;
    @BindView(R.id.record_progressbar)
    SectionProgressBar mSectionProgressBar;
    @BindView(R.id.ll_progressbar)
    LinearLayout ll_progressbar;
    @BindView(R.id.focus_indicator)
    FocusIndicator mFocusIndicator;
    @BindView(R.id.ll_nameshow)
    LinearLayout ll_nameshow;
    @BindView(R.id.tv_showtext)
    TextView tv_showtext;
    @BindView(R.id.ll_speed)
    LinearLayout ll_speed;
    @BindView(R.id.v_show1)
    View v_show1;
    @BindView(R.id.v_show2)
    View v_show2;
    @BindView(R.id.v_show3)
    View v_show3;
    @BindView(R.id.v_show4)
    View v_show4;
    @BindView(R.id.v_show5)
    View v_show5;
    @BindView(R.id.ll_switchflash)
    LinearLayout ll_switchflash;
    @BindView(R.id.iv_flashlamp)
    ImageView iv_flashlamp;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.iv_close_video)
    ImageView ivCloseVideo;
    @BindView(R.id.delete)
    ImageView mDeleteBtn;
    @BindView(R.id.record)
    ImageView mRecordBtn;
    @BindView(R.id.concat)
    ImageView mConcatBtn;
    @BindView(R.id.btns)
    LinearLayout btns;
    @BindView(R.id.bottom_control_panel)
    LinearLayout bottomControlPanel;
    @BindView(R.id.ll_recycler)
    LinearLayout ll_recycler;
    @BindView(R.id.recycler_view)
    RecyclerView mFiltersList;
    @BindView(R.id.normal_speed_text)
    TextView normal_speed_text;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.tv_music_name)
    TextView tv_music_name;
    @BindView(R.id.iv_group)
    ImageView iv_group;

    /**
     * Created in init; every click, callback and lifecycle method here assumes init has already
     * run.
     */
    private PLShortVideoRecorder mShortVideoRecorder;
    /**
     * Set only from the recorder's start and stop callbacks, so it reflects the recorder's state
     * rather than the last tap.
     */
    private boolean recording;
    private boolean flashOn;
    /**
     * Mirrors the recorder's section count from the increase and decrease callbacks; concat
     * refuses to join while it is 0.
     */
    private int sectionCount;

    @Override
    protected IBaseContract.Presenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void initTile() {
    }

    @Override
    protected void init() {
        // The directory must exist before the recorder caches sections in it; mkdirs returns false
        // when it already exists, and that result is ignored.
        new File(Config.VIDEO_STORAGE_DIR).mkdirs();
        PLRecordSetting recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(MAX_RECORD_DURATION);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(Config.RECORD_FILE_PATH);
        mShortVideoRecorder = new PLShortVideoRecorder();
        mShortVideoRecorder.setRecordStateListener(this);
        // prepare binds the recorder to the preview with default camera, microphone, video and
        // audio encoding settings, plus the record setting built above.
        mShortVideoRecorder.prepare(preview, new PLCameraSetting(), new PLMicrophoneSetting(), new PLVideoEncodeSetting(this),
                new PLAudioEncodeSetting(), new PLFaceBeautySetting(1.0f, 0.5f, 0.5f), recordSetting);
        mSectionProgressBar.setTotalTime(MAX_RECORD_DURATION);
        ll_recycler.setVisibility(View.GONE);
        ll_speed.setVisibility(View.GONE);
        ll_nameshow.setVisibility(View.GONE);
        // Must follow the recorder's creation, because selectSpeed also sets the recorder's speed;
        // the screen starts at normal speed.
        selectSpeed(2);
        View[] speedViews = {v_show1, v_show2, v_show3, v_show4, v_show5};
        for (int i = 0; i < speedViews.length; i++) {
            final int index = i;
            speedViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSpeed(index);
                }
            });
        }
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        // One shared listener sends these seven views to onViewClicked, which chooses by view id.
        for (View v : new View[]{ivCloseVideo, mRecordBtn, mDeleteBtn, mConcatBtn, ll_switchflash, ll_group, ll_show}) {
            v.setOnClickListener(clicks);
        }
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus happens only on finger lift. Returning true for every action keeps the
                // whole gesture on the preview, so ACTION_UP arrives.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    mShortVideoRecorder.manualFocus(mFocusIndicator.getWidth(), mFocusIndicator.getHeight(), (int) event.getX(), (int) event.getY());
                    mFocusIndicator.focus(event.getX(), event.getY());
                }
                return true;
            }
        });
    }

    private void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close_video:
                finish();
                break;
            case R.id.record:
                // Record toggles: stop the open section if the recorder reported a start,
                // otherwise try to begin one. A false from beginSection means no section started,
                // and a toast says so.
                if (recording) {
                    mShortVideoRecorder.endSection();
                } else if (!mShortVideoRecorder.beginSection()) {
                    showToast("无法开始录制");
                }
                break;
            case R.id.delete:
                // Deleting is ignored while recording; the removal comes back through
                // onSectionDecreased, which updates the count and the progress bar.
                if (!recording) {
                    mShortVideoRecorder.deleteLastSection();
                }
                break;
            case R.id.concat:
                // An open section is ended first. A successful join reaches onSaveVideoSuccess and
                // a failure reaches onSaveVideoFailed, with this activity as the save listener.
                if (recording) {
                    mShortVideoRecorder.endSection();
                }
                if (sectionCount == 0) {
                    showToast("请先拍摄视频");
                } else {
                    mShortVideoRecorder.concatSections(this);
                }
                break;
            case R.id.ll_switchflash:
                // The flash state is kept here; the selected state switches the lamp icon.
                flashOn = !flashOn;
                mShortVideoRecorder.setFlashEnabled(flashOn);
                iv_flashlamp.setSelected(flashOn);
                break;
            case R.id.ll_group:
                ll_speed.setVisibility(ll_speed.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_show:
                // The chosen track comes back in onActivityResult under REQUEST_MUSIC.
                startActivityForResult(new Intent(this, MusicActivity.class), REQUEST_MUSIC);
                break;
            default:
                break;
        }
    }

    private void selectSpeed(int index) {
        View[] speedViews = {v_show1, v_show2, v_show3, v_show4, v_show5};
        for (int i = 0; i < speedViews.length; i++) {
            speedViews[i].setSelected(i == index);
        }
        // The normal-speed label is highlighted only when index 2, speed 1.0, is chosen.
        normal_speed_text.setSelected(index == 2);
        mShortVideoRecorder.setRecordSpeed(SPEEDS[index]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK && data != null) {
            // A missing pos gives -1 and is ignored, as is any index outside MUSIC. With twelve
            // tracks, pos 11 is the last accepted and pos 12 is dropped.
            int pos = data.getIntExtra("pos", -1);
            if (pos >= 0 && pos < MUSIC.length) {
                tv_music_name.setText(data.getStringExtra("name"));
                // The track is handed to the recorder as a file descriptor on the raw resource.
                mShortVideoRecorder.setMusicAsset(getResources().openRawResourceFd(MUSIC[pos]));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recorder follows the activity lifecycle: resumed here, paused in onPause and
        // destroyed in onDestroy.
        mShortVideoRecorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShortVideoRecorder.destroy();
    }

    private void showRecording(final boolean isRecording) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The flag changes on the UI thread together with the buttons, so click handling
                // sees it in step with the controls. While recording, the bottom buttons turn
                // invisible and the right-hand column leaves the layout.
                recording = isRecording;
                mRecordBtn.setSelected(isRecording);
                btns.setVisibility(isRecording ? View.INVISIBLE : View.VISIBLE);
                ll_right.setVisibility(isRecording ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onError(final int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("录制出错：" + code);
            }
        });
    }

    @Override
    public void onDurationTooShort() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("视频时长太短");
            }
        });
    }

    @Override
    public void onRecordStarted() {
        showRecording(true);
    }

    @Override
    public void onSectionRecording(long sectionDurationMs, final long videoDurationMs, int sectionCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The bar tracks the total length over all sections, not the current section's
                // length.
                mSectionProgressBar.setProgress(videoDurationMs);
            }
        });
    }

    @Override
    public void onRecordStopped() {
        showRecording(false);
    }

    @Override
    public void onSectionIncreased(long incDuration, final long totalDuration, final int sectionCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoRecordActivity.this.sectionCount = sectionCount;
                // A breakpoint at the new total marks where this section ends; sections of 3000
                // and 4000 ms put marks at 3000 and 7000.
                mSectionProgressBar.addBreakPoint(totalDuration);
            }
        });
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, final int sectionCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoRecordActivity.this.sectionCount = sectionCount;
                mSectionProgressBar.removeLastBreakPoint();
            }
        });
    }

    @Override
    public void onRecordCompleted() {
        // The longest time is reached: the sections are joined at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mShortVideoRecorder.concatSections(VideoRecordActivity.this);
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(final String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the saved file, the current requested orientation, a fixed 1 and the
                // circle_id extra of this activity's intent, which is null when the caller gave
                // none.
                PlaybackActivity.start(VideoRecordActivity.this, filePath, getRequestedOrientation(), 1, getIntent().getStringExtra("circle_id"));
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        // Reuses onError, which posts its own toast to the UI thread.
        onError(errorCode);
    }

    @Override
    public void onSaveVideoCanceled() {
    }

    @Override
    public void onProgressUpdate(float percentage) {
    }
}
