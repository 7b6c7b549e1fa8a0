// Stands in for TagCloudView's TagsAdapter (com.moxun.tagcloudlib, not served by any registry).
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    private Runnable onDataSetChanged;

    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    /** Called as the tag moves; the alpha byte of themeColor is its depth (0xFF in front). */
    public abstract void onThemeColorChanged(View view, int themeColor);

    public final void notifyDataSetChanged() {
        if (onDataSetChanged != null) onDataSetChanged.run();
    }

    void setOnDataSetChanged(Runnable runnable) {
        onDataSetChanged = runnable;
    }
}
