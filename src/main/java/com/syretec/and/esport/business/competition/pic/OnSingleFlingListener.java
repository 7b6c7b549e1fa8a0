/*
 * Fling callback given the two motion events and both velocities, returning a boolean.
 */
package com.syretec.and.esport.business.competition.pic;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
