/*
 * Wraps one android.hardware.Camera behind a process-wide instance: init creates it once, and get
 * returns it, or null before init. openDriver opens the camera onto the given surface, records the
 * preview size and turns on continuous focus where supported. startPreview and stopPreview track
 * the previewing flag, so each does nothing when repeated. requestPreviewFrame registers a
 * one-shot callback that posts the next frame to a handler, and closeDriver stops the preview and
 * releases the camera. Flash changes apply only while a camera is open and only for modes the
 * device lists.
 */
package com.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera on the scan surface, hands single preview frames to the decoder and switches the torch.
 */
public final class CameraManager {
    private static CameraManager cameraManager;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;

    /**
     * Repeated calls keep the first instance.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager();
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // A second call while a camera is open keeps the existing camera and surface.
        if (camera != null) {
            return;
        }
        // Camera.open() opens the first back-facing camera and returns null when the device has
        // none.
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("no back camera");
        }
        camera.setPreviewDisplay(holder);
        // the scan screen is portrait, the sensor landscape
        camera.setDisplayOrientation(90);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();
        // Stored in sensor orientation: for example, 1280x720 gives x 1280 and y 720, and the
        // decoder later rotates this to 720 wide.
        cameraResolution = new Point(size.width, size.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            // Parameters are written back only when the focus mode was changed.
            camera.setParameters(parameters);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Preview is stopped before the camera is released.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Preview size in sensor orientation (x is the long side). */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clearing the callback drops any pending frame request, so it cannot fire after the
            // stop.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Sends the next preview frame to handler as message what (obj = NV21 data, arg1/arg2 = width/height). */
    public void requestPreviewFrame(final Handler handler, final int what) {
        // Without an open camera and a running preview the request is dropped and nothing is
        // posted.
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera camera) {
                    // One-shot: each request delivers one frame, so the consumer must ask again
                    // for the next.
                    handler.obtainMessage(what, cameraResolution.x, cameraResolution.y, data).sendToTarget();
                }
            });
        }
    }

    public void openLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeLight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // An unsupported mode, such as torch on a device without flash, is ignored without error.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
