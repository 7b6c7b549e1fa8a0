/*
 * Holds a single payInfo string, read through its getter only.
 */
package com.syretec.and.esport.data.bean;

public class AlipayBean {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
