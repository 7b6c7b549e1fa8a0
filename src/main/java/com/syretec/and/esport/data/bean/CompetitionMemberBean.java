/*
 * Wraps a list of CompetitionMemberRowBean; getRows may return null.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionMemberBean {
    private List<CompetitionMemberRowBean> rows;

    public List<CompetitionMemberRowBean> getRows() {
        return rows;
    }
}
