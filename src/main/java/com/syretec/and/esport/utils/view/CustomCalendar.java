/*
 * Builds a month calendar out of nested LinearLayouts: a header row with two arrows and a title, a
 * row of seven weekday cells, and a block of week rows. The month Calendar is the shared state. It
 * is pinned to day 1 so its weekday gives the leading blanks, and showMonth rebuilds the title and
 * every day cell from it. Taps only go to the listener. The arrows do not change the month
 * themselves, so the listener has to call monthChange to move.
 */
package com.syretec.and.esport.utils.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syretec.and.esport.data.bean.DayFinish;
import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.TimeFormat;

import java.util.Calendar;
import java.util.Date;

/**
 * Month calendar: a title row with arrows, the weekdays, and the days of the month. Taps go to
 * the onClickListener; a day arrives as its number and "yyyy-MM-dd".
 */
public class CustomCalendar extends LinearLayout {

    /**
     * The week starts on Sunday, which matches the offset in showMonth, where Calendar.SUNDAY (1)
     * maps to column 0.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Always holds day 1 of the shown month, with the time of day taken from construction.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout days;
    /**
     * May be null; every tap handler checks it before calling.
     */
    private onClickListener listener;

    public CustomCalendar(Context context) {
        this(context, null);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Must run before showMonth: DAY_OF_WEEK is read as the weekday of the month's first day.
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout head = new LinearLayout(context);
        head.addView(cell("<", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeftRowClick();
            }
        }));
        title = cell("", new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the title field when tapped, not while it is being assigned, so the title
                // is already set by then.
                if (listener != null) listener.onTitleClick(title.getText().toString(), month.getTime());
            }
        });
        head.addView(title);
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        head.addView(cell(">", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightRowClick();
            }
        }));
        addView(head);
        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < WEEK.length; i++) {
            final int index = i;
            week.addView(cell(WEEK[i], new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onWeekClick(index, WEEK[index]);
                }
            }));
        }
        addView(week);
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        showMonth();
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /** Moves by change months (-1 back, 1 on). */
    public void monthChange(int change) {
        month.add(Calendar.MONTH, change);
        showMonth();
    }

    private void showMonth() {
        title.setText(TimeFormat.formatData("yyyy年MM月", month.getTime()));
        days.removeAllViews();
        // Blank cells before day 1. A month starting on Wednesday (DAY_OF_WEEK 4) gets 3 blanks;
        // one starting on Sunday gets none.
        int offset = month.get(Calendar.DAY_OF_WEEK) - 1;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // With 3 blanks and 30 days, 33 cells are laid out: a new row starts at each multiple of
        // 7, giving 5 rows with 5 cells in the last.
        for (int i = 0; i < offset + count; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                days.addView(row);
            }
            if (i < offset) {
                // Leading blanks get no click listener.
                row.addView(cell("", null));
                continue;
            }
            // The first cell after the blanks is day 1. With offset 3, i = 3 gives day 1 and i =
            // 32 gives day 30.
            final int day = i - offset + 1;
            row.addView(cell(String.valueOf(day), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clones so the tap does not move the displayed month. It is read at tap time,
                    // so after a monthChange a stale cell would use the new month.
                    Calendar picked = (Calendar) month.clone();
                    picked.set(Calendar.DAY_OF_MONTH, day);
                    if (listener != null) {
                        // The DayFinish argument is always null from here.
                        listener.onDayClick(day, TimeFormat.formatData("yyyy-MM-dd", picked.getTime()), null);
                    }
                }
            }));
        }
        // Empty cells keep the last week's days in their columns.
        while (row != null && row.getChildCount() < 7) {
            row.addView(cell("", null));
        }
    }

    /**
     * Zero width with weight 1 makes every cell in a row share the width equally, so seven cells
     * align with the weekday columns.
     */
    private TextView cell(String text, OnClickListener click) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.DKGRAY);
        int pad = DisplayUtil.dip2px(8);
        cell.setPadding(0, pad, 0, pad);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (click != null) {
            cell.setOnClickListener(click);
        }
        return cell;
    }

    public interface onClickListener {
        void onLeftRowClick();

        void onRightRowClick();

        void onTitleClick(String monthStr, Date month);

        void onWeekClick(int weekIndex, String weekStr);

        void onDayClick(int day, String dayStr, DayFinish finish);
    }
}
