/*
 * Holds one picture address, which can be read or replaced through its getter and setter.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionAgainstPic {
    private String pictureAddr;

    public String getPictureAddr() {
        return pictureAddr;
    }

    public void setPictureAddr(String pictureAddr) {
        this.pictureAddr = pictureAddr;
    }
}
