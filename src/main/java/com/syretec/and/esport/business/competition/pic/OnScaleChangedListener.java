package com.syretec.and.esport.business.competition.pic;

/**
 * Allows you to track when the user scales an image. 
 */
public interface OnScaleChangedListener {
	
	/**
	 * The scale factor comes with the focus point the scale is centred on.
	 */
	void onScaleChange(float scaleFactor, float focusX, float focusY);
}
