/*
 * Class with only an empty constructor; it holds no state and does nothing.
 */
package com.syretec.and.esport.utils.view;

public class CarouselView {

    public CarouselView() {
    }

}
