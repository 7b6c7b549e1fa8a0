package com.syretec.and.esport.data.bean;

public class CompetitionMatchModelBean {
    private String matchModeName;

    public String getMatchModeName() {
        return matchModeName;
    }
}
