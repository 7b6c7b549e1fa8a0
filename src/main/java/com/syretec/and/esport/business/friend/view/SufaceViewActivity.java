/*
 * Scans QR codes with the camera or from a picked image, then routes the decoded text. The
 * SurfaceView callbacks drive the camera: surfaceCreated prepares CameraManager, and
 * surfaceChanged calls goScanCode to open the driver, compute the crop rectangle and start a
 * SufaceViewActivityHandler. surfaceDestroyed and onStop tear the camera down. Decoded text
 * reaches handleDecode or onActivityResult and then barcode(), which either calls next() directly
 * or asks the presenter's checkUuid; checkUuidSucess then opens a profile or falls back to next().
 * next() opens http/https text in a web page, shows any other text in ResultActivity, and closes
 * this screen.
 */
package com.syretec.and.esport.business.friend.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.syretec.and.esport.R;
import com.syretec.and.esport.base.BaseActivity;
import com.syretec.and.esport.base.BaseApplication;
import com.syretec.and.esport.base.GlideApp;
import com.syretec.and.esport.base.IBaseContract;
import com.syretec.and.esport.business.evideo.view.MyDyActivity;
import com.syretec.and.esport.business.friend.contract.ResultContract;
import com.syretec.and.esport.business.friend.presenter.ResultPresenterImpl;
import com.syretec.and.esport.business.login.ProtocolActivity_Web;
import com.syretec.and.esport.business.mine.view.MyErcodeActivity;
import com.syretec.and.esport.data.bean.CheckUuid;
import com.syretec.and.esport.data.bean.FindUserList;
import com.syretec.and.esport.data.holder.UserHelper;
import com.syretec.and.esport.utils.EasyPermissions;
import com.syretec.and.esport.utils.EncodingUtils;
import com.syretec.and.esport.utils.StatusBarUtils;
import com.syretec.and.esport.utils.ToastUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageLoader;
import com.yancy.imageselector.ImageSelector;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.InactivityTimer;
import com.zxing.decoding.SufaceViewActivityHandler;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class SufaceViewActivity extends BaseActivity implements SurfaceHolder.Callback, ResultContract.View {


    @BindView(R.id.btnLeft)
    AppCompatImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tv_camera)
    TextView tvCamera;
    @BindView(R.id.iv_frame)
    RelativeLayout ivFrame;
    @BindView(R.id.tv_eid)
    TextView tvEid;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.tv_open)
    TextView tv_open;



    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    /**
     * True between cameraInit and surfaceDestroyed; goScanCode opens the camera only while it is
     * set, otherwise it re-registers the callback and waits.
     */
    private boolean hasSurface = false;

    /**
     * Decode handler. initCamera creates it once per open camera, and closeScanCode quits it and
     * nulls it, so the next open starts a fresh one.
     */
    private SufaceViewActivityHandler handler;

    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private CameraManager cameraManager;


    /**
     * Beep volume for both channels, on MediaPlayer's 0 to 1 scale.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;


    /**
     * Set once the surface exists. onResume and onStop reopen or close the camera only while it is
     * true, and both routing paths clear it before leaving the screen.
     */
    private boolean isOpenCamera = false;


    private int ifOpenLight = 0;// 0 手电筒关闭状态，1 手电筒打开状态

    private ResultContract.Presenter mPresenter;
    public static void callActivity(Context context) {
        Intent intent = new Intent(context, SufaceViewActivity.class);

        context.startActivity(intent);
    }

    /**
     * 提示音播放完后回到开头
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @Override
    protected IBaseContract.Presenter createPresenter() {
        mPresenter = new ResultPresenterImpl(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_sufaceview;
    }

    @Override
    protected void initTile() {

    }

    @Override
    protected void init() {
        StatusBarUtils.with(this).init();

        // Only the surface callback is registered here; the camera is not touched until
        // surfaceCreated fires.
        scancode_preview.getHolder().addCallback(this);
    }

    /**
     * Must run before goScanCode, because initCamera and closeScanCode both use cameraManager. The
     * InactivityTimer is created only once, even if the surface is recreated.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        cameraManager = CameraManager.get();
        hasSurface = true;
        if (inactivityTimer == null) {
            inactivityTimer = new InactivityTimer(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        cameraInit();
        isOpenCamera = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Log.e("---------", "kaishi");
        // Every surface change re-runs goScanCode; the handler is built only when none exists, so
        // repeated changes do not stack handlers.
        goScanCode();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
        closeScanCode();
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts scanning on return to the screen after onStop closed it, but only once a
        // surface has been created.
        if (isOpenCamera) {
            goScanCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public Handler getHandler() {

        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }


    @Override
    public void onStop() {
        super.onStop();
        if (isOpenCamera) {
            // Releases the camera while the screen is hidden; onResume reopens it.
            closeScanCode();
        }
    }


    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // 等待surface创建完毕后才能去打开相机和预览
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
        // 扫描成功之后的提示音
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // 非正常铃声模式时不播放提示音
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Runs after playBeep is settled, so no player is created in silent or vibrate mode.
        initBeepSound();
        // 默认震动
        vibrate = true;
    }

    private void initBeepSound() {
        // The player is built at most once; later goScanCode calls reuse it.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            // 读取资源文件
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // Prepared synchronously, so start() can play at once on a successful decode.
                mediaPlayer.prepare();
            } catch (IOException e) {
                // On failure the player is dropped, and playBeepSoundAndVibrate then skips the
                // sound.
                mediaPlayer = null;
            }
        }
    }

    private void closeScanCode() {
        if (handler != null) {
            // The handler is quit before the driver closes, and nulling it makes the next
            // initCamera create a new one.
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
        scancode_preview.setVisibility(View.GONE);

    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // If opening the driver or computing the crop fails, no handler is started and
            // scanning does not begin.
            cameraManager.openDriver(surfaceHolder);
            initCrop();
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new SufaceViewActivityHandler(this, decodeFormats, characterSet);
            // 进行解码
            handler.restartPreviewAndDecode();
        }
    }

    private Rect mCropRect = null;

    /**
     * Returns the rectangle from the last initCrop, or null before the camera has opened.
     */
    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * 初始化截取的矩形区域
     */
    private void initCrop() {
        // The camera resolution axes are swapped here: its y becomes the width and its x the
        // height, to match a portrait preview.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;


        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        ivFrame.getLocationInWindow(location);
        int cropLeft = location[0];
        // The frame's window position includes the status bar, so the bar's height is subtracted
        // to get coordinates relative to the preview.
        int cropTop = location[1] - getStatusBarHeight();


        int cropWidth = ivFrame.getWidth();
        int cropHeight = ivFrame.getHeight();

        /** 容器宽高取预览的宽高 */
        int containerWidth = scancode_preview.getWidth();
        // Each frame coordinate is scaled by camera size over preview size, with integer division.
        // Example: preview width 720, camera width 1080 and frame left 120 give x = 120 * 1080 /
        // 720 = 180. A 480-wide frame gives width 720, so the rectangle spans 180 to 900 in camera
        // pixels.
        int containerHeight = scancode_preview.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        try {
            // Reads the status_bar_height resource id by reflection on the internal dimen class
            // and converts it to pixels. Any failure returns 0, which leaves cropTop uncorrected.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 播放提示音同时震动
     */
    private void playBeepSoundAndVibrate() {
        // Sound plays only if the ringer was in normal mode when goScanCode ran and the player
        // prepared. Vibration always runs, because goScanCode always sets vibrate to true.
        if (playBeep && mediaPlayer != null) {
            //播放提示音
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * 解码完
     */

    public void handleDecode(Result rawResult, Bitmap barcode) {
        // 扫完
        inactivityTimer.onActivity();
        // 扫码声音震动
        playBeepSoundAndVibrate();
        // An empty decoded text is treated as a failed scan and only a toast is shown; the beep
        // and vibration have already played.
        if (rawResult != null && !rawResult.getText().equals("")) {
            barcode(rawResult.getText());

        } else {

            Toast.makeText(this, "扫描错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last decoded text, which next() routes on.
     */
    String showname = "";

    /*解析二维码*/
    private void barcode(String etcode) {
        showname = etcode;
        String showUuid = "";
        // Without a signed-in user, showUuid stays empty, so any non-empty text goes to the
        // presenter check.
        if (UserHelper.getInstance().getUser() == null) {
            showUuid = "";

        } else {

            showUuid = showUuid + UserHelper.getInstance().getUser().getUuid();
        }
        // Text equal to the user's own uuid skips the server check and goes straight to next().
        // Any other text is sent to checkUuid, whose answer arrives in checkUuidSucess.
        if (!showUuid.equals(showname)) {
            mPresenter.checkUuid(showname);

        } else {
            next();
        }
    }

    @OnClick({R.id.btnLeft, R.id.rl_mycode, R.id.ll_open, R.id.tv_camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.ll_open:
                if (ifOpenLight == 0) {//开灯
                    ifOpenLight = 1;
                    cameraManager.openLight();
                    tv_open.setText("轻触关闭");
                } else {//关灯
                    ifOpenLight = 0;
                    cameraManager.closeLight();
                    tv_open.setText("轻触照亮");
                }
                break;
            case R.id.rl_mycode:

                Log.e("---------", BaseApplication.getTop2() + "");
                Activity activity = BaseApplication.getTop2();

                // If the activity returned by BaseApplication.getTop2() is already a
                // MyErcodeActivity, this screen just finishes instead of starting another one.
                if (activity == null || !(activity instanceof MyErcodeActivity)) {
                    MyErcodeActivity.callActivity(this, UserHelper.getInstance().getUser());
                } else {
                    finish();
                }
                break;
            case R.id.tv_camera:
                initSelectImg();
                break;
        }
    }

    /* 调图片库*/
    public void initSelectImg() {


        // The album opens only when camera access and both storage permissions are granted;
        // otherwise a toast says the permissions were denied.
        boolean hasPermissions = EasyPermissions.getInstance().hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasPermissions) {
            ImageConfig imageConfig
                    = new ImageConfig.Builder(new GlideLoader())
                    // 状态栏颜色
                    .steepToolBarColor(getResources().getColor(R.color.gray9_alpha30))
                    // 标题的背景颜色
                    .titleBgColor(getResources().getColor(R.color.c292c2c))
                    // 提交按钮字体的颜色
                    .titleSubmitTextColor(getResources().getColor(R.color.white))
                    // 标题颜色
                    .titleTextColor(getResources().getColor(R.color.white))
                    // 开启多选，最多选一张
                    .mutiSelect()
                    .mutiSelectMaxSize(1)
                    // 保存文件的路径
                    .filePath("/ImageSelector/Pictures")
                    .build();
            ImageSelector.open(this, imageConfig);
        } else {
            ToastUtil.showToast("权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图像选择结果回调
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (pathList == null) {
                pathList = new ArrayList<>();
            }
            if (pathList.size() != 0) {
                // Only the first selected path is decoded, since the selector allows one image.
                Result result = EncodingUtils.scanningImage(pathList.get(0));
                if (result == null) {
                    Toast.makeText(this, "图片格式有误", Toast.LENGTH_SHORT).show();
                } else {
                    // The decoded result passes through EncodingUtils.recode and then enters the
                    // same barcode() path as a camera scan.
                    String recode = EncodingUtils.recode(result.toString());
                    barcode(recode);
                }
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void getFindUserListSucess(FindUserList findUserList) {

    }



    private void next() {
        // Clearing isOpenCamera before closing keeps onStop from closing the camera a second time
        // as this screen goes away.
        isOpenCamera = false;
        closeScanCode();
        if (showname.indexOf("http://") != -1 || showname.indexOf("https://") != -1) {
            try {
                ProtocolActivity_Web.callActivity(this, "扫一扫", showname, 1, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                showToast("登陆异常请重试");
            }
        } else {
            ResultActivity.callActivity(this, showname);
        }
        finish();
    }

    public void back() {
        Toast.makeText(this, "图片格式有误", Toast.LENGTH_SHORT).show();

    }


    /**
     * Thumbnail loader given to the image selector config; each image is center-cropped and shows
     * a placeholder while loading.
     */
    public class GlideLoader implements ImageLoader {

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            GlideApp.with(context).load(path).placeholder(R.mipmap.imageselector_photo).centerCrop()
                    .into(imageView);
        }

    }

    @Override
    public void checkUuidSucess(CheckUuid checkUuidSucess) {
        // Result 0 sends the text through next(); any other value opens MyDyActivity for the uuid
        // in the response and closes the scanner.
        if (checkUuidSucess.getResult() == 0) {
            next();
        } else {
            isOpenCamera = false;
            closeScanCode();
            String uuid = checkUuidSucess.getUuid();
            MyDyActivity.callactivity(this, uuid);
            finish();

        }

    }


}
