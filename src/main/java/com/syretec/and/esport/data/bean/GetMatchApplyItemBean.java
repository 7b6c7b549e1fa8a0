/*
 * Holds nine int flags and a matchId, each with an explicit default, so a new instance reads 0 for
 * every flag and a non-null matchId. The accessors only store and return values, and no flag
 * affects another.
 */
package com.syretec.and.esport.data.bean;

public class GetMatchApplyItemBean {

    /**
     * isAccountNum : 0
     * isBank : 0
     * isCaptaiinRealName : 0
     * isCardId : 0
     * isContactQq : 0
     * isNationality : 0
     * isPhone : 0
     * isSex : 0
     * matchId :
     */

    private int isAccountNum = 0;
    /**
     * The flags are ints, so any value can be stored; the class does not limit them to 0 and 1.
     */
    private int isBank = 0;
    private int isCaptaiinRealName = 0;
    private int isCardId = 0;
    private int isContactQq = 0;
    /**
     * isWeixin has the same 0 default as the other flags.
     */
    private int isWeixin = 0;
    private int isNationality = 0;
    private int isPhone = 0;
    private int isSex = 0;
    /**
     * Starts non-null, so callers can read it before any setter without a null check, unless
     * setMatchId(null) has been called.
     */
    private String matchId = "";

    public int getIsWeixin() {
        return isWeixin;
    }

    public void setIsWeixin(int isWeixin) {
        this.isWeixin = isWeixin;
    }

    public int getIsAccountNum() {
        return isAccountNum;
    }

    public void setIsAccountNum(int isAccountNum) {
        this.isAccountNum = isAccountNum;
    }

    public int getIsBank() {
        return isBank;
    }

    public void setIsBank(int isBank) {
        this.isBank = isBank;
    }

    /**
     * Accessor names follow the field spelling isCaptaiinRealName exactly.
     */
    public int getIsCaptaiinRealName() {
        return isCaptaiinRealName;
    }

    public void setIsCaptaiinRealName(int isCaptaiinRealName) {
        this.isCaptaiinRealName = isCaptaiinRealName;
    }

    public int getIsCardId() {
        return isCardId;
    }

    public void setIsCardId(int isCardId) {
        this.isCardId = isCardId;
    }

    public int getIsContactQq() {
        return isContactQq;
    }

    public void setIsContactQq(int isContactQq) {
        this.isContactQq = isContactQq;
    }

    public int getIsNationality() {
        return isNationality;
    }

    public void setIsNationality(int isNationality) {
        this.isNationality = isNationality;
    }

    public int getIsPhone() {
        return isPhone;
    }

    public void setIsPhone(int isPhone) {
        this.isPhone = isPhone;
    }

    public int getIsSex() {
        return isSex;
    }

    public void setIsSex(int isSex) {
        this.isSex = isSex;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
}
