/*
 * Stores three values with plain accessors and no logic: payMoney is a double defaulting to 0.0,
 * while rid and modifyTime are Strings that start as null.
 */
package com.syretec.and.esport.data.bean;

public class PayEnterBean {

    private String rid;
    private double payMoney;
    private String modifyTime;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
