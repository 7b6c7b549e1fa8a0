// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not served by any registry): a dialog
// with a title bar (cancel, title, submit) and one NumberPicker per field the type switches on; submit reports the date.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar value;

    public TimePickerView(TimePickerBuilder builder) {
        options = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        value = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        keepInRange(); // the wheels open on what submit gives

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        TextView cancel = titleText(context, builder.cancelText, builder.cancelColor, 16, pad);
        TextView title = titleText(context, builder.titleText, builder.titleColor, builder.titleSize, pad);
        title.setGravity(Gravity.CENTER);
        final TextView submit = titleText(context, builder.submitText, builder.submitColor, 16, pad);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        container.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(builder.bgColor);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i] = wheel;
            if (!builder.type[i]) continue;
            wheelRow.addView(wheel);
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            wheelRow.addView(label);
            // Only the year wheel takes its bounds from the range. Months stay 1 to 12 and days
            // run from 1 to the month's length, and a pick outside the range is moved to the
            // nearer bound by readWheels. Android-PickerView narrows those wheels in the first and
            // last year instead.
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    readWheels();
                    updateWheels();
                }
            });
        }
        container.addView(wheelRow);
        updateWheels();

        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readWheels();
                dialog.dismiss();
                // The view reported is the submit button, whereas Android-PickerView passes the
                // view given to show(View).
                if (options.listener != null) options.listener.onTimeSelect(value.getTime(), v);
            }
        });
    }

    private static TextView titleText(Context context, String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Copies the shown wheels into value, kept inside the range. */
    private void readWheels() {
        value.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i] || i == 2) continue;
            value.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
        }
        int day = options.type[2] ? wheels[2].getValue() : value.get(Calendar.DAY_OF_MONTH);
        value.set(Calendar.DAY_OF_MONTH, Math.min(day, value.getActualMaximum(Calendar.DAY_OF_MONTH)));
        keepInRange();
    }

    /** A value outside the range takes the range's nearer bound. */
    private void keepInRange() {
        if (options.startDate != null && value.before(options.startDate)) value.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && value.after(options.endDate)) value.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** Sets the wheels' bounds (year range, days of the month) and values from value. */
    private void updateWheels() {
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12,
                value.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(i == 1 ? value.get(Calendar.MONTH) + 1 : value.get(FIELDS[i]));
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }

    /**
     * This is never null here, while Android-PickerView's getDialog returns null unless the
     * builder turned isDialog on.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
