/*
 * ViewPager page transformer that shrinks and fades pages as they leave the center. Pages go from
 * full size at position 0 to 0.85 scale and MIN_ALPHA at one page away and beyond.
 */
package com.syretec.and.esport.utils.view.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;
    private float MIN_ALPHA = 1.0f;

    public ZoomPageTransformer() {

    }

    public ZoomPageTransformer(float min_alpha) {
        super();
        this.MIN_ALPHA = min_alpha;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);

        } else if (position < 1) { // [-1,1)
            // Scale falls linearly with distance: at position 0.5, t1 = 0.85 + 0.15 * 0.5 = 0.925,
            // and the page is shifted t1 pixels toward the center. Alpha runs the same way from 1
            // down to MIN_ALPHA, so the default of 1.0 keeps pages opaque, while 0.5 gives 0.75 at
            // position 0.5.
            float t1 = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            if (position>0) {
                view.setTranslationX(-t1);
            } else if (position<0){
                view.setTranslationX(t1);
            }
            view.setScaleY(t1);
            view.setScaleX(t1);

            float a1 = MIN_ALPHA + (MAX_SCALE - MIN_ALPHA) * (1 - Math.abs(position));
            view.setAlpha(a1);
        } else {
            // This page is way off-screen to the right.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setAlpha(MIN_ALPHA);
        }

    }


}
