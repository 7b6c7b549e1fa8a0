/*
 * Wraps a list of CompetitionMineRowBean; getRows may return null.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionMineBean {
    private List<CompetitionMineRowBean> rows;

    public List<CompetitionMineRowBean> getRows() {
        return rows;
    }
}
