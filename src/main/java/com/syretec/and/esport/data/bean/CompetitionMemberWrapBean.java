/*
 * Wraps a CompetitionMemberRowBean as a SectionEntity, so one sectioned list can mix header rows
 * with member rows.
 */
package com.syretec.and.esport.data.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CompetitionMemberWrapBean extends SectionEntity<CompetitionMemberRowBean> {

    private CompetitionMemberRowBean rowBean;
    public CompetitionMemberWrapBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Keeps the row in rowBean as well as passing it to super. The header constructor leaves
     * rowBean null.
     */
    public CompetitionMemberWrapBean(CompetitionMemberRowBean competitionMemberBean) {
        super(competitionMemberBean);
        this.rowBean=competitionMemberBean;
    }

    public CompetitionMemberRowBean getRowBean() {
        return rowBean;
    }

    public void setRowBean(CompetitionMemberRowBean rowBean) {
        this.rowBean = rowBean;
    }
}
