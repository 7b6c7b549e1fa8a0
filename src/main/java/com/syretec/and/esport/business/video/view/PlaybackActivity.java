/*
 * Publishes a video as a post: the user enters text, a topic, a channel and optional tags, and the
 * video is uploaded with a token fetched through the presenter. init builds the uploader and pulls
 * three frames from the video in the background. When the video upload succeeds, those frames are
 * composed into a looping GIF, and the GIF is uploaded through the same uploader. Only that second
 * success hands the filled PlayBack to the presenter. Whether PlayBack's videoAddr is set tells
 * the two upload completions apart, so resetUpload clears it on failure. Topic, channel and tags
 * come back from other screens through onActivityResult.
 */
package com.syretec.and.esport.business.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.MainActivity;
import com.syretec.and.esport.business.competition.FlowLayout;
import com.syretec.and.esport.business.ez.view.TopicListActivity;
import com.syretec.and.esport.business.video.contract.PlaybackContract;
import com.syretec.and.esport.business.video.entity.MyEvent;
import com.syretec.and.esport.business.video.entity.PlayBack;
import com.syretec.and.esport.business.video.entity.Token;
import com.syretec.and.esport.business.video.presenter.PlaybackPresenterImpl;
import com.syretec.and.esport.business.video.utils.Config;
import com.syretec.and.esport.business.video.utils.ToastUtils;
import com.syretec.and.esport.data.bean.NewsTypeListBean;
import com.syretec.and.esport.data.bean.NoDataBean;
import com.syretec.and.esport.utils.ClickHelperUtil;
import com.syretec.and.esport.utils.ToastUtil;
import com.syretec.and.esport.widget.CustomDialog;
import com.syretec.and.esport.widget.SmallDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackActivity extends BaseActivity
        implements PlaybackContract.View, PLUploadResultListener, PLUploadProgressListener {

    private static final String TAG = "--------PlaybackActivity";
    private static final String MP4_PATH = "MP4_PATH";
    private static final String UPTYPE = "uptype";
    private static final String PREVIOUS_ORIENTATION = "PREVIOUS_ORIENTATION";
    /**
     * Number of frames sampled for the GIF. With mDurationMs at 1000 they are taken at 0, 333 and
     * 666 ms.
     */
    private static final int SLICE_COUNT = 3;
    @BindView(R.id.btnRight)
    AppCompatImageView btnRight;
    @BindView(R.id.tv_right_competition)
    TextView tvRightCompetition;
    @BindView(R.id.ll_tag)
    RelativeLayout llTag;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.iv_right_tag)
    ImageView ivRightTag;
    @BindView(R.id.rl_tag)
    FlowLayout rlTag;
    @BindView(R.id.tv_typetitle)
    TextView tvTypetitle;
    @BindView(R.id.tv_select_topic)
    TextView tv_select_topic;
    @BindView(R.id.ll_topic)
    LinearLayout ll_topic;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    private String mVideoPath;
    @BindView(R.id.iv_show_video)
    ImageView ivShowVideo;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.upload_btn)
    TextView uploadBtn;
    PLShortVideoComposer mShortVideoComposer;
    String circleId;
    private PLMediaFile mMediaFile;
    /**
     * Guarded by the mMediaFile lock. onDestroy sets it so the frame loop stops before it can read
     * a released file.
     */
    private boolean mMediaFileReleased = false;
    private int mPreviousOrientation;
    private PlaybackContract.Presenter mPresenter;
    private PLShortVideoUploader mVideoUploadManager;
    private boolean mIsUpload = false;
    /**
     * Stays null until getTokenSuccess. The upload click refuses to start while it is null and
     * requests a new token instead.
     */
    private Token token;
    /**
     * Created on the first upload click and set back to null after the video stage succeeds or
     * after resetUpload, so the next click builds a fresh dialog and hides the button again.
     */
    private SmallDialog photosmallDialog;
    /**
     * A value of 2 hides the preview and skips the first-frame thumbnail; any other value shows
     * the preview. The two-argument start passes 1.
     */
    int uptype = 0;
    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new PlaybackPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_playback;
    }

    @Override
    protected void initTile() {
        // The circle id is optional and is copied onto PlayBack only when it is non-empty.
        circleId = getIntent().getStringExtra("circle_id");
        btnRight.setVisibility(View.GONE);
        tvRightCompetition.setVisibility(View.GONE);
        tvTitle.setText("发布");
        // PlayBack exists before either presenter request, so later callbacks and returned results
        // have an object to fill.
        playBack = new PlayBack();
        if (circleId != null && !circleId.isEmpty()) {
            playBack.setCircleId(circleId);
        }
        mPresenter.getToken();
        mPresenter.getNewsTypeList();
    }

    /**
     * Rebuilds the tag chip row from taglist with the delete icon hidden, because tags are edited
     * only in TagActivity. It runs after each tag result.
     */
    private void tagshow() {
        rlTag.removeAllViews();
        int size = taglist.size();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < size; i++) {
            final View view = inflater.inflate(R.layout.item_tag_show, rlTag, false);
            TextView tv_item = view.findViewById(R.id.tv_name);
            ImageView iv_de = view.findViewById(R.id.iv_de);
            LinearLayout layout = view.findViewById(R.id.ll_item);
            iv_de.setVisibility(View.GONE);
            tv_item.setText(taglist.get(i));
            rlTag.addView(view);
        }
    }

    @Override
    public void getNewsTypeListSuccess(List<NewsTypeListBean.RowsBean> newsList, int total) {
        if (newsList != null) {
            typeid = newsList.get(0).getTypeId();
            tvTypetitle.setText(newsList.get(0).getShowTitle());
        }
    }

    @Override
    public void getNewsTypeListFailure() {

    }

    @Override
    protected void init() {
        uptype = getIntent().getIntExtra(UPTYPE, 0);
        mVideoPath = getIntent().getStringExtra(MP4_PATH);
        // Falls back to 1 when the caller sent no orientation, which the two shorter start
        // overloads never do.
        mPreviousOrientation = getIntent().getIntExtra(PREVIOUS_ORIENTATION, 1);
        PLUploadSetting setting = new PLUploadSetting();
        // This activity is both progress and result listener, so the video upload and the later
        // GIF upload report to the same callbacks.
        mVideoUploadManager = new PLShortVideoUploader(getApplicationContext(), setting);
        mVideoUploadManager.setUploadProgressListener(this);
        mVideoUploadManager.setUploadResultListener(this);
        if (uptype == 2) {
            ivShowVideo.setVisibility(View.GONE);
            mediafile();
        } else {
            ivShowVideo.setVisibility(View.VISIBLE);
            initImage();
        }
    }

    private void initImage() {
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            //根据文件路径获取缩略图
            mmr.setDataSource(mVideoPath);
            //获得第一帧图片
            Bitmap bitmap = mmr.getFrameAtTime();
            ivShowVideo.setImageBitmap(bitmap);
            mmr.release();
            mediafile();
        } catch (Throwable throwable) {
            // Any retriever failure leaves init unwrapped, and mediafile is then never reached, so
            // no GIF frames are gathered.
            throw sneakyThrow(throwable);
        }
    }

    private int width;
    private int height;
    /**
     * A fixed span used only to space the sampled frames. It is not read from the video.
     */
    private long mDurationMs = 1000;

    /**
     * Frames are requested at the screen's width and height and collected off the main thread.
     * Each frame is handed back through publishProgress.
     */
    private void mediafile() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        mMediaFile = new PLMediaFile(mVideoPath);
        new AsyncTask<Void, PLVideoFrame, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                for (int i = 0; i < SLICE_COUNT; i++) {
                    PLVideoFrame frame;
                    // This lock is shared with onDestroy. The flag is checked inside it, so a
                    // frame is never read after release.
                    synchronized (mMediaFile) {
                        if (mMediaFileReleased) {
                            return null;
                        }
                        // The time is computed in float and then truncated. For i = 2: 2/3 × 1000
                        // = 666.67, which becomes 666 ms.
                        frame = mMediaFile.getVideoFrameByTime((long) (i * 1.0f / SLICE_COUNT * mDurationMs), true, width, height);
                    }
                    publishProgress(frame);
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(PLVideoFrame... values) {
                super.onProgressUpdate(values);
                PLVideoFrame frame = values[0];
                Bitmap bitmap = frame.toBitmap();
                thumbnailList.add(bitmap);
            }

        }.execute();
    }

    private PlayBack playBack;
    private ArrayList<Bitmap> thumbnailList = new ArrayList<>();
    private ArrayList<String> taglist = new ArrayList<>();
    private String topicalName;
    private int topicalId = -1;
    private int typeid = -1;

    @OnClick({R.id.btnLeft, R.id.upload_btn, R.id.iv_tag, R.id.ll_tag, R.id.tv_select_topic, R.id.tv_topic, R.id.iv_show_video, R.id.tv_typetitle, R.id.iv_topicdel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.iv_topicdel:
                // Returning to -1 makes the upload refuse until a new topic is chosen. PlayBack's
                // topical fields are left to be overwritten by the next pick.
                topicalId = -1;
                topicalName = "";
                tv_select_topic.setVisibility(View.VISIBLE);
                ll_topic.setVisibility(View.GONE);
                break;
            case R.id.tv_select_topic:
            case R.id.tv_topic:
                // The chosen topic is read in the requestCode 10 branch of onActivityResult.
                TopicListActivity.callActivity(this, 1);
                break;
            case R.id.iv_tag:
                /**
                 * 打开标签
                 */
                TagActivity.start(this, taglist, 2);
                break;
            case R.id.ll_tag:
                /**
                 * 打开标签
                 */
                TagActivity.start(this, taglist, 2);
                break;

            case R.id.iv_show_video:
                /**
                 * 展示视频
                 */
                PlayShowActivity.start(this,mVideoPath);
                break;
            case R.id.tv_typetitle:
                /**
                 * 打开频道
                 */
                NewsTypeListActivity.callactivity(this,typeid,1);
                break;
            case R.id.upload_btn:
                /**
                 * 上传视频
                 */
                if (ClickHelperUtil.isFastDoubleClick()) {
                    return;
                }
                String content = etContent.getText().toString().trim();
                // The checks run in order: topic, then channel, then text. The first one that
                // fails shows a dialog and stops the click.
                if (topicalId == -1) {
                    CustomDialog customDialog = new CustomDialog(this, "请选择话题");
                    customDialog.showContent();
                    return;
                }
                if (typeid == -1) {
                    CustomDialog customDialog = new CustomDialog(this, "请选择频道");
                    customDialog.showContent();
                    return;
                }
                if (content.length() == 0) {
                    CustomDialog customDialog = new CustomDialog(this, "请输入内容");
                    customDialog.showContent();
                    return;
                }
                // The trimmed text is stored as both title and showTitle.
                playBack.setTitle(content);
                playBack.setShowTitle(content);
                playBack.setNewsTypeId(typeid);
                // The user must click again once the re-requested token arrives.
                if (token == null) {
                    ToastUtil.showToast("请稍后重试");
                    mPresenter.getToken();
                    return;
                }
                // The remote key is a millisecond timestamp with an .mp4 suffix. Completion
                // arrives in onUploadVideoSuccess with videoAddr still null.
                mVideoUploadManager.startUpload(mVideoPath, "esport_match_" + System.currentTimeMillis() + ".mp4", token.getToken());
                // The button is hidden only when a new dialog is built, which happens after every
                // reset because the dialog is set to null there.
                if (photosmallDialog == null) {
                    uploadBtn.setVisibility(View.GONE);
                    photosmallDialog = new SmallDialog(this, "视频上传中.....");
                    photosmallDialog.setCanceledOnTouchOutside(false);
                }
                photosmallDialog.shows();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without returning data is ignored, even when its result code is OK.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    NewsTypeListBean.RowsBean rowsBean = (NewsTypeListBean.RowsBean) data.getSerializableExtra("newstypes");
                    typeid = rowsBean.getTypeId();
                    tvTypetitle.setText(rowsBean.getShowTitle());

                    break;
                case 2:
                    // The names are joined with commas and no trailing comma. For example, [a, b,
                    // c] becomes "a,b,c", and an empty list gives "".
                    taglist = data.getStringArrayListExtra("tag");
                    Log.e("-------", taglist.toString());
                    String str = "";
                    int size = taglist.size();
                    if (size == 0) {
                        str = "";
                    } else {
                        for (int i = 0; i < size - 1; i++) {
                            str = str + taglist.get(i) + ",";
                        }
                        str = str + taglist.get(size - 1);
                    }
                    playBack.setTag(str);
                    if (size == 0) {
                        ivRightTag.setVisibility(View.GONE);
                        ivTag.setVisibility(View.VISIBLE);
                        rlTag.setVisibility(View.GONE);
                    } else {
                        ivRightTag.setVisibility(View.VISIBLE);
                        ivTag.setVisibility(View.GONE);
                        rlTag.setVisibility(View.VISIBLE);
                    }
                    tagshow();
                    break;
                default:
                    break;
            }
            // Checked outside the switch, where code 10 falls to default. The name gets a "#"
            // prefix, so "abc" is shown as "#abc". A missing id becomes 0.
            if (requestCode == 10) {
                topicalId = data.getIntExtra("topicalId", 0);
                topicalName = "#" + data.getStringExtra("topicalName");
                playBack.setTopicalId(topicalId);
                playBack.setTopicalName(topicalName);
                tv_select_topic.setVisibility(View.GONE);
                ll_topic.setVisibility(View.VISIBLE);
                tv_topic.setText(topicalName);
            }
        }
    }

    @Override
    public void uploadVideoSuccess(NoDataBean phone) {
        ToastUtil.showToast("作品发布成功");
        EventBus.getDefault().post(new MyEvent());
        MainActivity.callactivity(this, 4);
        finish();
    }

    @Override
    public void uploadVideoFail(String msg) {
        Log.e("-----------动态失败", msg);
        uploadBtn.setVisibility(View.VISIBLE);
        if (photosmallDialog != null) {
            photosmallDialog.dismisss();
        }
    }

    @Override
    public void getTokenSuccess(Token newToken) {
        token = newToken;
    }

    @Override
    public void getTokenFail(String msg) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onUploadProgress(String filePath, double percent) {

    }

    @Override
    public void onUploadVideoSuccess(JSONObject response) {
        try {
            String key = response.getString("key");
            String url = token.getHttpUrl() + key;
            Log.e("------------", url + "");
            // A null videoAddr means this is the video stage: store its URL, then compose the GIF
            // whose upload comes back into the else branch.
            if (playBack.getVideoAddr() == null) {
                playBack.setVideoAddr(url);
                mShortVideoComposer = new PLShortVideoComposer(this);
                // Each frame shows for 300 ms and the GIF loops. The result is saved to
                // Config.GIF_SAVE_PATH and reported to listener.
                int gifFrameTimeInterval = 300;
                boolean gifRepeat = true;
                if (thumbnailList != null) {
                    mShortVideoComposer.composeToGIF(thumbnailList, gifFrameTimeInterval, gifRepeat, Config.GIF_SAVE_PATH, listener);
                }

                // The dialog closes after the video stage, while the GIF is still being composed
                // and uploaded.
                if (photosmallDialog != null && photosmallDialog.isShowing()) {
                    photosmallDialog.dismisss();
                }
                photosmallDialog = null;
            } else {
                // The second completion is the GIF. Its URL becomes the picture address and the
                // whole post goes to the presenter.
                playBack.setPictureAddr(url);
                mPresenter.uploadVideo(playBack);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Each callback is posted to the main thread, because uploadImage and resetUpload touch views
     * and shared state.
     */
    PLVideoSaveListener listener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(final String filePath) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("----------gift", filePath + "");
                    uploadImage(filePath);
                }
            });
        }

        @Override
        public void onSaveVideoFailed(final int errorCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e("----------gift", "compose failed " + errorCode);
                    resetUpload();
                }
            });
        }

        @Override
        public void onSaveVideoCanceled() {

        }

        @Override
        public void onProgressUpdate(final float percentage) {

        }
    };

    /**
     * Uploads the composed GIF under a timestamped .gif key. If the file is missing, only a toast
     * appears, and the upload button stays hidden from the video stage.
     */
    public void uploadImage(final String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            mVideoUploadManager.startUpload(filePath, "esport_match_" + System.currentTimeMillis() + ".gif", token.getToken());
        } else {
            ToastUtil.showToast("图片不存在");
        }

    }

    /**
     * Clearing videoAddr makes the next upload success count as the video stage again. Showing the
     * button lets the user retry.
     */
    private void resetUpload() {
        playBack.setVideoAddr(null);
        uploadBtn.setVisibility(View.VISIBLE);
        if (photosmallDialog != null) {
            photosmallDialog.dismisss();
        }
        photosmallDialog = null;
    }

    @Override
    public void onUploadVideoFailed(final int code,final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.l(PlaybackActivity.this, "Upload failed, statusCode = " + code + " error = " + error);
                resetUpload();
            }
        });
    }

    /**
     * Uses uptype 1, so the preview is shown. Orientation and circle id are left to their
     * defaults.
     */
    public static void start(Activity activity, String path) {
       start(activity,path,1);
    }
    public static void start(Activity activity, String path,int uptype) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(MP4_PATH, path);
        intent.putExtra(UPTYPE,uptype);
        activity.startActivity(intent);
    }

    /**
     * The only overload that passes orientation and circle id, both of which are read in init and
     * initTile.
     */
    public static void start(Activity activity, String path, int previousOrientation, int uptype, String circle_id) {
        Intent intent = new Intent(activity, PlaybackActivity.class);
        intent.putExtra(MP4_PATH, path);
        intent.putExtra(UPTYPE, uptype);
        intent.putExtra(PREVIOUS_ORIENTATION, previousOrientation);
        intent.putExtra("circle_id", circle_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaFile != null) {
            synchronized (mMediaFile) {
                mMediaFileReleased = true;
                mMediaFile.release();
            }
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
