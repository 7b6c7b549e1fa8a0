/*
 * Stores three String ids and three ints with plain accessors and implements Serializable; money
 * and realmoney are separate fields, and nothing here derives one from the other or checks isPay
 * against them.
 */
package com.syretec.and.esport.data.bean;

import java.io.Serializable;

public class TeamApplyBean implements Serializable {
    //是否支付
    private int isPay;
    /**
     * money and realmoney are ints defaulting to 0, so fractional amounts cannot be held, unlike
     * the double payMoney in PayEnterBean.
     */
    private int money;
    private String teamId;
    private String matchId;

    private String preId;
    private int realmoney;

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getPreId() {
        return preId;
    }

    public void setPreId(String preId) {
        this.preId = preId;
    }

    public int getRealmoney() {
        return realmoney;
    }

    public void setRealmoney(int realmoney) {
        this.realmoney = realmoney;
    }
}
