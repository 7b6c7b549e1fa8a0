/*
 * Wraps a list of CompetitionRewardRowBean; getRows may return null.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionRewardBean {
    private List<CompetitionRewardRowBean> rows;

    public List<CompetitionRewardRowBean> getRows() {
        return rows;
    }
}
