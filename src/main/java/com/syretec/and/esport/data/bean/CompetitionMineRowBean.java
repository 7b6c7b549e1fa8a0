/*
 * Groups what a competition-detail row may carry: a picture list, a display flag, a type string
 * and three nested fight objects. Each is set and read independently.
 */
package com.syretec.and.esport.data.bean;

import java.util.ArrayList;

/**
 * 比赛详情-单场对抗; 组合对抗
 */

public class CompetitionMineRowBean {

    /**
     * These type codes are ints while matchType is a String, so comparing them needs a conversion,
     * and nothing in this class does it.
     */
    public static final int SOLO = 1;
    public static final int INTEGRATION = 2;
    public static final int DOUBLE = 3;
    public static final int INTEGRATION4 = 4;
    public static final int INTEGRATION5 = 5;



    private ArrayList<CompetitionAgainstPic> matchFightPicDOList;
    /**
     * showimage starts false and changes only through setShowimage.
     */
    private boolean showimage=false;

    private String matchType;
    /**
     * All three nested fight objects default to null. The class does not tie matchType to which of
     * them is filled, so readers must null-check each one.
     */
    private CompetitionAgainstRoundInfoBean matchFightRoundDO;
    private CompetitionMineRowPvpBean matchFightPvpsDO;
    private CompetitionAgainstIntegrationBean matchFightPvpDO;

    public ArrayList<CompetitionAgainstPic> getMatchFightPicDOList() {
        return matchFightPicDOList;
    }

    public void setMatchFightPicDOList(ArrayList<CompetitionAgainstPic> matchFightPicDOList) {
        this.matchFightPicDOList = matchFightPicDOList;
    }

    public boolean isShowimage() {
        return showimage;
    }

    public void setShowimage(boolean showimage) {
        this.showimage = showimage;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public CompetitionAgainstIntegrationBean getMatchFightPvpDO() {
        return matchFightPvpDO;
    }

    public void setMatchFightPvpDO(CompetitionAgainstIntegrationBean matchFightPvpDO) {
        this.matchFightPvpDO = matchFightPvpDO;
    }


    public CompetitionMineRowPvpBean getMatchFightPvpsDO() {
        return matchFightPvpsDO;
    }

    public void setMatchFightPvpsDO(CompetitionMineRowPvpBean matchFightPvpsDO) {
        this.matchFightPvpsDO = matchFightPvpsDO;
    }

    public CompetitionAgainstRoundInfoBean getMatchFightRoundDO() {
        return matchFightRoundDO;
    }

    public void setMatchFightRoundDO(CompetitionAgainstRoundInfoBean matchFightRoundDO) {
        this.matchFightRoundDO = matchFightRoundDO;
    }
}
