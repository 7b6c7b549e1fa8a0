package com.syretec.and.esport.data.bean;

import java.util.List;

/**
 * Holds an int total beside a list of read-only rows, each a focusUuid, nickname and headAddr.
 * total is stored separately from rows, so it need not equal rows.size().
 */
public class UserFocusAndFansList {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String focusUuid;
        private String nickname;
        private String headAddr;

        public String getFocusUuid() {
            return focusUuid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadAddr() {
            return headAddr;
        }
    }
}
