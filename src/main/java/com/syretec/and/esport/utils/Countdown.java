/*
 * One shared instance drives a main-thread timer. start resets to TOTAL_SECONDS and schedules tick
 * each second, tick counts down and refreshes the view and listener, and stop cancels it.
 * setCountdown and setCountdownListener take effect for whatever start, tick and stop do after
 * them.
 */
package com.syretec.and.esport.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The shared verification-code countdown: the view shows the remaining seconds and stays
 * disabled until the time is up or stop is called.
 */
public class Countdown {

    public static final int TOTAL_SECONDS = 60;

    /**
     * Shared across screens, so the view and listener set last are the ones updated.
     */
    private static final Countdown instance = new Countdown();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView view;
    private String format;
    private CountdownListener listener;
    private int remaining;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            // Trace: 60 is shown at start, 59 after one second, down to 1 after 59 seconds; the
            // next tick reaches 0 and calls stop instead of showing it.
            if (remaining <= 0) {
                stop();
                return;
            }
            show();
            handler.postDelayed(this, 1000);
        }
    };

    public static Countdown getInstance() {
        return instance;
    }

    /** format holds %s for the remaining seconds. */
    public void setCountdown(TextView view, String format) {
        this.view = view;
        this.format = format;
    }

    public void setCountdownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Dropping a pending tick keeps a second start from running two timers at once.
        handler.removeCallbacks(tick);
        remaining = TOTAL_SECONDS;
        running = true;
        if (view != null) {
            view.setEnabled(false);
        }
        if (listener != null) {
            listener.onTimeStart();
        }
        show();
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        running = false;
        if (view != null) {
            view.setEnabled(true);
        }
        // onFinish fires both when time runs out and on every explicit stop call.
        if (listener != null) {
            listener.onFinish();
        }
    }

    public boolean isRunning() {
        return running;
    }

    private void show() {
        if (view != null) {
            view.setText(String.format(format, remaining));
        }
        if (listener != null) {
            listener.onUpdate(remaining);
        }
    }

    public interface CountdownListener {
        void onTimeStart();

        void onFinish();

        void onUpdate(int currentRemainingSeconds);
    }
}
