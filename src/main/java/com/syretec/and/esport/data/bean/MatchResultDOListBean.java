/*
 * Holds one match result with a string matchId, a name, an int matchType, a round name, a list
 * picture address and an int top. Every field except roundName has a setter, so roundName keeps
 * whatever value it was filled with.
 */
package com.syretec.and.esport.data.bean;

public class MatchResultDOListBean {
    private String matchId;
    private String matchName;
    private int matchType;
    /**
     * Unlike its sibling fields it has no setter, so once loaded it can only be read.
     */
    private String roundName;
    private String listPictureAddr;
    private int top;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getListPictureAddr() {
        return listPictureAddr;
    }

    public void setListPictureAddr(String listPictureAddr) {
        this.listPictureAddr = listPictureAddr;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
