/*
 * Holds one competition row as plain mutable fields with paired getters and setters, and nothing
 * is validated or derived. Its fields largely mirror CompetitionChallengeDetailBean. It adds a
 * guess int, has no content field, and keeps gameId as a String rather than an int. Fields
 * declared after the first accessors behave like those at the top, since field order in Java does
 * not affect access.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionLookRowBean {

    private int state;
    /**
     * guess accepts any int, as no values are defined for it. It has no counterpart in
     * CompetitionChallengeDetailBean, so filling this bean from that one leaves guess at zero
     * unless it is set separately.
     */
    private int guess;
    /**
     * Each side's name and picture address are set independently, and pairing them correctly is
     * left to the caller.
     */
    private String fightLeftName;
    private String fightRightName;
    private String fightPictureLeftAddr;
    private String fightPictureRightAddr;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getGuess() {
        return guess;
    }

    public void setGuess(int guess) {
        this.guess = guess;
    }

    public String getFightLeftName() {
        return fightLeftName;
    }

    public void setFightLeftName(String fightLeftName) {
        this.fightLeftName = fightLeftName;
    }

    public String getFightRightName() {
        return fightRightName;
    }

    public void setFightRightName(String fightRightName) {
        this.fightRightName = fightRightName;
    }

    public String getFightPictureLeftAddr() {
        return fightPictureLeftAddr;
    }

    public void setFightPictureLeftAddr(String fightPictureLeftAddr) {
        this.fightPictureLeftAddr = fightPictureLeftAddr;
    }

    public String getFightPictureRightAddr() {
        return fightPictureRightAddr;
    }

    public void setFightPictureRightAddr(String fightPictureRightAddr) {
        this.fightPictureRightAddr = fightPictureRightAddr;
    }

    /**
     * These are ordinary instance fields despite their position; unset ones stay null or zero.
     */
    private long  createTime;
    private String creator;
    /**
     * Scores default to zero, so a zero score cannot be told apart from an unset one.
     */
    private int fightLeftScore;
    private int fightRightScore;
    /**
     * gameId is a String here, so a value taken from the int gameId of
     * CompetitionChallengeDetailBean must be converted; for example, 5 becomes "5".
     */
    private String gameId;
    private String gameName;
    /**
     * isDelete, isMark and isShow are stored as given, with no defined set of values.
     */
    private int isDelete;
    private int isMark;
    private int isShow;
    private String listPictureAddr;
    /**
     * lotteryEnd and matchStart are raw longs with no unit conversion and no ordering check
     * between them.
     */
    private long lotteryEnd;
    private String matchId;
    private int matchIsEnd;
    private String matchName;
    private long matchStart;
    private String modelId;
    private String modifier;
    private long modifyTime;
    private String pictureAddr;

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

    public int getFightLeftScore() {
        return fightLeftScore;
    }

    public void setFightLeftScore(int fightLeftScore) {
        this.fightLeftScore = fightLeftScore;
    }

    public int getFightRightScore() {
        return fightRightScore;
    }

    public void setFightRightScore(int fightRightScore) {
        this.fightRightScore = fightRightScore;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Stores the string unchanged, so null, empty or non-numeric ids are all accepted.
     */
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsMark() {
        return isMark;
    }

    public void setIsMark(int isMark) {
        this.isMark = isMark;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getListPictureAddr() {
        return listPictureAddr;
    }

    public void setListPictureAddr(String listPictureAddr) {
        this.listPictureAddr = listPictureAddr;
    }

    public long getLotteryEnd() {
        return lotteryEnd;
    }

    public void setLotteryEnd(long lotteryEnd) {
        this.lotteryEnd = lotteryEnd;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public int getMatchIsEnd() {
        return matchIsEnd;
    }

    /**
     * matchIsEnd is independent of state; setting one never changes the other.
     */
    public void setMatchIsEnd(int matchIsEnd) {
        this.matchIsEnd = matchIsEnd;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public long getMatchStart() {
        return matchStart;
    }

    public void setMatchStart(long matchStart) {
        this.matchStart = matchStart;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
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

    public String getPictureAddr() {
        return pictureAddr;
    }

    /**
     * Stores the address as given, with no check on its form.
     */
    public void setPictureAddr(String pictureAddr) {
        this.pictureAddr = pictureAddr;
    }

}
