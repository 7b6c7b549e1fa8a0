package com.syretec.and.esport.data.bean;

public class CompetitionGameBean {
    private String gameId;
    private String gameName;

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    /** The name a picker's wheel shows, as CreateMarketActivity.onPicked writes it. */
    @Override
    public String toString() {
        return gameName;
    }
}
