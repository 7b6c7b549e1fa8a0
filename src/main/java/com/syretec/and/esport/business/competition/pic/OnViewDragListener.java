package com.syretec.and.esport.business.competition.pic;

/**
 * The interface for a callback when the user drags a view.
 *
 */
public interface OnViewDragListener {

    /**
     * Callback for when the photo is experiencing a drag event.
     *
     * @param dx The change of the coordinates in the x-direction
     * @param dy The change of the coordinates in the y-direction
     */
    void onDrag(float dx, float dy);
}
