/*
 * Read-only diamond and gold balances, both held as long values.
 */
package com.syretec.and.esport.data.bean;

public class WealthBean {
    private long diamond;
    private long gold;

    public long getDiamond() {
        return diamond;
    }

    public long getGold() {
        return gold;
    }
}
