/*
 * Carries one list of CompetitionLookRowBean with offset and total counts. The class does no
 * arithmetic between them, so total may differ from the list's size.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class CompetitionLookBean {
    private int offset;
    private int total;
    private List<CompetitionLookRowBean> rows;

    public int getOffset() {
        return offset;
    }

    public int getTotal() {
        return total;
    }

    public List<CompetitionLookRowBean> getRows() {
        return rows;
    }
}
