/*
 * Wraps a total count and a list of CompetitionRowBean. getRows returns null, not an empty list,
 * when no list was filled.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionBean {
    private int total;
    private List<CompetitionRowBean> rows;

    public int getTotal() {
        return total;
    }

    public List<CompetitionRowBean> getRows() {
        return rows;
    }
}
