/*
 * Holds one pairing row: its own nickname and score plus a left and a right
 * CompetitionAgainstSoloBean side. Either side is null when it was not filled.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionAgainstRowBean {
    private String nickname;
    private int score;
    private CompetitionAgainstSoloBean match_fight_pvp_left;
    private CompetitionAgainstSoloBean match_fight_pvp_right;

    public String getNickname() {
        return nickname;
    }

    public int getScore() {
        return score;
    }

    public CompetitionAgainstSoloBean getMatch_fight_pvp_left() {
        return match_fight_pvp_left;
    }

    public CompetitionAgainstSoloBean getMatch_fight_pvp_right() {
        return match_fight_pvp_right;
    }
}
