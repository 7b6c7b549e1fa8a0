/*
 * Models one page of match records: the outer object carries limit, offset and total counters plus
 * a list of RowsBean entries, and each RowsBean holds the scalar details of one match together
 * with its own list of MatchResultDOListBean values. Neither class computes anything. Every getter
 * returns its field as last stored and every setter overwrites it, so the order of setter calls
 * does not matter. Callers fill an instance through the setters and read it back through the
 * getters, and both list fields are shared by reference rather than copied in either direction.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

/**
 * Plain mutable holder with only the implicit constructor, so a new instance starts with limit,
 * offset and total at 0 and rows at null until setters run.
 */
public class EndMatchBean {
    /**
     * The three counters are independent ints. Nothing here ties total to the size of rows or
     * checks that offset is below total, so a caller that needs those relations must check them
     * itself.
     */
    private int limit;
    private int offset;
    private int total;
    /**
     * Stays null when never set, so readers must handle null as well as an empty list before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference itself, so adding or removing entries on the result
     * changes the rows held by this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference, null included, so later changes the caller makes to that
     * list show through getRows().
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so instances can be created without an outer EndMatchBean. Each one
     * describes a single match, and its fields are set one by one through the setters below.
     */
    public static class RowsBean {

        /**
         * The time fields (applyEnd, applyStart, createTime, matchEnd, matchStart, modifyTime) are
         * long because values past 2147483647, such as 1500000000000, would overflow an int.
         * Nothing here checks that applyStart precedes applyEnd or that matchStart precedes
         * matchEnd.
         */
        private long applyEnd;
        /**
         * Money and count fields are plain ints with no unit or range enforced. An unset field
         * reads back as 0, which cannot be told apart from an explicit 0.
         */
        private int applyMoney;
        private int applyMoneyType;
        private long applyStart;
        private int applyUserCount;
        private int bonusRepeat;
        private int bonusType;
        private String contactQq;
        private long createTime;
        private String creator;
        private String gameName;
        private String gameVer;
        /**
         * The is-prefixed fields are int rather than boolean, so they can carry any int value; the
         * class does not limit them to 0 and 1, and their getters return the number as stored.
         */
        private int isArray;
        private int isDelete;
        private int isShow;
        private int isTop;
        private String listPictureAddr;
        private String matchAddr;
        private String matchArea;
        private long matchEnd;
        /**
         * String identifier that stays null until setMatchId runs; no format is checked.
         */
        private String matchId;
        private String matchMode;
        private String matchName;
        private long matchStart;
        private int matchType;
        private int maxUserCount;
        private int minUserCount;
        private String modifier;
        private long modifyTime;
        private String pictureAddr;
        private String qqGroup;
        private int rate;
        private String refereeMode;
        private int roundCount;
        private String sponsorTel;
        private int state;
        private int totalBonus;
        /**
         * Nested list of result entries for this match, following the same rules as rows: null
         * until set and shared by reference.
         */
        private List<MatchResultDOListBean> matchResultDOList;

        /**
         * Returns the raw long as stored, with no conversion to a date type.
         */
        public long getApplyEnd() {
            return applyEnd;
        }

        public void setApplyEnd(long applyEnd) {
            this.applyEnd = applyEnd;
        }

        public int getApplyMoney() {
            return applyMoney;
        }

        public void setApplyMoney(int applyMoney) {
            this.applyMoney = applyMoney;
        }

        public int getApplyMoneyType() {
            return applyMoneyType;
        }

        public void setApplyMoneyType(int applyMoneyType) {
            this.applyMoneyType = applyMoneyType;
        }

        public long getApplyStart() {
            return applyStart;
        }

        public void setApplyStart(long applyStart) {
            this.applyStart = applyStart;
        }

        public int getApplyUserCount() {
            return applyUserCount;
        }

        public void setApplyUserCount(int applyUserCount) {
            this.applyUserCount = applyUserCount;
        }

        public int getBonusRepeat() {
            return bonusRepeat;
        }

        public void setBonusRepeat(int bonusRepeat) {
            this.bonusRepeat = bonusRepeat;
        }

        public int getBonusType() {
            return bonusType;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }

        public String getContactQq() {
            return contactQq;
        }

        public void setContactQq(String contactQq) {
            this.contactQq = contactQq;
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

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getGameVer() {
            return gameVer;
        }

        public void setGameVer(String gameVer) {
            this.gameVer = gameVer;
        }

        public int getIsArray() {
            return isArray;
        }

        public void setIsArray(int isArray) {
            this.isArray = isArray;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public int getIsTop() {
            return isTop;
        }

        public void setIsTop(int isTop) {
            this.isTop = isTop;
        }

        public String getListPictureAddr() {
            return listPictureAddr;
        }

        public void setListPictureAddr(String listPictureAddr) {
            this.listPictureAddr = listPictureAddr;
        }

        public String getMatchAddr() {
            return matchAddr;
        }

        public void setMatchAddr(String matchAddr) {
            this.matchAddr = matchAddr;
        }

        public String getMatchArea() {
            return matchArea;
        }

        public void setMatchArea(String matchArea) {
            this.matchArea = matchArea;
        }

        public long getMatchEnd() {
            return matchEnd;
        }

        public void setMatchEnd(long matchEnd) {
            this.matchEnd = matchEnd;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public String getMatchMode() {
            return matchMode;
        }

        public void setMatchMode(String matchMode) {
            this.matchMode = matchMode;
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

        public int getMatchType() {
            return matchType;
        }

        public void setMatchType(int matchType) {
            this.matchType = matchType;
        }

        public int getMaxUserCount() {
            return maxUserCount;
        }

        public void setMaxUserCount(int maxUserCount) {
            this.maxUserCount = maxUserCount;
        }

        public int getMinUserCount() {
            return minUserCount;
        }

        public void setMinUserCount(int minUserCount) {
            this.minUserCount = minUserCount;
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

        public String getQqGroup() {
            return qqGroup;
        }

        public void setQqGroup(String qqGroup) {
            this.qqGroup = qqGroup;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getRefereeMode() {
            return refereeMode;
        }

        public void setRefereeMode(String refereeMode) {
            this.refereeMode = refereeMode;
        }

        public int getRoundCount() {
            return roundCount;
        }

        public void setRoundCount(int roundCount) {
            this.roundCount = roundCount;
        }

        public String getSponsorTel() {
            return sponsorTel;
        }

        public void setSponsorTel(String sponsorTel) {
            this.sponsorTel = sponsorTel;
        }

        /**
         * state is returned as a raw int, and this class defines no constants or mapping for its
         * values.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getTotalBonus() {
            return totalBonus;
        }

        public void setTotalBonus(int totalBonus) {
            this.totalBonus = totalBonus;
        }

        /**
         * Returns the stored list itself, so edits to it change this match's results directly.
         */
        public List<MatchResultDOListBean> getMatchResultDOList() {
            return matchResultDOList;
        }

        /**
         * Stores the given reference without copying. Passing null makes getMatchResultDOList()
         * return null.
         */
        public void setMatchResultDOList(List<MatchResultDOListBean> matchResultDOList) {
            this.matchResultDOList = matchResultDOList;
        }

    }
}
