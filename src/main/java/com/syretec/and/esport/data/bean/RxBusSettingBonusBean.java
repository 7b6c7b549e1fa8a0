/*
 * Carries a group of bonus settings through plain accessors with no logic or checks; its text
 * fields are Strings that start as null and its numeric fields are ints that start at 0.
 */
package com.syretec.and.esport.data.bean;

public class RxBusSettingBonusBean {
    private String showBonusText;
    /**
     * totalBonus is an int, so it holds whole numbers only, and a value never set reads as 0.
     */
    private int totalBonus;
    private int bonusType;
    /**
     * bonusProportId and bonusProport are stored separately as an int beside a String, and nothing
     * in this class keeps them consistent with each other.
     */
    private int bonusProportId;
    private int bonusWayId;
    private String bonusProport;

    public String getShowBonusText() {
        return showBonusText;
    }

    public void setShowBonusText(String showBonusText) {
        this.showBonusText = showBonusText;
    }

    public int getTotalBonus() {
        return totalBonus;
    }

    public void setTotalBonus(int totalBonus) {
        this.totalBonus = totalBonus;
    }

    public int getBonusType() {
        return bonusType;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public int getBonusProportId() {
        return bonusProportId;
    }

    public void setBonusProportId(int bonusProportId) {
        this.bonusProportId = bonusProportId;
    }

    public int getBonusWayId() {
        return bonusWayId;
    }

    public void setBonusWayId(int bonusWayId) {
        this.bonusWayId = bonusWayId;
    }

    public String getBonusProport() {
        return bonusProport;
    }

    public void setBonusProport(String bonusProport) {
        this.bonusProport = bonusProport;
    }
}
