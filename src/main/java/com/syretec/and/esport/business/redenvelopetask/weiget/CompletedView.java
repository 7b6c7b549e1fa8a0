package com.syretec.and.esport.business.redenvelopetask.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.syretec.and.esport.business.redenvelopetask.RedEnvelopeProgressBean;

/**
 * Ring timer of the video task. While started it fills once per segment of
 * RedEnvelopeProgressBean.mTotalProgress seconds; each full ring counts one segment (nth) and is
 * reported to the listener, which is also told when all segments of the task are done. The
 * countdown base (RedEnvelopeProgressBean.baseTimer) counts the seconds spent on the current video:
 * after a full segment on one video the listener is asked to stop, until the next video starts.
 * Progress is shared with other screens through RedEnvelopeProgressBean.
 */
public class CompletedView extends View {
    private static final long TICK_MS = 100;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float mProgress;
    private int nowNthNumber;
    private int totalNthNumber = RedEnvelopeProgressBean.totalNthNumber;
    private boolean running;
    /** True when the ring stopped because the countdown base ran out. */
    private boolean stoppedByBase;
    private OnNthUpdateListener onNthUpdateListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            tick(TICK_MS / 1000f);
            if (running) postDelayed(this, TICK_MS);
        }
    };

    public CompletedView(Context context) {
        this(context, null);
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(Color.parseColor("#66FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD23C"));
    }

    private void tick(float seconds) {
        mProgress += seconds;
        RedEnvelopeProgressBean.baseTimer += seconds;
        if (mProgress >= RedEnvelopeProgressBean.mTotalProgress) {
            mProgress = 0f;
            nowNthNumber++;
            RedEnvelopeProgressBean.nowNthNumber = nowNthNumber;
            RedEnvelopeProgressBean.isNeedNextTask = nowNthNumber >= totalNthNumber;
            if (onNthUpdateListener != null) {
                onNthUpdateListener.OnNthChange(nowNthNumber, RedEnvelopeProgressBean.isNeedNextTask);
            }
        }
        RedEnvelopeProgressBean.mProgress = mProgress;
        invalidate();
        if (running && RedEnvelopeProgressBean.baseTimer >= RedEnvelopeProgressBean.mTotalProgress) {
            stoppedByBase = true;
            if (onNthUpdateListener != null) {
                onNthUpdateListener.isStop(true);
            }
        }
    }

    /** Starts (or resumes) filling from the shared progress. */
    public void start() {
        if (running) return;
        mProgress = RedEnvelopeProgressBean.mProgress;
        nowNthNumber = RedEnvelopeProgressBean.nowNthNumber;
        totalNthNumber = RedEnvelopeProgressBean.totalNthNumber;
        running = true;
        stoppedByBase = false;
        postDelayed(ticker, TICK_MS);
    }

    public void stop() {
        running = false;
        removeCallbacks(ticker);
    }

    /** Resets the countdown base, for a new task. */
    public void baseTimer() {
        RedEnvelopeProgressBean.baseTimer = 0;
    }

    /** Resets the countdown base for a new video, and resumes if the base had stopped the ring. */
    public void baseTimer2() {
        RedEnvelopeProgressBean.baseTimer = 0;
        if (stoppedByBase) {
            start();
        }
    }

    public int getNowNthNumber() {
        return nowNthNumber;
    }

    public void setNowNthNumber(int nowNthNumber) {
        this.nowNthNumber = nowNthNumber;
    }

    public void setTotalNthNumber(int totalNthNumber) {
        this.totalNthNumber = totalNthNumber;
    }

    public float getmProgress() {
        return mProgress;
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setOnNthUpdateListener(OnNthUpdateListener onNthUpdateListener) {
        this.onNthUpdateListener = onNthUpdateListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = ringPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        canvas.drawArc(oval, -90, 360 * mProgress / RedEnvelopeProgressBean.mTotalProgress, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public interface OnNthUpdateListener {
        /** A segment is done; isGetNeedNextTask is true when it was the task's last one. */
        void OnNthChange(int nowNthNum, boolean isGetNeedNextTask);

        /** The countdown base ran out: the host should stop the ring. */
        void isStop(boolean iss);
    }
}
