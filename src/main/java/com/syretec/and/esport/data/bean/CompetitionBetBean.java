/*
 * Describes one betting guess on a match between two sides, held as parallel field sets prefixed f
 * and z. Each side has a guess count, icon, odds, score, team name and total gold. Beside them sit
 * the guess id, title, end time, match id and name, state and visibility flags, audit fields, and
 * a list of CompetitionBetUserRecoidBean records. The class only stores values; nothing computes
 * odds, totals or state.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionBetBean {

    private long createTime;
    private String creator;
    /**
     * Accessors capitalize the one-letter prefix, so the field fGuessNum is read by getFGuessNum
     * and written by setFGuessNum. The z fields follow the same pattern.
     */
    private int fGuessNum;
    private String fIcon;
    /**
     * Odds are double, while guess counts, scores and gold totals are int; all of them default to
     * 0 when unset.
     */
    private double fOdds;
    private int fScore;
    private String fTeamName;
    /**
     * fguessTotalGold and zguessTotalGold keep a lowercase g after the prefix, so their accessors
     * are getFguessTotalGold and getZguessTotalGold, unlike getFGuessNum.
     */
    private int fguessTotalGold;
    /**
     * guessEndTime is a long, and this class fixes no unit or time zone for it.
     */
    private long guessEndTime;
    private int guessId;
    private String guessTitle;
    private int isShow;
    private String matchId;
    private String matchName;
    private String modifier;
    private long modifyTime;
    /**
     * state and isShow are plain int codes, and no constants or checks limit their values.
     */
    private int state;
    /**
     * The z-side fields mirror the f-side ones. When changing one side's type or name, change the
     * other too so both stay parallel.
     */
    private int zGuessNum;
    private String zIcon;
    private double zOdds;
    private int zScore;
    private String zTeamName;
    private int zguessTotalGold;
    /**
     * The getter returns the stored list itself, which is null until set, so edits made through it
     * change this bean.
     */
    private List<CompetitionBetUserRecoidBean> guessUserRecordDOList;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getFGuessNum() {
        return fGuessNum;
    }

    public void setFGuessNum(int fGuessNum) {
        this.fGuessNum = fGuessNum;
    }

    public String getFIcon() {
        return fIcon;
    }

    public void setFIcon(String fIcon) {
        this.fIcon = fIcon;
    }

    public double getFOdds() {
        return fOdds;
    }

    public void setFOdds(double fOdds) {
        this.fOdds = fOdds;
    }

    public int getFScore() {
        return fScore;
    }

    public void setFScore(int fScore) {
        this.fScore = fScore;
    }

    public String getFTeamName() {
        return fTeamName;
    }

    public void setFTeamName(String fTeamName) {
        this.fTeamName = fTeamName;
    }

    public int getFguessTotalGold() {
        return fguessTotalGold;
    }

    public void setFguessTotalGold(int fguessTotalGold) {
        this.fguessTotalGold = fguessTotalGold;
    }

    public long getGuessEndTime() {
        return guessEndTime;
    }

    public void setGuessEndTime(long guessEndTime) {
        this.guessEndTime = guessEndTime;
    }

    public int getGuessId() {
        return guessId;
    }

    public void setGuessId(int guessId) {
        this.guessId = guessId;
    }

    public String getGuessTitle() {
        return guessTitle;
    }

    public void setGuessTitle(String guessTitle) {
        this.guessTitle = guessTitle;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getZGuessNum() {
        return zGuessNum;
    }

    public void setZGuessNum(int zGuessNum) {
        this.zGuessNum = zGuessNum;
    }

    public String getZIcon() {
        return zIcon;
    }

    public void setZIcon(String zIcon) {
        this.zIcon = zIcon;
    }

    public double getZOdds() {
        return zOdds;
    }

    public void setZOdds(double zOdds) {
        this.zOdds = zOdds;
    }

    public int getZScore() {
        return zScore;
    }

    public void setZScore(int zScore) {
        this.zScore = zScore;
    }

    public String getZTeamName() {
        return zTeamName;
    }

    public void setZTeamName(String zTeamName) {
        this.zTeamName = zTeamName;
    }

    public int getZguessTotalGold() {
        return zguessTotalGold;
    }

    public void setZguessTotalGold(int zguessTotalGold) {
        this.zguessTotalGold = zguessTotalGold;
    }

    public List<CompetitionBetUserRecoidBean> getGuessUserRecordDOList() {
        return guessUserRecordDOList;
    }

    public void setGuessUserRecordDOList(List<CompetitionBetUserRecoidBean> guessUserRecordDOList) {
        this.guessUserRecordDOList = guessUserRecordDOList;
    }

}
