/*
 * Same shape as AlipayBean: one payInfo string, read only.
 */
package com.syretec.and.esport.data.bean;

public class AlipayEnterBean {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
