/*
 * Holds one reward row as three strings: ranking view, bonus name and bonus type. All three are
 * kept as text, and nothing here parses them as numbers.
 */
package com.syretec.and.esport.data.bean;

public class CompetitionRewardRowBean {
    private String rankingView;
    private String bonusName;
    private String bonusType;

    public String getRankingView() {
        return rankingView;
    }

    public String getBonusName() {
        return bonusName;
    }

    public String getBonusType() {
        return bonusType;
    }
}
