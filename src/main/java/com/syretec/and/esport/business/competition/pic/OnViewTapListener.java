/*
 * Tap callback carrying the tapped View and the x and y coordinates of the tap.
 */
package com.syretec.and.esport.business.competition.pic;

import android.view.View;

public interface OnViewTapListener {

    void onViewTap(View view, float x, float y);

}
