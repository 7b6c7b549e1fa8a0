/*
 * Holds one page of match pairings: limit and offset strings, a total count, round counters, a
 * group bean under matchFightRoundDO, and a list of CompetitionAgainstRowBean rows. itemType
 * carries one of the two declared constants.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionAgainstBean {
    /**
     * 单人赛类型
     */
    public static final int SOLO=1;
    /**
     * 团体赛类型
     */
    public static final int INTEGRATION=2;

    /**
     * limit and offset are Strings, not numbers, so any arithmetic on them needs parsing first.
     */
    private String limit;
    private CompetitionAgainstGroupBean matchFightRoundDO;
    private String offset;
    private int roundCount;
    /**
     * Primitive ints default to 0, so an unset bean reports roundCount, roundCurrentCount and
     * total as 0.
     */
    private int roundCurrentCount;
    private int total;
    private List<CompetitionAgainstRowBean> rows;
    /**
     * Starts as SOLO (1), so a bean never passed to setItemType reports 1. The setter accepts any
     * int, not only SOLO or INTEGRATION.
     */
    private int itemType=SOLO;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public CompetitionAgainstGroupBean getMatchFightRoundDO() {
        return matchFightRoundDO;
    }

    public void setMatchFightRoundDO(CompetitionAgainstGroupBean matchFightRoundDO) {
        this.matchFightRoundDO = matchFightRoundDO;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public int getRoundCurrentCount() {
        return roundCurrentCount;
    }

    public void setRoundCurrentCount(int roundCurrentCount) {
        this.roundCurrentCount = roundCurrentCount;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CompetitionAgainstRowBean> getRows() {
        return rows;
    }

    public void setRows(List<CompetitionAgainstRowBean> rows) {
        this.rows = rows;
    }
}
