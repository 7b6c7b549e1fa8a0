package com.syretec.and.esport.data.bean;

// The round object (matchFightRoundDO) of a row of my competitions.
public class CompetitionAgainstRoundInfoBean {
    private String matchId;
    private String roundName;
    private long startTime;
    private int isStart;

    public String getMatchId() {
        return matchId;
    }

    public String getRoundName() {
        return roundName;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getIsStart() {
        return isStart;
    }
}
