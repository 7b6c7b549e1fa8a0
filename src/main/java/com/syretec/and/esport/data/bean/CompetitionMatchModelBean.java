package com.syretec.and.esport.data.bean;

public class CompetitionMatchModelBean {
    private String matchModeName;

    public String getMatchModeName() {
        return matchModeName;
    }

    /** The name a picker's wheel shows, as CreateMarketActivity.onPicked writes it. */
    @Override
    public String toString() {
        return matchModeName;
    }
}
