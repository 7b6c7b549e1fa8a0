/*
 * show builds three NumberPicker wheels side by side in a LinearLayout and fills them from three
 * parallel structures: options1 per province, options2 indexed by province, and options3 by
 * province then city. Listeners on the first two wheels refill the wheels below from the new
 * value. The confirm button reports the three wheel values together with the layout. fill sets
 * every wheel's range and texts, and counties turns a missing city into an empty wheel.
 */
package com.syretec.and.esport.business.active;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.syretec.and.esport.R;
import com.syretec.and.esport.business.active.bean.ChinaCityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel pickers in a dialog: a three-level one (province, city, county) whose second and third
 * lists depend on the levels before, and a one-level one that writes the choice into a TextView.
 */
public class SingleOptionsPicker<T> {
    private Activity activity;
    /**
     * These are starting positions for show; fill clamps them to each list, so a value past the
     * end lands on the last entry.
     */
    private int select1, select2, select3;
    private List<T> options1;
    private List<List<String>> options2;
    /**
     * options3.get(p).get(c) is the county list of city c in province p, and options2.get(p) holds
     * the city names of province p.
     */
    private List<ArrayList<ArrayList<String>>> options3;
    private OnPickerOptionsClickListener listener;

    public SingleOptionsPicker(Activity activity, int select1, int select2, int select3, List<T> options1,
                               List<List<String>> options2, List<ArrayList<ArrayList<String>>> options3,
                               OnPickerOptionsClickListener listener) {
        this.activity = activity;
        this.select1 = select1;
        this.select2 = select2;
        this.select3 = select3;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.listener = listener;
    }

    /** Opens the three wheels on the last selected positions; confirm reports the positions. */
    public void show() {
        // Nothing opens without first-level entries, since the other wheels are indexed from the
        // first.
        if (options1 == null || options1.isEmpty()) return;
        final LinearLayout layout = new LinearLayout(activity);
        final NumberPicker wheel1 = addWheel(layout);
        final NumberPicker wheel2 = addWheel(layout);
        final NumberPicker wheel3 = addWheel(layout);
        List<String> texts = new ArrayList<>();
        for (T item : options1) {
            // A ChinaCityInfo shows its province name; any other item shows String.valueOf, so a
            // null item shows "null".
            texts.add(item instanceof ChinaCityInfo ? ((ChinaCityInfo) item).getPickerViewText() : String.valueOf(item));
        }
        fill(wheel1, texts, select1);
        // The dependent lists use wheel1's clamped value, not select1. With select1 = 5 and three
        // provinces, wheel1 sits at 2, so options2.get(2) fills the cities.
        fill(wheel2, options2.get(wheel1.getValue()), select2);
        fill(wheel3, counties(wheel1.getValue(), wheel2.getValue()), select3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing the province puts city and county back at 0, since the old positions
                // belong to another province's lists.
                fill(wheel2, options2.get(newVal), 0);
                fill(wheel3, counties(newVal, 0), 0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, counties(wheel1.getValue(), newVal), 0);
            }
        });
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // A wheel with no entries shows one blank entry, so its reported
                            // position is 0.
                            listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), layout);
                        }
                    }
                })
                .show();
    }

    /** Counties of city c in province p, or null when the province has no such city. */
    private List<String> counties(int p, int c) {
        List<ArrayList<String>> cities = options3.get(p);
        return c < cities.size() ? cities.get(c) : null;
    }

    private NumberPicker addWheel(LinearLayout layout) {
        NumberPicker wheel = new NumberPicker(activity);
        // Blocking descendant focus keeps the picker's inner text field from taking focus and
        // opening the keyboard.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows texts on the wheel (an empty entry when there are none), at the given position. */
    private static void fill(NumberPicker wheel, List<String> texts, int position) {
        String[] values = texts == null || texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
        // Clearing the displayed values first lets the range change without the old array having
        // to cover it. Going from ten entries to three, max becomes 2 and only then are the three
        // texts set.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        // Position 7 on a three-entry wheel becomes 2, and a negative position becomes 0.
        wheel.setValue(Math.max(0, Math.min(position, values.length - 1)));
    }

    /** One-level picker: the chosen entry is written into textView. */
    public static void openOptionsPicker(Activity activity, final List<String> list, final TextView textView) {
        new AlertDialog.Builder(activity)
                .setItems(list.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the array built from list, so it matches list.get; the
                        // item dialog closes itself once a choice is made.
                        textView.setText(list.get(which));
                        textView.setTextColor(textView.getResources().getColor(R.color.gray3));
                    }
                })
                .show();
    }

    public interface OnPickerOptionsClickListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
