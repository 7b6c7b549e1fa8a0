/*
 * Wraps a list of rows with a match name, round name, list picture address and int top.
 * MatchResultDOListBean carries the same four fields with setters, while these rows have none.
 */
package com.syretec.and.esport.data.bean;

import java.util.List;

public class HonorBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String matchName;
        private String roundName;
        private String listPictureAddr;
        private int top;

        public String getMatchName() {
            return matchName;
        }

        public String getRoundName() {
            return roundName;
        }

        public String getListPictureAddr() {
            return listPictureAddr;
        }

        public int getTop() {
            return top;
        }
    }
}
