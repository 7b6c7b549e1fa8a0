package com.syretec.and.esport.data.bean;

public class MatchGameAreaBean {
    private String matchArea;

    public String getMatchArea() {
        return matchArea;
    }

    public void setMatchArea(String matchArea) {
        this.matchArea = matchArea;
    }

    /** The name a picker's wheel shows, as CreateMarketActivity.onPicked writes it. */
    @Override
    public String toString() {
        return matchArea;
    }
}
