/*
 * Holds five int totals with plain accessors and implements Serializable, so it can travel as a
 * serialized value; every field reads as 0 when never set.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;

public class Sign implements Serializable {

    private int totalSiginDays;
    private int totalGold;
    /**
     * totalMoney is an int like the other totals, so it holds whole numbers only, whereas
     * PayEnterBean keeps payMoney as a double.
     */
    private int totalMoney;
    private int totalDiamond;
    private int todayBonusGold;

    public int getTotalSiginDays() {
        return totalSiginDays;
    }

    public void setTotalSiginDays(int totalSiginDays) {
        this.totalSiginDays = totalSiginDays;
    }

    public int getTotalGold() {
        return totalGold;
    }

    public void setTotalGold(int totalGold) {
        this.totalGold = totalGold;
    }

    public int getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(int totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalDiamond() {
        return totalDiamond;
    }

    public void setTotalDiamond(int totalDiamond) {
        this.totalDiamond = totalDiamond;
    }

    public int getTodayBonusGold() {
        return todayBonusGold;
    }

    public void setTodayBonusGold(int todayBonusGold) {
        this.todayBonusGold = todayBonusGold;
    }
}
