/*
 * Pairs a left and a right CompetitionAgainstSoloBean for one fight. Both default to null and are
 * set independently, so a fight may have only one side filled.
 */
package com.syretec.and.esport.data.bean;

/**
 * 比赛详情-单场对抗; 组合对抗
 */

public class CompetitionMineRowPvpBean {

    private CompetitionAgainstSoloBean match_fight_pvp_left;
    private CompetitionAgainstSoloBean match_fight_pvp_right;

    public CompetitionAgainstSoloBean getMatch_fight_pvp_left() {
        return match_fight_pvp_left;
    }

    public void setMatch_fight_pvp_left(CompetitionAgainstSoloBean match_fight_pvp_left) {
        this.match_fight_pvp_left = match_fight_pvp_left;
    }

    public CompetitionAgainstSoloBean getMatch_fight_pvp_right() {
        return match_fight_pvp_right;
    }

    public void setMatch_fight_pvp_right(CompetitionAgainstSoloBean match_fight_pvp_right) {
        this.match_fight_pvp_right = match_fight_pvp_right;
    }
}
