/*
 * Draws a dim full-width background, a red bar for progress as a share of totalTime, and a 2-pixel
 * white mark at each break point. addBreakPoint records where a section ended and moves progress
 * there; removeLastBreakPoint drops the last mark and rolls progress back to the previous one.
 * Every setter invalidates, so each change is redrawn.
 */
package com.syretec.and.esport.business.video.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Recording progress over the longest allowed time, with a mark at the end of each recorded section.
 */
public class SectionProgressBar extends View {
    private final Paint paint = new Paint();
    private final List<Long> breakPoints = new ArrayList<>();
    /**
     * Starts at 1 and setTotalTime clamps to at least 1, so onDraw never divides by zero.
     */
    private long totalTime = 1;
    private long progress;

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(long totalTimeMs) {
        totalTime = Math.max(1, totalTimeMs);
        invalidate();
    }

    // Recorded time so far, the running section included.
    public void setProgress(long progressMs) {
        progress = progressMs;
        invalidate();
    }

    public void addBreakPoint(long timeMs) {
        breakPoints.add(timeMs);
        setProgress(timeMs);
    }

    public void removeLastBreakPoint() {
        if (!breakPoints.isEmpty()) {
            breakPoints.remove(breakPoints.size() - 1);
        }
        // Rolls progress back to the last remaining mark, or to 0 when none is left.
        setProgress(breakPoints.isEmpty() ? 0 : breakPoints.get(breakPoints.size() - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(Color.parseColor("#66000000"));
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(Color.parseColor("#FFE5383E"));
        // Capped at totalTime so the bar never passes the right edge: width 1000, total 10000 and
        // progress 2500 give 250 px, with integer division.
        canvas.drawRect(0, 0, w * Math.min(progress, totalTime) / totalTime, h, paint);
        paint.setColor(Color.WHITE);
        for (long point : breakPoints) {
            float x = w * Math.min(point, totalTime) / totalTime;
            // The mark is drawn left of x so a mark at totalTime stays inside the view.
            canvas.drawRect(x - 2, 0, x, h, paint);
        }
    }
}
