/*
 * Carries a single int, isMutuaFan, which reads 0 until setIsMutuaFan is called.
 */
package com.syretec.and.esport.data.bean;

/**
 * 关注成功时返回的实体类
 */
public class FocusSuccess {
    private int isMutuaFan;

    public int getIsMutuaFan() {
        return isMutuaFan;
    }

    public void setIsMutuaFan(int isMutuaFan) {
        this.isMutuaFan = isMutuaFan;
    }
}
