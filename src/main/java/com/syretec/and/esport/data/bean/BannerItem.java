/*
 * Holds one public int pic, which the no-argument constructor leaves at 0.
 */
package com.syretec.and.esport.data.bean;

public class BannerItem {
    public BannerItem(){}

    public BannerItem(int pic) {
        this.pic = pic;
    }

    public int pic;
}
