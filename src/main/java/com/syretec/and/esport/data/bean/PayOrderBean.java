/*
 * Carries one read-only order id string; nothing in the class sets it.
 */
package com.syretec.and.esport.data.bean;

public class PayOrderBean {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
