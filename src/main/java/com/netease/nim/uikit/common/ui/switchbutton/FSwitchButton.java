/*
 * Switch that reports real state changes to a SwitchButton callback, with a variant that can
 * change state quietly and without animation.
 */
package com.netease.nim.uikit.common.ui.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * Switch whose state can also be set without calling back (e.g. when showing a value from the server).
 */
public class FSwitchButton extends Switch implements SwitchButton {
    private OnCheckedChangeCallback callback;
    private boolean silent;

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super runs, since afterwards isChecked already returns the new value;
        // setting the same state calls nothing.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && !silent && callback != null) {
            callback.onCheckedChanged(checked, this);
        }
    }

    @Override
    public void setChecked(boolean checked, boolean anim, boolean notifyCallback) {
        // The flag covers only the nested setChecked call and is cleared right after, so later
        // user toggles still call back.
        silent = !notifyCallback;
        setChecked(checked);
        silent = false;
        if (!anim) {
            // Jumps the drawables to their end state, skipping the thumb animation.
            jumpDrawablesToCurrentState();
        }
    }

    @Override
    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.callback = callback;
    }
}
