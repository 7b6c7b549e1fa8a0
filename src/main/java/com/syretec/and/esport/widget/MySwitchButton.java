/*
 * Wraps SwitchCompat so callers can register a single-method toggle listener that receives the new
 * checked state.
 */
package com.syretec.and.esport.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch that reports each change to its OnToggleListener.
 */
public class MySwitchButton extends SwitchCompat {

    public MySwitchButton(Context context) {
        super(context);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any checked-change listener already set on the switch. The callback runs for every
     * state change, including ones made through setChecked in code.
     */
    public void setOnToggleListener(final OnToggleListener listener) {
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A null listener passed in fails here on the first change, not when it is
                // registered.
                listener.onSwitchChangeListener(isChecked);
            }
        });
    }

    public interface OnToggleListener {
        void onSwitchChangeListener(boolean switchState);
    }
}
