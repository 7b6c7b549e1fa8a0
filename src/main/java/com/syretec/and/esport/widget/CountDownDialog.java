/*
 * A bottom dialog where the user drags a right-hand handle to choose a duration of up to 20
 * seconds. The constructor measures the screen width and the left handle's width. A touch listener
 * on the right handle moves it through updateHandlerRightPosition, which clamps its left margin.
 * The clamped margin, kept in leftmargin, is scaled to seconds and shown in tvPause. Pressing the
 * countdown button dismisses the dialog and passes the last chosen value to the CallListener.
 */
package com.syretec.and.esport.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syretec.and.esport.R;

public class CountDownDialog extends Dialog {
    @BindView(R.id.mTv_Title)
    TextView mTvTitle;
    @BindView(R.id.tv_zero)
    TextView tvZero;

    @BindView(R.id.video_frame_list)
    LinearLayout mFrameListView;
    @BindView(R.id.video_frame_listwidth)
    LinearLayout video_frame_listwidth;
    @BindView(R.id.handler_left)
    View mHandlerLeft;
    @BindView(R.id.handler_right)
    View mHandlerRight;
    @BindView(R.id.tv_pause)
    TextView tvPause;
    @BindView(R.id.btn_coundown)
    Button btnCoundown;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    Unbinder unbinder;
    /**
     * The largest left margin the right handle may take: the screen width in pixels minus the left
     * handle's width.
     */
    int widthAll = 0;//总长度

    /**
     * The chosen number of seconds. It starts at 20, so pressing the button without dragging
     * reports 20.
     */
    int widthmins = 20;//截图时长

    private Context context;

    public CountDownDialog(@NonNull Context context, CallListener callListener) {
        super(context, R.style.testDialog);

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_countdown);
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.context = context;
        this.callListener = callListener;
        unbinder = ButterKnife.bind(this);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                mHandlerLeft.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // Reads the left handle's declared layout width, which is a pixel count only when the
        // layout gives the handle a fixed size.
        wid = lp.width;
        widthAll = width - wid;
        Log.e("---------", "========" + widthAll + "======" + wid + "========"
                + (widthAll + wid + wid / 2) + "=====" + mHandlerRight.getX());
        mHandlerRight.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        event.getAction();
                        // The handle's x plus the touch x inside it gives the finger's position in
                        // the parent's coordinates. Every action type, including down and up,
                        // moves the handle the same way.
                        float vLeft = v.getX();
                        float moveX = event.getX();
                        float finalX = vLeft + moveX;
                        updateHandlerRightPosition(finalX);

                        // Scales the clamped margin to seconds and truncates. Example: a 1080
                        // screen and a 60 handle give widthAll 1020. A finger at 510 gives
                        // 510*20/1020 = 10, shown as "10s", and the left limit of 60 gives 1.
                        widthmins = (int) (leftmargin * 20 / widthAll);
                        Log.e("---------" + finalX, leftmargin + "========" + leftmargin * 20 / widthAll);
                        if (widthmins > 20) {
                            widthmins = 20;
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                                    mHandlerRight.getLayoutParams();
                            lp.leftMargin = widthAll;
                            lp.width = width;
                            leftmargin = widthAll;
                            mHandlerRight.setLayoutParams(lp);
                        }
                        tvPause.setText(widthmins + "s");

                        return true;
                    }
                });
    }

    /**
     * The last clamped left margin of the right handle, written by updateHandlerRightPosition and
     * read by the touch listener.
     */
    double leftmargin = 0;
    int wid = 0;

    private void updateHandlerRightPosition(float movedPosition) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)
                mHandlerRight.getLayoutParams();

        // The right-parent rule is removed so the left margin, measured from the parent's left
        // edge, decides the position.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // Keeps the handle between the left handle's width and widthAll.
        if (movedPosition < wid) {
            leftmargin = wid;
            lp.leftMargin = wid;
        } else if (movedPosition > widthAll) {
            leftmargin = widthAll;
            lp.leftMargin = widthAll;
        } else {
            leftmargin = movedPosition;
            lp.leftMargin = (int) movedPosition;
        }
        Log.e("---------", leftmargin + "========");
        mHandlerRight.setLayoutParams(lp);
    }

    private CallListener callListener;

    /**
     * Bindings are released only on this path. The button path uses dismiss, which does not go
     * through cancel.
     */
    @Override
    public void cancel() {
        super.cancel();
        unbinder.unbind();
    }


    /**
     * Dismisses before calling back and reports widthmins as it stands. callListener must be
     * non-null.
     */
    @OnClick(R.id.btn_coundown)
    public void onViewClicked(View view) {
        dismiss();
        callListener.call(widthmins);
    }


    public interface CallListener {
        void call(int mins);
    }
}
