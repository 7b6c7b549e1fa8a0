/*
 * Holds one player's side of a pairing: ids, identity and display fields, and int state codes.
 * Only matchName has a setter, so it is the one field a caller can overwrite after the object is
 * filled.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionAgainstSoloBean {
    private int fightId;
    private int groupId;
    private String uuid;
    private String nickname;
    private String headAddr;
    private String matchName;
    private int score;
    private int state;
    private int uploadState;

    public int getFightId() {
        return fightId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadAddr() {
        return headAddr;
    }

    public String getMatchName() {
        return matchName;
    }

    /**
     * Replaces the value getMatchName returns. No other field of this class can be changed through
     * its methods.
     */
    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public int getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public int getUploadState() {
        return uploadState;
    }
}
