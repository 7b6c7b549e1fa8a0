/*
 * onCreate decodes the source picture, parses the frame and sets one Matrix so the picture covers
 * and is centred on the frame. It then stacks the image, the FrameView overlay and a button bar.
 * Pinch and drag events change that same matrix in place, and save reads it later, so what is
 * written matches what the user last saw under the frame. save maps the matrix from the image
 * view's coordinates into the frame's and draws into a frame-sized bitmap. It masks that bitmap to
 * an oval when circle is set and ends the activity with a result.
 */
package com.syretec.and.esport.imgcrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops a picture to a frame given in screen pixels ("left, top, right, bottom"): the picture is
 * moved and pinch-zoomed under the frame; 完成 writes the framed part (round when asked) as PNG to
 * the output path and answers RESULT_OK.
 */
public class ImageCropActivity extends AppCompatActivity {

    /**
     * These extra keys are shared by createIntent and onCreate; the crop area extra must be a
     * string of four comma-separated numbers.
     */
    private static final String EXTRA_SRC = "src", EXTRA_OUT = "out", EXTRA_AREA = "cropArea", EXTRA_CIRCLE = "circle";

    /**
     * Maps bitmap pixels to image-view coordinates; onCreate seeds it, the gesture handlers change
     * it, and save copies it.
     */
    private final Matrix matrix = new Matrix();
    private ImageView imageView;
    private Bitmap bitmap;
    /**
     * Held in screen coordinates; FrameView and save each subtract an on-screen location before
     * using it locally.
     */
    private RectF frame;
    private boolean circle;
    /**
     * Pointer position of the previous touch event, used as the origin of the next drag step.
     */
    private float lastX, lastY;

    public static Intent createIntent(Activity activity, String src, String out, String cropArea, boolean circle) {
        return new Intent(activity, ImageCropActivity.class).putExtra(EXTRA_SRC, src).putExtra(EXTRA_OUT, out)
                .putExtra(EXTRA_AREA, cropArea).putExtra(EXTRA_CIRCLE, circle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any path that does not decode gives null, which ends the screen before the crop area is
        // read.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_SRC));
        if (bitmap == null) {
            Toast.makeText(this, "无法打开图片文件", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // For example "0, 300, 1080, 1380" gives a 1080 by 1080 frame; fewer than four parts or a
        // non-number throws here.
        String[] area = getIntent().getStringExtra(EXTRA_AREA).split(",");
        frame = new RectF(Float.parseFloat(area[0].trim()), Float.parseFloat(area[1].trim()),
                Float.parseFloat(area[2].trim()), Float.parseFloat(area[3].trim()));
        circle = getIntent().getBooleanExtra(EXTRA_CIRCLE, false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageBitmap(bitmap);
        // Start with the picture covering the frame.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        // Example: a 1080 by 1080 frame over a 4000 by 3000 picture gives max(0.27, 0.36) = 0.36,
        // a 1440 by 1080 image that fills the frame's height and overflows its width.
        matrix.setScale(scale, scale);
        // Centres the scaled picture on the frame; with the numbers above and the frame at x 0, x
        // shifts by 540 - 720 = -180.
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
        root.addView(imageView);
        // Added after the image so it draws on top; it is not clickable, so touches fall through
        // to the image view.
        root.addView(new FrameView());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        }), new LinearLayout.LayoutParams(0, -2, 1));
        // -1 is MATCH_PARENT, so the bar spans the width at the bottom, drawn over the picture and
        // the overlay.
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        setContentView(root);

        final ScaleGestureDetector scaler = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot between the fingers fixed while
                // zooming.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector sees every event first so it can track pinches across pointer
                // changes.
                scaler.onTouchEvent(event);
                // Panning only with one pointer keeps a pinch from also dragging the picture.
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    imageView.setImageMatrix(matrix);
                }
                // Updated on every event, including ACTION_DOWN, so the first move step is
                // measured from the touch-down point and not from an old position.
                lastX = event.getX();
                lastY = event.getY();
                // Returning true claims the gesture, so later move and up events reach this
                // listener.
                return true;
            }
        });
    }

    private TextView button(String text, View.OnClickListener listener) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        // Padding is in raw pixels.
        button.setPadding(0, 40, 0, 40);
        button.setOnClickListener(listener);
        return button;
    }

    /** Draws what lies under the frame into the output file. */
    private void save() {
        // The output matches the frame's size in screen pixels, rounded; a frame 1080.4 wide gives
        // 1080.
        int w = Math.round(frame.width()), h = Math.round(frame.height());
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // A copy, so the on-screen matrix stays as it is.
        Matrix m = new Matrix(matrix);
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        // Moves from image-view coordinates to output coordinates by adding the view's screen
        // position and subtracting the frame's corner; a view at (0, 75) with a frame top of 300
        // shifts y by -225.
        m.postTranslate(location[0] - frame.left, location[1] - frame.top);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Anything outside the frame falls off the canvas edges and is dropped.
        canvas.drawBitmap(bitmap, m, paint);
        if (circle) {
            Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas roundCanvas = new Canvas(round);
            // The opaque oval is the mask; SRC_IN then keeps crop pixels only where the oval is,
            // leaving the corners transparent.
            roundCanvas.drawOval(new RectF(0, 0, w, h), paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            roundCanvas.drawBitmap(out, 0, 0, paint);
            out = round;
        }
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(getIntent().getStringExtra(EXTRA_OUT));
            // A false return is turned into an exception so it takes the same failure path as an
            // I/O error.
            if (!out.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                throw new IOException("PNG compression did not complete");
            }
            setResult(RESULT_OK);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } finally {
            // stream is still null when opening failed, and closeQuietly skips it then.
            IOUtil.closeQuietly(stream);
        }
        // The activity closes on success and failure alike.
        finish();
    }

    /** Dims everything outside the frame (a circle or a rectangle). */
    private class FrameView extends View {

        /**
         * Reused by each onDraw, which sets style and colour before both the fill and the stroke.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView() {
            super(ImageCropActivity.this);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] location = new int[2];
            // Turns the screen-space frame into this view's own coordinates.
            getLocationOnScreen(location);
            RectF local = new RectF(frame);
            local.offset(-location[0], -location[1]);
            path.reset();
            // With even-odd filling, the area inside both the full-view rectangle and the frame
            // shape is left unfilled, so only the outside is dimmed.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) {
                path.addOval(local, Path.Direction.CW);
            } else {
                path.addRect(local, Path.Direction.CW);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawRect(local, paint);
        }
    }
}
