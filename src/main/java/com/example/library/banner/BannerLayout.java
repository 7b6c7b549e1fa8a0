/*
 * Shows an adapter's items as snapped pages in a RecyclerView with a row of dots over its bottom
 * edge, and turns to the next page every interval milliseconds while playing. The constructor
 * reads styled attributes and builds both child views, and setAdapter registers a data observer,
 * resets to page 0 and starts or stops the timer. The current page index is shared state: the idle
 * scroll listener and the timer's wrap-around both write it through setCurrentIndex, which
 * recolours the dots and tells the change listener. The timer is paused while the view is detached
 * and resumes on reattach if it was playing.
 */
package com.example.library.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.library.R;

/**
 * Banner: pages of any RecyclerView adapter in a horizontal list, snapped one at a time, turned
 * automatically every interval while playing, with optional dots and a larger centre page.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBannerChangeListener {
        void onChange(int pos);
    }

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so turnPage and everything it calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView.Adapter adapter;
    private OnBannerChangeListener onBannerChangeListener;
    private boolean autoPlaying;
    private boolean showIndicator;
    /**
     * Whether the timer should run; it survives detachment so onAttachedToWindow can restart it.
     */
    private boolean playing;
    private float centerScale;
    private int itemSpace;
    private int interval;
    private int indicatorSize;
    private int currentIndex;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            // The timer keeps reposting itself even with zero or one item, so turning starts once
            // the adapter grows past one.
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                // Example with 3 items: from index 1 it smooth-scrolls to 2, and the idle scroll
                // listener later sets currentIndex to 2; from index 2, next is 3, so it jumps back
                // to 0 without animation.
                int next = currentIndex + 1;
                if (next >= count) {
                    recyclerView.scrollToPosition(0);
                    // After the jump the index is set here directly instead of waiting for the
                    // scroll listener to report the snapped page.
                    setCurrentIndex(0);
                } else {
                    recyclerView.smoothScrollToPosition(next);
                }
            }
            // Reposting at the end schedules the next turn one interval later; setPlaying removes
            // any pending turn before posting, so one turn stays queued at a time.
            handler.postDelayed(this, interval);
        }
    };

    /**
     * Only count-changing notifications are handled; each rebuilds the dots, which also pulls
     * currentIndex back to 0 when it falls past the new end.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            setRefreshIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setRefreshIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            setRefreshIndicator();
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        // Defaults: autoplay and dots on, no centre scaling, no spacing, a 4000 ms interval, 6 dp
        // dots and horizontal orientation.
        autoPlaying = a.getBoolean(R.styleable.BannerLayout_autoPlaying, true);
        showIndicator = a.getBoolean(R.styleable.BannerLayout_showIndicator, true);
        centerScale = a.getFloat(R.styleable.BannerLayout_centerScale, 1f);
        itemSpace = a.getInt(R.styleable.BannerLayout_itemSpace, 0);
        interval = a.getInt(R.styleable.BannerLayout_interval, 4000);
        indicatorSize = a.getDimensionPixelSize(R.styleable.BannerLayout_indicatorheight, (int) (6 * density));
        int orientation = a.getInt(R.styleable.BannerLayout_orientation, LinearLayoutManager.HORIZONTAL);
        a.recycle();

        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, orientation, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Spacing is split between both sides, so itemSpace 20 gives 10 per side and 20
                // between neighbours; an odd value such as 21 also gives 10 and 10.
                outRect.left = itemSpace / 2;
                outRect.right = itemSpace / 2;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // The page is read only once scrolling stops, so a swipe or a smooth scroll
                // reports one change rather than one per frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
                View snap = snapHelper.findSnapView(layoutManager);
                if (snap != null) setCurrentIndex(layoutManager.getPosition(snap));
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleChildren();
            }
        });
        // Added before the dots, so the FrameLayout draws the dots on top of the pages.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (8 * density);
        addView(indicator, lp);
    }

    /**
     * Shows page 0 of the new adapter and restarts the timer from a full interval when autoplay is
     * on; the index reset does not call the change listener.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering from the previous adapter stops its notifications from rebuilding this
        // banner's dots.
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(dataObserver);
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(dataObserver);
        currentIndex = 0;
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(0);
        setRefreshIndicator();
        setPlaying(autoPlaying);
    }

    /** Rebuilds the dots for the adapter's item count. */
    public void setRefreshIndicator() {
        indicator.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Example: on index 4 when the adapter shrinks to 3 items, the index becomes 0 without the
        // listener being told.
        if (currentIndex >= count) currentIndex = 0;
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            // Half a dot on each side, so dot centres are two dot widths apart.
            lp.leftMargin = lp.rightMargin = indicatorSize / 2;
            indicator.addView(dot, lp);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        // Hidden when turned off or with fewer than two pages; the dots are still recoloured
        // either way.
        indicator.setVisibility(showIndicator && indicator.getChildCount() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentIndex ? 0xFFFFFFFF : 0x80FFFFFF);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private void setCurrentIndex(int index) {
        // Equal indexes return early, so the listener hears only real changes.
        if (index == currentIndex) return;
        currentIndex = index;
        updateIndicator();
        if (onBannerChangeListener != null) onBannerChangeListener.onChange(index);
    }

    private void scaleChildren() {
        // A scale of 1 means no zoom, so the per-child pass is skipped.
        if (centerScale == 1f) return;
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            // Example with centerScale 1.2, a 1080-wide list and 400-wide pages: a page centred at
            // 540 gets fraction 1 and scale 1.2, one centred at 740 gets 0.5 and 1.1, and one 400
            // or more away gets 1.0; Math.max(1, width) avoids dividing by zero for an unmeasured
            // child.
            float fraction = Math.max(0f, 1f - distance / Math.max(1, child.getWidth()));
            float scale = 1f + (centerScale - 1f) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /** Starts or stops turning the pages now. */
    public void setPlayingTest(boolean playing) {
        setPlaying(playing);
    }

    private void setPlaying(boolean play) {
        handler.removeCallbacks(turnPage);
        playing = play;
        // While detached only the flag is stored; onAttachedToWindow posts the first turn later.
        if (play && isAttachedToWindow()) handler.postDelayed(turnPage, interval);
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        setPlaying(autoPlaying);
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        updateIndicator();
    }

    public void setCenterScale(float centerScale) {
        this.centerScale = centerScale;
        scaleChildren();
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
        // The decoration reads itemSpace at layout time, so offsets must be recomputed for the new
        // value to show.
        recyclerView.invalidateItemDecorations();
    }

    public void setOnBannerChangeListener(OnBannerChangeListener listener) {
        onBannerChangeListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer if it was playing before detachment, waiting a full interval before
        // the first turn.
        setPlaying(playing);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending turn keeps it from running on a detached view; playing stays set
        // for reattachment.
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
