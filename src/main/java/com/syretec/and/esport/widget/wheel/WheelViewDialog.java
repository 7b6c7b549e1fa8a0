/*
 * Shows a list as a NumberPicker inside an AlertDialog. Each item is displayed through
 * String.valueOf, the picker index runs from 0 to size−1, and 确定 passes the item at the picked
 * index plus the target TextView to the listener. 取消 only closes the dialog. Nothing is shown for
 * a null or empty list.
 */
package com.syretec.and.esport.widget.wheel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Picks one item from a list on a wheel; on 确定 the item and the target view go to the listener.
 */
public class WheelViewDialog<T> {

    private final Context context;
    private final List<T> items;
    private final TextView target;
    private final onWheelViewPickedListener listener;

    public WheelViewDialog(Context context, List<T> items, TextView target, onWheelViewPickedListener listener) {
        this.context = context;
        this.items = items;
        this.target = target;
        this.listener = listener;
    }

    public void show() {
        if (items == null || items.isEmpty()) {
            return;
        }
        final NumberPicker picker = new NumberPicker(context);
        // Labels come from String.valueOf, so a null item is shown as "null".
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        picker.setMinValue(0);
        // The index range matches names: 3 items give values 0 to 2, and value 1 maps back to
        // items.get(1).
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        // Without wrapping, the wheel stops at the first and last item.
        picker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so a value cannot be typed and no
        // keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The picker is read when 确定 is pressed, so the value is the final
                            // wheel position.
                            listener.onPicked(items.get(picker.getValue()), target);
                        }
                    }
                })
                .show();
    }

    public interface onWheelViewPickedListener {
        void onPicked(Object pickedItem, View view);
    }
}
