/*
 * Holds the current competition filter choices as strings, each with a default value and a plain
 * getter and setter. The setters accept null without any check.
 */
package com.syretec.and.esport.data.bean;

/**
 * 赛场,赛事筛选
 */

public class CompetitionPlayFilterBean {
    private String        matchType  = "";//赛事类型
    private String        matchGame  = "";//游戏类型
    private String        matchMode  = "";//游戏模型
    /**
     * matchApply is the only field that starts as "0" rather than empty; the other four start as
     * empty strings.
     */
    private String        matchApply = "0";//是否报名
    private String        matchState  = "";

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getMatchGame() {
        return matchGame;
    }

    public void setMatchGame(String matchGame) {
        this.matchGame = matchGame;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getMatchApply() {
        return matchApply;
    }

    /**
     * Replaces the "0" default with whatever string is given, including null.
     */
    public void setMatchApply(String matchApply) {
        this.matchApply = matchApply;
    }
}
