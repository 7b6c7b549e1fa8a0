package com.syretec.and.esport.data.bean;

public class CompetitionMatchTypeBean {
    private String matchTypeId;
    private String matchTypeName;

    public String getMatchTypeId() {
        return matchTypeId;
    }

    public String getMatchTypeName() {
        return matchTypeName;
    }

    /** The name a picker's wheel shows, as CreateMarketActivity.onPicked writes it. */
    @Override
    public String toString() {
        return matchTypeName;
    }
}
