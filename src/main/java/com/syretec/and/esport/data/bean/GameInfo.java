/*
 * Describes one game as a flat set of fields plus a list of GameAlbumDOListBean picture entries.
 * It holds data only: every getter returns its field as last stored and every setter overwrites
 * it, with no validation or cross-field checks. Text fields default to null, numeric fields to 0
 * and inTop to false until a setter runs. The album list is kept and handed out by reference.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and filled field
 * by field.
 */
public class GameInfo {

    private String androidDownAddr;
    /**
     * averageScore is a double while totalScore and totalPeople are ints. Nothing here derives one
     * from the others, so setting totalScore leaves averageScore unchanged.
     */
    private double averageScore;
    private String chargeMode;
    private int classId;
    private String className;
    private long createTime;
    private String creator;
    private int downCount;
    /**
     * twoPeople through fivePeople are separate int counters with no link to totalPeople, and
     * their sum is never checked against it.
     */
    private int fivePeople;
    private int fourPeople;
    /**
     * Accessors follow the field spelling gamDescribe, so callers must use getGamDescribe and
     * setGamDescribe.
     */
    private String gamDescribe;
    private int gameId;
    private String gameInfo;
    private String gameName;
    private String icon;
    /**
     * inTop is the only boolean flag. Its getter is isInTop, while the int flags below use getIs
     * names and return raw ints.
     */
    private boolean inTop;
    private String iosDownAddr;
    /**
     * isDelete, isMatch and isShow are ints, so any value can be stored; the class does not
     * restrict them to 0 and 1.
     */
    private int isDelete;
    private int isMatch;
    private int isShow;
    private String language;
    private String listPictureAddr;
    private String makeCompany;
    private String modifier;
    private long modifyTime;
    /**
     * orderValue is stored as given; this class applies no ordering.
     */
    private int orderValue;
    private int recommendRate;
    /**
     * size is a String, so no numeric parsing or unit handling happens here.
     */
    private String size;
    private String supplier;
    private String tag;
    private int threePeople;
    private String title;
    private int totalPeople;
    private int totalScore;
    private int twoPeople;
    /**
     * upTime, updateTime, createTime and modifyTime are long so values above 2147483647 fit
     * without overflow; no date conversion is done.
     */
    private long upTime;
    private long updateTime;
    /**
     * Null until setGameAlbumDOList runs, so callers must check for null before iterating.
     */
    private List<GameAlbumDOListBean> gameAlbumDOList;

    public String getAndroidDownAddr() {
        return androidDownAddr;
    }

    public void setAndroidDownAddr(String androidDownAddr) {
        this.androidDownAddr = androidDownAddr;
    }

    /**
     * Returns the double as stored, with no rounding applied.
     */
    public double getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(double averageScore) {
        this.averageScore = averageScore;
    }

    /**
     * Free-form String; no set of allowed values is checked.
     */
    public String getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(String chargeMode) {
        this.chargeMode = chargeMode;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public int getFivePeople() {
        return fivePeople;
    }

    public void setFivePeople(int fivePeople) {
        this.fivePeople = fivePeople;
    }

    public int getFourPeople() {
        return fourPeople;
    }

    public void setFourPeople(int fourPeople) {
        this.fourPeople = fourPeople;
    }

    public String getGamDescribe() {
        return gamDescribe;
    }

    public void setGamDescribe(String gamDescribe) {
        this.gamDescribe = gamDescribe;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(String gameInfo) {
        this.gameInfo = gameInfo;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * This boolean getter uses the is prefix, unlike getIsDelete and the other int flag getters.
     */
    public boolean isInTop() {
        return inTop;
    }

    public void setInTop(boolean inTop) {
        this.inTop = inTop;
    }

    public String getIosDownAddr() {
        return iosDownAddr;
    }

    public void setIosDownAddr(String iosDownAddr) {
        this.iosDownAddr = iosDownAddr;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(int isMatch) {
        this.isMatch = isMatch;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getListPictureAddr() {
        return listPictureAddr;
    }

    public void setListPictureAddr(String listPictureAddr) {
        this.listPictureAddr = listPictureAddr;
    }

    public String getMakeCompany() {
        return makeCompany;
    }

    public void setMakeCompany(String makeCompany) {
        this.makeCompany = makeCompany;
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

    public int getOrderValue() {
        return orderValue;
    }

    public void setOrderValue(int orderValue) {
        this.orderValue = orderValue;
    }

    public int getRecommendRate() {
        return recommendRate;
    }

    public void setRecommendRate(int recommendRate) {
        this.recommendRate = recommendRate;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getThreePeople() {
        return threePeople;
    }

    public void setThreePeople(int threePeople) {
        this.threePeople = threePeople;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalPeople() {
        return totalPeople;
    }

    public void setTotalPeople(int totalPeople) {
        this.totalPeople = totalPeople;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getTwoPeople() {
        return twoPeople;
    }

    public void setTwoPeople(int twoPeople) {
        this.twoPeople = twoPeople;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list reference, so changes made by the caller alter this game's album
     * directly.
     */
    public List<GameAlbumDOListBean> getGameAlbumDOList() {
        return gameAlbumDOList;
    }

    /**
     * Keeps the given reference without copying; null is accepted.
     */
    public void setGameAlbumDOList(List<GameAlbumDOListBean> gameAlbumDOList) {
        this.gameAlbumDOList = gameAlbumDOList;
    }

    /**
     * Static nested class for one album entry, usable without a GameInfo instance. It carries its
     * own gameId field, which nothing here checks against the outer GameInfo's gameId.
     */
    public static class GameAlbumDOListBean {

        private int gameId;
        /**
         * isListShow and pictureType are raw ints with no values defined here, and they default to
         * 0.
         */
        private int isListShow;
        private String pictureAddr;
        private int pictureType;
        /**
         * rid defaults to 0 when unset, so a 0 here cannot be told apart from an explicit 0.
         */
        private int rid;

        public int getGameId() {
            return gameId;
        }

        public void setGameId(int gameId) {
            this.gameId = gameId;
        }

        public int getIsListShow() {
            return isListShow;
        }

        public void setIsListShow(int isListShow) {
            this.isListShow = isListShow;
        }

        public String getPictureAddr() {
            return pictureAddr;
        }

        public void setPictureAddr(String pictureAddr) {
            this.pictureAddr = pictureAddr;
        }

        public int getPictureType() {
            return pictureType;
        }

        public void setPictureType(int pictureType) {
            this.pictureType = pictureType;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }
    }
}
