package com.netease.nim.uikit.common.ui.switchbutton;

/**
 * An on/off switch that reports user toggles through its callback.
 */
public interface SwitchButton {
    interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean checked, SwitchButton view);
    }

    boolean isChecked();

    void setChecked(boolean checked, boolean anim, boolean notifyCallback);

    void setOnCheckedChangeCallback(OnCheckedChangeCallback callback);
}
