// Stands in for TagCloudView (com.moxun.tagcloudlib, not served by any registry): places the adapter's views on a
// sphere, turns it slowly in auto-scroll mode, scales the tags by depth and reports the depth to the adapter.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dragging does not turn the sphere in this stub, since it has no touch handling, unlike the
 * library's TagCloudView, which rotates the tags under the finger.
 */
public class TagCloudView extends ViewGroup {
    private TagsAdapter adapter;
    private float radiusPercent = 0.9f;
    private float scrollSpeed = 2f;
    private int autoScrollMode;
    private float angle;
    private double[][] points = new double[0][];
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            angle += 0.002f * scrollSpeed;
            requestLayout();
            postDelayed(this, 32);
        }
    };

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataSetChanged(new Runnable() {
            @Override
            public void run() {
                buildTags();
            }
        });
        buildTags();
    }

    public void setRadiusPercent(float percent) {
        radiusPercent = percent;
        requestLayout();
    }

    public void setScrollSpeed(float speed) {
        scrollSpeed = speed;
    }

    /** 0: still, any other value: turns by itself. */
    public void setAutoScrollMode(int mode) {
        // Any nonzero mode turns the sphere at one steady rate here, whereas the library tells its
        // slowing-down mode apart from its uniform one.
        autoScrollMode = mode;
        removeCallbacks(tick);
        if (mode != 0 && isAttachedToWindow()) post(tick);
    }

    private void buildTags() {
        removeAllViews();
        int count = adapter.getCount();
        points = new double[count][];
        for (int i = 0; i < count; i++) {
            // evenly spread points on the unit sphere (golden spiral)
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1);
            double r = Math.sqrt(1 - y * y), phi = i * Math.PI * (3 - Math.sqrt(5));
            points[i] = new double[]{Math.cos(phi) * r, y, Math.sin(phi) * r};
            addView(adapter.getView(getContext(), i, this));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2;
        float radius = Math.min(cx, cy) * radiusPercent;
        double cos = Math.cos(angle), sin = Math.sin(angle);
        for (int i = 0; i < getChildCount() && i < points.length; i++) {
            View child = getChildAt(i);
            double x = points[i][0] * cos + points[i][2] * sin, z = points[i][2] * cos - points[i][0] * sin;
            float depth = (float) ((z + 1) / 2); // 0 back .. 1 front
            float scale = 0.6f + 0.4f * depth;
            int px = cx + (int) (x * radius), py = cy + (int) (points[i][1] * radius);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            child.layout(px - w / 2, py - h / 2, px - w / 2 + w, py - h / 2 + h);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationZ(depth);
            adapter.onThemeColorChanged(child, ((int) (depth * 255) << 24) | 0xFFFFFF);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrollMode != 0) post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
