/*
 * Carries an int rid and a bonusProport string, both read only.
 */
package com.syretec.and.esport.data.bean;

public class BonusBean {
    private int rid;
    private String bonusProport;

    public int getRid() {
        return rid;
    }

    public String getBonusProport() {
        return bonusProport;
    }
}
