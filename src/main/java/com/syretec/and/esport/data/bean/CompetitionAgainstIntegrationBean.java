/*
 * One fight score row: fight id, match name, nickname, score, state, uuid and upload state, all
 * read only through getters.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionAgainstIntegrationBean {
    private int fightId;
    private String matchName;
    private String nickname;
    private int score;
    private int state;
    private String uuid;
    private int uploadState;

    public int getFightId() {
        return fightId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getNickname() {
        return nickname;
    }

    public int getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public String getUuid() {
        return uuid;
    }

    public int getUploadState() {
        return uploadState;
    }
}
