/*
 * A ViewPager that shows one ImageView per picture URL, draws a row of dots for the current page,
 * and turns pages on a repeating timer. initBanner fills the shared urls list, and the adapter
 * made by finishConfig reads that list for its count and each page. The timer is posted by
 * addStartTimer and again on attach, and removed on detach.
 */
package com.syretec.and.esport.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syretec.and.esport.utils.DisplayUtil;
import com.syretec.and.esport.utils.GlideUtil;
import com.syretec.and.esport.utils.view.transformer.ZoomPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture banner: initBanner(urls, gallery) then the add* settings, finishConfig() shows the pages.
 * Dots under the pages mark the current one; a timer turns the pages.
 */
public class BannerViewPager extends ViewPager {

    private final List<String> urls = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnClickBannerListener listener;
    private int pointSize;
    private int interval;

    /**
     * Moves to the next page and wraps at the end: with 3 pages and page 2 showing, (2 + 1) % 3
     * gives 0. It reposts itself even with one page, so the loop runs until its callbacks are
     * removed.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** gallery: neighbouring pages show shrunk at the sides. */
    public BannerViewPager initBanner(List<String> list, boolean gallery) {
        urls.clear();
        urls.addAll(list);
        // A null transformer clears any earlier zoom effect when gallery is false.
        setPageTransformer(false, gallery ? new ZoomPageTransformer() : null);
        return this;
    }

    /** Gap between pages and padding at the sides, in dp. */
    public BannerViewPager addPageMargin(int pageMargin, int sidePadding) {
        setPageMargin(DisplayUtil.dip2px(pageMargin));
        setPadding(DisplayUtil.dip2px(sidePadding), 0, DisplayUtil.dip2px(sidePadding), 0);
        // With side padding, clipping is turned off so the neighbouring pages show in the padding.
        setClipToPadding(sidePadding == 0);
        return this;
    }

    public BannerViewPager finishConfig() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtil.getInstance().displayImage(BannerViewPager.this.hashCode(), urls.get(position), image);
                // position is final, so each page's listener reports the index that page was built
                // for.
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBannerClick(position);
                        }
                    }
                });
                // The page view itself is the key object, which is why isViewFromObject compares
                // by identity and destroyItem removes the same view.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    /** Dots of size dp under the pages. */
    public BannerViewPager addPoint(int size) {
        pointSize = DisplayUtil.dip2px(size);
        return this;
    }

    /** Turns the page every ms milliseconds. */
    public BannerViewPager addStartTimer(int ms) {
        interval = ms;
        // Removing the runnable first keeps a second call from running two timers at once.
        removeCallbacks(turn);
        postDelayed(turn, interval);
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dots are drawn after the children, so they sit on top of the pictures. getScrollX keeps
        // the row still while pages scroll. With width 300, 3 dots and pointSize 10 px, the gap is
        // 20, and the dots are centred at 130, 150 and 170 px with radius 5, 15 px above the
        // bottom.
        super.dispatchDraw(canvas);
        int count = urls.size();
        if (pointSize == 0 || count < 2) {
            return;
        }
        float gap = pointSize * 2f;
        float x = getScrollX() + (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - pointSize * 1.5f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == getCurrentItem() ? Color.WHITE : 0x88ffffff);
            canvas.drawCircle(x + gap * i, y, pointSize / 2f, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (interval > 0) {
            removeCallbacks(turn);
            postDelayed(turn, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer, so the runnable no longer reposts itself once the view leaves the
        // window.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
