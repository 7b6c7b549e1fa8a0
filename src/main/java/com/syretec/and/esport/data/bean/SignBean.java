/*
 * Holds three int summary values and a list of SiginInfoListBean entries, each with an int
 * siginDays, two int-plus-String bonus sets and a finishState flag. Unlike Sign, neither class
 * here implements Serializable, so they cannot go through Java serialization as they stand. The
 * beans only store values; nothing checks the type codes or keeps the list in any order.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class SignBean {

    /**
     * todayBonus is an int while siginBonus and siginBonus2 in each entry are Strings, so code
     * moving a value between the two must parse or format it.
     */
    private int todayBonus;
    private int todayBonusType;//1行泪币 2娱乐币  3  黄金*
    private int totalSiginDays;
    /**
     * siginInfoList is null until set, and getSiginInfoList returns the held list itself rather
     * than a copy.
     */
    private List<SiginInfoListBean> siginInfoList;

    public int getTodayBonusType() {
        return todayBonusType;
    }

    public void setTodayBonusType(int todayBonusType) {
        this.todayBonusType = todayBonusType;
    }

    public int getTodayBonus() {
        return todayBonus;
    }

    public void setTodayBonus(int todayBonus) {
        this.todayBonus = todayBonus;
    }

    public int getTotalSiginDays() {
        return totalSiginDays;
    }

    public void setTotalSiginDays(int totalSiginDays) {
        this.totalSiginDays = totalSiginDays;
    }

    public List<SiginInfoListBean> getSiginInfoList() {
        return siginInfoList;
    }

    public void setSiginInfoList(List<SiginInfoListBean> siginInfoList) {
        this.siginInfoList = siginInfoList;
    }

    /**
     * The static nested class needs no outer SignBean instance, so entries can be built and held
     * on their own.
     */
    public static class SiginInfoListBean {

        /**
         * bonusType and bonusType2 sit beside siginBonus and siginBonus2 as two parallel
         * int-plus-String sets; a set that is never filled leaves its int at 0 and its String
         * null.
         */
        private int bonusType;//1 行泪币 2 娱乐币  3 黄金
        private int bonusType2;//1 行泪币 2 娱乐币  3 黄金
        private long createTime;
        private String creator;
        /**
         * As an int, finishState reads as 0 when absent, so an entry missing the field looks the
         * same as an explicit 0.
         */
        private int finishState;//是否已经过当天签到，1 已签到 0未签到
        private int isDelete;
        private String modifier;
        private long modifyTime;
        /**
         * rid is an int here, whereas PayEnterBean and CommentDOBean hold rid as a String.
         */
        private int rid;
        private String siginBonus;
        private String siginBonus2;
        private int siginDays;

        public int getBonusType() {
            return bonusType;
        }

        public void setBonusType(int bonusType) {
            this.bonusType = bonusType;
        }

        public int getBonusType2() {
            return bonusType2;
        }

        public void setBonusType2(int bonusType2) {
            this.bonusType2 = bonusType2;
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

        public int getFinishState() {
            return finishState;
        }

        public void setFinishState(int finishState) {
            this.finishState = finishState;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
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

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getSiginBonus() {
            return siginBonus;
        }

        public void setSiginBonus(String siginBonus) {
            this.siginBonus = siginBonus;
        }

        public String getSiginBonus2() {
            return siginBonus2;
        }

        public void setSiginBonus2(String siginBonus2) {
            this.siginBonus2 = siginBonus2;
        }

        public int getSiginDays() {
            return siginDays;
        }

        public void setSiginDays(int siginDays) {
            this.siginDays = siginDays;
        }
    }
}
