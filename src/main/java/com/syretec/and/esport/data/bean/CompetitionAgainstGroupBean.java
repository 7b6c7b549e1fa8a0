/*
 * A competition round: id, name and end time, plus a select flag. select and roundName have
 * setters, so a list can mark the chosen round and change its name locally.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionAgainstGroupBean {
    private int roundId;
    private String roundName;
    private long endTime;
    private boolean select;

    public int getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
