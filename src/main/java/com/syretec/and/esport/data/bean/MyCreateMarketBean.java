/*
 * Holds one page of match records: the paging numbers limit, offset and total, plus a list of
 * RowsBean rows, each a flat record of one match with its sign-up window, match window, player
 * counts, bonus settings, audit result and display flags. Every member is a plain field with a
 * getter and setter, so values go in only through setters or a reflective filler and come out only
 * through getters, with no validation or derived values in between. Unlike the beans in
 * HotSearchResult, neither class here implements Serializable. Times are long and counts, flags
 * and money values int, so an absent numeric key reads as 0 and an absent text key as null.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class MyCreateMarketBean {

    /**
     * limit : 10
     * offset : 0
     * total : 3
     * rows : [{"applyEnd":1478091573000,"applyStart":1478002400000,"applyUserCount":30,"auditContent":"后台认证","auditState":1,"bonusRepeat":0,"bonusType":1,"gameName":"LOL","gameVer":"1.0","interval":0,"isArray":0,"isDelete":0,"isShow":0,"isTop":0,"listPictureAddr":"upload/7ca53f50541911e7b1de109836ec4864.jpg","matchAddr":"test","matchEnd":1478348773000,"matchId":"7ca53f50541911e7b1de109836ec4865","matchMode":"S","matchName":"LOL全国大赛","matchStart":1478174400000,"matchType":1,"maxUserCount":2,"minUserCount":2,"modelId":"7ca53f50541911e7b1de109836ec4866","modifyTime":1478341501000,"pictureAddr":"upload/7f2e72f0541911e7b1de109836ec4864.jpg_>upload/7f3fc540541911e7b1de109836ec4864.jpg_>upload/7f602e30541911e7b1de109836ec4864.jpg","rate":20,"refereeMode":"g","roundCount":20,"state":1,"totalBonus":1400},{"applyEnd":1478091573000,"applyStart":1478002400000,"applyUserCount":0,"bonusRepeat":0,"bonusType":1,"gameName":"LOL","gameVer":"1.0","interval":0,"isArray":0,"isDelete":0,"isShow":0,"isTop":0,"listPictureAddr":"upload/7ca53f50541911e7b1de109836ec4864.jpg","matchAddr":"test","matchEnd":1478348773000,"matchId":"d37902b0540611e7b1de109836ec4865","matchMode":"D","matchName":"LOL全国大赛","matchStart":1478174400000,"matchType":1,"maxUserCount":4,"minUserCount":4,"modelId":"d37902b0540611e7b1de109836ec4866","modifyTime":1478339787000,"pictureAddr":"upload/7ca53f50541911e7b1de109836ec4864.jpg","rate":20,"refereeMode":"g","roundCount":20,"state":0,"totalBonus":1400},{"applyEnd":1478091573000,"applyStart":1478002400000,"applyUserCount":0,"bonusRepeat":0,"bonusType":1,"gameName":"LOL","gameVer":"1.0","interval":0,"isArray":0,"isDelete":0,"isShow":0,"isTop":0,"listPictureAddr":"upload/7ca53f50541911e7b1de109836ec4864.jpg","matchAddr":"test","matchEnd":1478348773000,"matchId":"3b3917a0540411e7b1de109836ec4865","matchMode":"jip","matchName":"LOL全国大赛","matchStart":1478174400000,"matchType":1,"maxUserCount":1,"minUserCount":1,"modelId":"3b3917a0540411e7b1de109836ec4866","modifyTime":1478340788000,"pictureAddr":"upload/7ca53f50541911e7b1de109836ec4864.jpg","rate":20,"refereeMode":"g","roundCount":20,"state":0,"totalBonus":1400}]
     */

    private int limit;
    /**
     * offset and limit are stored as received; nothing here advances offset by limit for a next
     * page or checks rows against either value.
     */
    private int offset;
    /**
     * total is kept apart from rows.size(): the sample has total 3 and three rows under limit 10,
     * but nothing here ties them together, so the length of rows says nothing certain about total.
     */
    private int total;
    /**
     * applyEnd : 1478091573000
     * applyStart : 1478002400000
     * applyUserCount : 30
     * auditContent : 后台认证
     * auditState : 1
     * bonusRepeat : 0
     * bonusType : 1
     * gameName : LOL
     * gameVer : 1.0
     * interval : 0
     * isArray : 0
     * isDelete : 0
     * isShow : 0
     * isTop : 0
     * listPictureAddr : upload/7ca53f50541911e7b1de109836ec4864.jpg
     * matchAddr : test
     * matchEnd : 1478348773000
     * matchId : 7ca53f50541911e7b1de109836ec4865
     * matchMode : S
     * matchName : LOL全国大赛
     * matchStart : 1478174400000
     * matchType : 1
     * maxUserCount : 2
     * minUserCount : 2
     * modelId : 7ca53f50541911e7b1de109836ec4866
     * modifyTime : 1478341501000
     * pictureAddr : upload/7f2e72f0541911e7b1de109836ec4864.jpg_>upload/7f3fc540541911e7b1de109836ec4864.jpg_>upload/7f602e30541911e7b1de109836ec4864.jpg
     * rate : 20
     * refereeMode : g
     * roundCount : 20
     * state : 1
     * totalBonus : 1400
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
     * Returns the live list, or null when rows was never set, so an empty page and a missing list
     * are different cases for callers.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A single match record whose field names mirror the keys in the sample above; ten fields,
     * among them applyMoney, contactQq and sponsorTel, are not in the sample and read as 0 or null
     * unless set.
     */
    public static class RowsBean {
        /**
         * Timestamps are long because sample values such as 1478091573000 exceed the int limit of
         * 2147483647. In the sample the apply window (applyStart 1478002400000 to applyEnd
         * 1478091573000) closes before matchStart 1478174400000, but no setter enforces start
         * before end or any order between the windows.
         */
        private long applyEnd;
        /**
         * applyMoney and applyMoneyType are whole ints with no unit or scale given here, and both
         * are absent from the sample.
         */
        private int applyMoney;
        private int applyMoneyType;
        private long applyStart;
        /**
         * applyUserCount, minUserCount and maxUserCount are set independently with no relation
         * checked between them; in the sample rows min equals max (2, 4 and 1).
         */
        private int applyUserCount;
        /**
         * auditContent and auditState appear only in the first sample row; in the other two they
         * are absent and would read as null and 0.
         */
        private String auditContent;
        private int auditState;
        /**
         * Free text; no parsing and no link to bonusType is done here.
         */
        private String bonusProport;
        private int bonusRepeat; //0: 不可重复获得，1: 可重复获得
        private int bonusType; //1 : 按比例提成，2: 按免费成
        /**
         * Contact values are Strings, so leading zeros or a plus sign are kept exactly as given.
         */
        private String contactQq;
        private long createTime;
        private String creator;
        private String gameName;
        /**
         * Text rather than a number, so "1.10" and "1.1" stay distinct and compare as strings.
         */
        private String gameVer;
        private int interval;
        /**
         * isArray and isDelete are int flags that accept any int, and 0 is also what a missing key
         * leaves.
         */
        private int isArray;
        private int isDelete;
        private int isShow; //比赛是否显示
        private int isTop; // 是否是置顶赛事 1：是，0：否
        private String listPictureAddr;
        private String matchAddr;
        private String matchArea;
        private long matchEnd;
        /**
         * matchId and modelId are separate String ids; in the sample they differ only in the final
         * character, so they are easy to swap by mistake.
         */
        private String matchId;
        /**
         * matchMode and refereeMode are free strings; the sample shows S, D, jip and g, and no
         * allowed set is checked here.
         */
        private String matchMode;
        private String matchName;
        private long matchStart;
        /**
         * An int code with no allowed set defined here; every sample row has 1.
         */
        private int matchType;
        private int maxUserCount;
        private int minUserCount;
        private String modelId;
        private String modifier;
        private long modifyTime;
        /**
         * In the first sample row this string joins three relative upload paths with the separator
         * _>, while listPictureAddr holds one path; this class keeps the string whole and does no
         * splitting.
         */
        private String pictureAddr;
        private String qqGroup;
        /**
         * rate and totalBonus are plain ints with no unit or relation enforced; every sample row
         * carries rate 20 and totalBonus 1400.
         */
        private int rate;
        private String refereeMode;
        private int roundCount;
        private String sponsorTel;
        /**
         * An int code that accepts any value; the sample shows 1 on the audited row and 0 on the
         * other two.
         */
        private int state;
        private int totalBonus;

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

        public String getAuditContent() {
            return auditContent;
        }

        public void setAuditContent(String auditContent) {
            this.auditContent = auditContent;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public String getBonusProport() {
            return bonusProport;
        }

        public void setBonusProport(String bonusProport) {
            this.bonusProport = bonusProport;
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

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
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
    }
}
