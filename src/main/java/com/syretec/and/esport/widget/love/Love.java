/*
 * Spawns a heart ImageView at a touch point and animates it upward and away. Two counters are
 * kept: count, the hearts of the current burst reported to showBack, and showing, the hearts still
 * animating. Each heart removes itself when its animation ends. When showing reaches 0 the burst
 * is over, count resets and dismissBack fires. Hearts added while others are still fading join the
 * same burst.
 */
package com.syretec.and.esport.widget.love;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syretec.and.esport.R;
import com.syretec.and.esport.utils.DisplayUtil;

import java.util.Random;

/**
 * Layer over the video where a double tap pops a heart. Each heart of a burst is counted
 * (showBack(n)); when the last one has faded, dismissBack is called and the count starts again.
 */
public class Love extends RelativeLayout {

    private final Random random = new Random();
    private DismissAnimInterface dismissAnimInterface;
    private int count;
    private int showing;

    public Love(Context context) {
        super(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDismissAnimInterface(DismissAnimInterface dismissAnimInterface) {
        this.dismissAnimInterface = dismissAnimInterface;
    }

    /** A heart at the screen position (rawX, rawY). */
    public void addLoveView(float rawX, float rawY) {
        int size = DisplayUtil.dip2px(80);
        int[] location = new int[2];
        getLocationOnScreen(location);
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.ic_like_selected);
        LayoutParams params = new LayoutParams(size, size);
        // Converts screen coordinates into this layout's own. For example, with the layout at
        // screen (0,200), a tap at (300,700) and size 240px, left is 180 and top is 260, so the
        // heart is centred horizontally and sits just above the finger.
        params.leftMargin = (int) rawX - location[0] - size / 2;
        params.topMargin = (int) rawY - location[1] - size;
        // Random tilt from -30 to +30 degrees inclusive.
        heart.setRotation(random.nextInt(61) - 30);
        addView(heart, params);
        count++;
        showing++;
        if (dismissAnimInterface != null) {
            // Reports the running count after this heart, for example 3 for the third tap while
            // earlier hearts still animate.
            dismissAnimInterface.showBack(count);
        }
        heart.setScaleX(0.6f);
        heart.setScaleY(0.6f);
        // Grows from 0.6 to 1.2 scale while fading to transparent and rising one heart height over
        // 800 ms.
        heart.animate().scaleX(1.2f).scaleY(1.2f).alpha(0f).translationY(-size).setDuration(800)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing each heart when its animation ends keeps the children limited
                        // to hearts still in flight.
                        removeView(heart);
                        showing--;
                        if (showing == 0) {
                            count = 0;
                            if (dismissAnimInterface != null) {
                                dismissAnimInterface.dismissBack();
                            }
                        }
                    }
                });
    }

    public interface DismissAnimInterface {
        void dismissBack();

        void showBack(int num);
    }
}
