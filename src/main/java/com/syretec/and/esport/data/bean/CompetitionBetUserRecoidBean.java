/*
 * Holds one user's bet on a guess: bet amount, gain, odd, side and type, the guess id and state,
 * the user's nickname and uuid, and a copy of both sides' team names and scores, plus audit
 * fields. Every field is primitive or String, so numbers read 0 rather than null when never set.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionBetUserRecoidBean {

    private int betAmount;
    private int betGain;
    /**
     * betOdd is an int, unlike the double fOdds and zOdds in CompetitionBetBean, so any odd stored
     * here must be a whole number.
     */
    private int betOdd;
    /**
     * betSide and betType are bare int codes with no constants declared here, and nothing in this
     * class ties betSide to the f or z fields below.
     */
    private int betSide;
    private int betType;
    private long createTime;
    private String creator;
    /**
     * fScore/fTeamName and zScore/zTeamName repeat the side fields of CompetitionBetBean. Their
     * accessors capitalize the prefix letter the same way (getFScore, getZTeamName).
     */
    private int fScore;
    private String fTeamName;
    /**
     * guessId has the same name and int type as the guessId field of CompetitionBetBean.
     */
    private int guessId;
    private int guessState;
    /**
     * isGuess and guessState are int flags with no range check; each setter stores whatever it
     * receives.
     */
    private int isGuess;
    private String modifier;
    private long modifyTime;
    private String nickName;
    private int rid;
    private String uuid;
    private int zScore;
    private String zTeamName;

    public int getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public int getBetGain() {
        return betGain;
    }

    public void setBetGain(int betGain) {
        this.betGain = betGain;
    }

    public int getBetOdd() {
        return betOdd;
    }

    public void setBetOdd(int betOdd) {
        this.betOdd = betOdd;
    }

    public int getBetSide() {
        return betSide;
    }

    public void setBetSide(int betSide) {
        this.betSide = betSide;
    }

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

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

    public int getGuessId() {
        return guessId;
    }

    public void setGuessId(int guessId) {
        this.guessId = guessId;
    }

    public int getGuessState() {
        return guessState;
    }

    public void setGuessState(int guessState) {
        this.guessState = guessState;
    }

    public int getIsGuess() {
        return isGuess;
    }

    public void setIsGuess(int isGuess) {
        this.isGuess = isGuess;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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
}
