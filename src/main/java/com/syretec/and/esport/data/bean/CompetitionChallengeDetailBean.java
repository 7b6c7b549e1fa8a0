/*
 * Holds one competition challenge's details as plain mutable fields. Each field is read and
 * written only through its own getter and setter, with no validation, conversion or cross-field
 * check. Unset fields keep Java defaults: null for strings and zero for numbers. So a zero score
 * or time cannot be told apart from one that was never set.
 */
package com.syretec.and.esport.data.bean;

public  class CompetitionChallengeDetailBean {

    /**
     * creator and modifier are stored as given, and either may be null. Nothing here links them to
     * createTime or modifyTime.
     */
    private String  creator;
    private String  modifier;
    /**
     * createTime and modifyTime are raw long values. No unit conversion is done, and nothing
     * checks that modifyTime is not earlier than createTime.
     */
    private long   createTime;
    private long modifyTime;
    /**
     * isShow, isDelete, isMark and state are flag-like ints stored exactly as set. The class
     * defines no allowed values, so any int, including a negative one, is accepted.
     */
    private int isShow;
    private int   isDelete;
    private String    modelId;
    private int   isMark;
    private int   state;
    /**
     * gameId is an int here, while CompetitionLookRowBean stores its gameId as a String. Copying
     * between the two beans needs a conversion, for example 7 becoming "7".
     */
    private int   gameId;
    private String    gameName;
    private String    matchName;
    /**
     * listPictureAddr and pictureAddr are two separate image address strings. Neither is checked
     * or derived from the other.
     */
    private String    listPictureAddr;
    private String    pictureAddr;
    private String content;
    /**
     * matchStart and lotteryEnd are raw longs, and no ordering between them is enforced.
     */
    private long  matchStart;
    private long  lotteryEnd;
    /**
     * The left and right sides are parallel name, picture and score fields. Setting one side never
     * touches the other, so keeping them paired is up to callers.
     */
    private String    fightLeftName;
    private String fightPictureLeftAddr;
    private String fightRightName;
    private String   fightPictureRightAddr;
    /**
     * Scores are plain ints with no range check, and both start at zero.
     */
    private int   fightLeftScore;
    private int   fightRightScore;
    private String    matchId;
    /**
     * matchIsEnd is an int kept apart from state. The class never updates one from the other.
     */
    private int matchIsEnd;

    public String getContent() {
        return content;
    }

    /**
     * Stores the reference as given; a null content is accepted and returned unchanged by
     * getContent.
     */
    public void setContent(String content) {
        this.content = content;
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

    public String getFightLeftName() {
        return fightLeftName;
    }

    public void setFightLeftName(String fightLeftName) {
        this.fightLeftName = fightLeftName;
    }

    public int getFightLeftScore() {
        return fightLeftScore;
    }

    public void setFightLeftScore(int fightLeftScore) {
        this.fightLeftScore = fightLeftScore;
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

    public String getFightRightName() {
        return fightRightName;
    }

    public void setFightRightName(String fightRightName) {
        this.fightRightName = fightRightName;
    }

    public int getFightRightScore() {
        return fightRightScore;
    }

    public void setFightRightScore(int fightRightScore) {
        this.fightRightScore = fightRightScore;
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Accepts any int, including zero, which is also the default when gameId is never set.
     */
    public void setGameId(int gameId) {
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

    public void setPictureAddr(String pictureAddr) {
        this.pictureAddr = pictureAddr;
    }

    public int getState() {
        return state;
    }

    /**
     * Changing state leaves matchIsEnd, isShow and every other field as they were.
     */
    public void setState(int state) {
        this.state = state;
    }
}
