/*
 * Holds one read-only payInfo string; nothing here parses its contents.
 */
package com.syretec.and.esport.data.bean;

public class WxOrder {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
