/*
 * Runs a request, decode and repeat loop between the camera, a worker HandlerThread and this
 * handler's thread. restartPreviewAndDecode sets scanning and asks CameraManager for one frame,
 * which reaches decodeHandler as DECODE. decode() rotates and crops the frame, tries ZXing, and
 * posts DECODE_SUCCEEDED or DECODE_FAILED back here. A failure requests the next frame only while
 * scanning is true. A success clears scanning and passes the Result to the activity, so
 * restartPreviewAndDecode must be called again to scan more. quitSynchronously ends the loop,
 * stops the preview and stops the worker.
 */
package com.zxing.decoding;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.syretec.and.esport.business.friend.view.SufaceViewActivity;
import com.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * Scan loop of SufaceViewActivity: takes one preview frame at a time, decodes it on a worker thread within the
 * activity's crop rect, and hands the first hit to activity.handleDecode on the main thread.
 */
public final class SufaceViewActivityHandler extends Handler {
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final SufaceViewActivity activity;
    /**
     * Used on the decode thread, and reset by decode() after each attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    /**
     * Read and written on this handler's thread; it decides whether a failure requests another
     * frame.
     */
    private boolean scanning;

    public SufaceViewActivityHandler(SufaceViewActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // without given formats the scanner reads QR codes
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        // The preview starts here, but no frame is requested until restartPreviewAndDecode.
        CameraManager.get().startPreview();
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == DECODE_SUCCEEDED) {
            scanning = false;
            activity.handleDecode((Result) msg.obj, null);
        } else if (msg.what == DECODE_FAILED && scanning) {
            // A new frame is requested only while scanning, so a failure arriving after
            // quitSynchronously is ignored.
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        }
    }

    public void restartPreviewAndDecode() {
        // The guard keeps a second call during a scan from queuing a second frame request.
        if (!scanning) {
            scanning = true;
            CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
            activity.drawViewfinder();
        }
    }

    public void quitSynchronously() {
        scanning = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits up to 500 ms for the worker to finish the frame it is decoding.
            decodeThread.join(500L);
        } catch (InterruptedException ignored) {
        }
        // Drops results already posted, so none reach the activity after quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    // Runs on the decode thread. The frame is landscape; the crop rect is in portrait coordinates, so the
    // luminance plane is turned 90 degrees clockwise first.
    private void decode(byte[] data, int width, int height) {
        // Only the first width×height bytes, the luminance plane of the NV21 frame, are read; the
        // chroma after them is skipped.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x,y) goes to row x, column height−1−y. For example, with width 4
                // and height 2, pixel (0,0) lands at index 1 and pixel (3,1) at 3*2+0 = 6.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Width and height swap after the turn, so 1280×720 becomes 720 wide and 1280 high.
        int w = height;
        int h = width;
        Rect crop = activity.getCropRect();
        // A missing, empty or out-of-frame crop falls back to the whole rotated frame, since
        // PlanarYUVLuminanceSource rejects a crop larger than the image.
        if (crop == null || crop.isEmpty() || !new Rect(0, 0, w, h).contains(crop)) {
            crop = new Rect(0, 0, w, h);
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, w, h,
                crop.left, crop.top, crop.width(), crop.height(), false);
        Result result = null;
        try {
            // Decodes with the hints given to setHints in the constructor.
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException ignored) {
        } finally {
            // Clears reader state between frames, whether or not decoding succeeded.
            reader.reset();
        }
        // Posts to this handler, moving the outcome off the decode thread.
        Message.obtain(this, result != null ? DECODE_SUCCEEDED : DECODE_FAILED, result).sendToTarget();
    }
}
